/*
 * Lombok value holding the subscription string that is sent as the subscribe message.
 */
package com.dradania.api.ws.dto;

import lombok.Data;

@Data
public class YotiApiSubscribeRequestBody {
    private final String subscription;
}
