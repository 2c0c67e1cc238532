/*
 * Request with final fields identifying a device by internal ID, brand, model and manufacturer,
 * plus an activation key.
 */
package com.dradania.api.rest.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PairDeviceRequestBody {
    private final String internalDeviceId;
    private final String brand;
    private final String model;
    private final String manufacturer;
    private final String activateKey;
}
