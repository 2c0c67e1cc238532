/*
 * Mutable profile record with Lombok getters, setters, equality and toString, plus a derived full
 * name built from the two name parts.
 */
package com.dradania.domain.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class NightclubProfileData {
    private long visitId;
    private String givenName;
    private String familyName;
    private String gender;
    private int age;
    private String selfieFilepath;
    private int remainingDays;
    private String offenceReason;
    private boolean onWatchlist;

    /**
     * The trim drops the space left by an empty part, so "Ana" with "" gives "Ana" and "" with
     * "Ruiz" gives "Ruiz".
     */
    public String getFullName() {
        return (givenName + " " + familyName).trim();
    }
}
