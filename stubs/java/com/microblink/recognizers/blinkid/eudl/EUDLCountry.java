/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the countries whose driving licences it reads.
 */
package com.microblink.recognizers.blinkid.eudl;

public enum EUDLCountry {
    EUDL_COUNTRY_UK
}
