/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): a refused licence key.
 */
package com.microblink.view.recognition;

public class InvalidLicenceKeyException extends Exception {

    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
