/*
 * Lombok value for a subscribe reply: a status, whose known values are the three constants, plus a
 * token.
 */
package com.dradania.api.ws.dto;

import lombok.Data;

@Data
public class YotiApiSubscribeResponseBody {
    public static final String STATUS_ACCEPTED = "ACCEPTED";
    public static final String STATUS_COMPLETED = "COMPLETED";

    public static final String STATUS_TIMED_OUT = "TIMED_OUT";

    private final String status;
    private final String token;
}
