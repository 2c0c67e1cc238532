/*
 * Holds shared string constants: key names whose values equal their own field names, fixed values
 * for gender, ID type and accepted or declined outcomes, and analytics category and action labels.
 */
package com.dradania.core.common;

public class NCKeys {

    /**
     * Each key's value is spelled exactly like its field name, so renaming a field does not change
     * the stored key.
     */
    public static final String returnResult = "returnResult";
    public static final String scanIdFailed = "scanIdFailed";

    public static final String visitId = "visitId";
    public static final String shownTooltip = "shownTooltip";

    public static final String name = "name";
    public static final String age = "age";
    public static final String gender = "gender";
    public static final String dob = "dob";
    public static final String firstName = "firstName";
    public static final String lastName = "lastName";
    public static final String idType = "idType";
    public static final String minAge = "minAge";
    public static final String watchlistDaysRemaining = "watchlistDaysRemaining";
    public static final String watchlistOffenceReason = "watchlistOffenceReason";
    public static final String selfieFilepath = "selfieFilepath";

    //Keys specifications
    public static final String female = "Female";
    /**
     * The gender values are capitalised words, and the ID-type and outcome values are upper case;
     * any comparison against them must match case exactly.
     */
    public static final String male = "Male";
    public static final String DL = "DL";
    public static final String PASSPORT = "PASSPORT";
    public static final String ACCEPTED = "ACCEPTED";
    public static final String DECLINED = "DECLINED";

    // Analytics
    public static final String analytics_category_scanid = "Scan id event";
    /**
     * The action labels pair with the category above, one for each ID type.
     */
    public static final String analytics_action_dl = "Driving license";
    public static final String analytics_action_passport = "Passport";

}
