/*
 * Lombok data bean for a tag type: id, CSS image class, name, description and numeric type code.
 */
package com.renbelia.yotitag.common.entities;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor // lombok
public class TagType {

	@Getter private int tagTypeId;
	@Getter private String tagImageCss;
	@Getter private String tagName;
	@Getter private String tagDescription;
	@Getter private int tagType;

	/**
	 * Sets only the id and leaves the other fields null or 0.
	 */
	public TagType(int tagTypeId) {
		this.tagTypeId = tagTypeId;
	}

}
