/*
 * Request fields for registering a visit by tag, with Lombok @Data supplying the accessors.
 */
package com.dradania.api.rest.dto;

import lombok.Data;

@Data
public class RegisterYotiTagVisitRequestBody
{
    private String tagId;
    private String rememberMeId;
    private String familyName;
    private String givenName;
    private String dateOfBirth;
    private String image;
}
