/*
 * Response holding one final token; @Data on its own gives it a constructor for that field.
 */
package com.dradania.api.rest.dto;

import lombok.Data;

@Data
public class PairDeviceResponseBody {
    private final String token;
}
