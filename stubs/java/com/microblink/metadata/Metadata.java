/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): what a scan reports while it runs.
 */
package com.microblink.metadata;

public abstract class Metadata {
}
