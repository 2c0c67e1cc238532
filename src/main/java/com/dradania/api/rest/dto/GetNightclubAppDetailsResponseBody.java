/*
 * Response with one final field holding an app version name; Lombok adds its getter and the
 * constructor.
 */
package com.dradania.api.rest.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GetNightclubAppDetailsResponseBody {
    private final String versionName;
}
