/*
 * Mutable record with Lombok accessors holding a type label, gender, two names, a date of birth
 * kept as plain text and two photo file paths.
 */
package com.dradania.domain.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OcrProfile {
	/**
	 * Labels offered for ocrType; the field is a plain String and accepts any text.
	 */
	public static final String OCR_TYPE_MANUAL = "MANUAL";
	public static final String OCR_TYPE_DL = "DL";
	public static final String OCR_TYPE_PASSPORT = "PASSPORT";

	private String ocrType;
	private String gender;
	private String familyName;
	private String givenName;
	private String dateOfBirth;
	private String idPhotoFilepath;
	private String visitorPhotoFilepath;
}
