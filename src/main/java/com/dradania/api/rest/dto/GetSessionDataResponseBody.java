/*
 * Response whose single final field is read from the JSON key "session_data" via @SerializedName.
 */
package com.dradania.api.rest.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetSessionDataResponseBody {
    @SerializedName("session_data")
    private final String sessionData;
}
