/*
 * Lombok data bean holding a tag shipment's postal address, with Bean Validation constraints on
 * the required parts and a helper that reports whether the house number is purely numeric.
 */
package com.renbelia.yotitag.common.entities;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

import lombok.Data;
import lombok.Getter;

@Data
public class ShippingDetails {

	/**
	 * As a primitive int this field can never be null, so an unset id is 0.
	 */
	@Getter @NotNull private int tagShipmentId;
	@Getter @Size(min=2) @NotBlank private String shippingAddressName;	
	@Getter @Size(min=1) @NotBlank private String shippingAddressHouseNumber;	
	@Getter @NotBlank private String shippingAddressLine1;
	@Getter private String shippingAddressLine2;
	@Getter @NotBlank private String shippingAddressTown;
	@Getter private String shippingAddressState;
	@Getter @NotBlank private String shippingAddressCountry;
	@Getter @Size(min=2) @NotBlank private String shippingAddressPostcode;
	
	/**
	 * True only when the whole value parses as an int: "12" and "-3" give true; "12a", " 12", null
	 * and "99999999999" (overflows int) give false.
	 */
	public boolean isHouseNumberJustANumber() {
		
		boolean isHouseNumberJustANumber = true;	
		try {
			Integer.parseInt(shippingAddressHouseNumber);
		}
		catch(Exception ex)
		{
			isHouseNumberJustANumber = false;
		}
		
		return isHouseNumberJustANumber;
	}

}
