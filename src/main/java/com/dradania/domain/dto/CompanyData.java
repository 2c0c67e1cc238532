/*
 * Immutable holder of a name, a Base64 logo string and an int background colour, all set once
 * through the constructor.
 */
package com.dradania.domain.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@RequiredArgsConstructor
public class CompanyData {
    @Getter
    private final String name;
    @Getter
    private final String logoBase64;
    @Getter
    private final int backgroundColor;
}
