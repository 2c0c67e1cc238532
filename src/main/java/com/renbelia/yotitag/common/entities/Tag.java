/*
 * Lombok data bean for one tag: its ids, order, serial number, contents, shipping readiness,
 * expiry, attached YotiData, raw blob and version.
 */
package com.renbelia.yotitag.common.entities;

import java.sql.Timestamp;

import lombok.Data;
import lombok.Getter;

@Data
public class Tag {

	@Getter private String uniqueGeneratedTagId;
	@Getter private String shortTagId;
	@Getter private int tagOrderId;
	@Getter private String tagSerialNumber;
	@Getter private int tagContentsId;
	@Getter private boolean tagReadyToShip;
	@Getter private Timestamp tagExpirationDate; 
	@Getter private YotiData tagData;
	/**
	 * Lombok's generated equals and hashCode compare this array by content.
	 */
	@Getter private byte[] yotiBlob;
	@Getter private String tagVersion;

}
