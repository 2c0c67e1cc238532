/*
 * Mutable request whose fields are all non-final, so @Data gives a no-argument constructor plus a
 * getter and setter for each field.
 */
package com.dradania.api.rest.dto;

import lombok.Data;

@Data
public class RegisterOcrVisitRequestBody {
    private String gender;
    private String familyName;
    private String givenName;
    private String dateOfBirth;
    private String idImage;
    private String personImage;
}
