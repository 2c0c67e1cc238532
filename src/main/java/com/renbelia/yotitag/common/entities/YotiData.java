package com.renbelia.yotitag.common.entities;

import lombok.Data;

/**
 * The guest's personal data carried by a Yoti tag.
 */
@Data
public class YotiData {

	private String yotiGivenNames;
	private String yotiSurname;
	/**
	 * Generated equals and hashCode compare this array by content, not by reference.
	 */
	private byte[] yotiSelfie;
	private String yotiSelfieMimeType;
	private String yotiDob;
	private String yotiSharingToken;
	private String rememberMeId;

}
