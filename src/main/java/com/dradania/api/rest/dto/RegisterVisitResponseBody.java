/*
 * Response fields for a registered visit. Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.dradania.api.rest.dto;

import lombok.Data;

@Data
public class RegisterVisitResponseBody
{
    private long visitId;
    private String givenName;
    private String familyName;
    private String gender;
    private int age;
    private String selfieBase64;
    private String selfieMimeType;
    private int remainingDays;
    private String offenceReason;
    private boolean onWatchlist;
}
