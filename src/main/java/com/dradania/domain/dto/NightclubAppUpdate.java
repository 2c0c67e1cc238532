/*
 * Carries an update-available flag and a details URL in final fields; the Lombok constructor takes
 * them in declaration order.
 */
package com.dradania.domain.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@RequiredArgsConstructor
public class NightclubAppUpdate {
	@Getter
	private final boolean nightclubAppUpdateAvailable;
	@Getter
	private final String nightclubAppDetailsUrl;
}
