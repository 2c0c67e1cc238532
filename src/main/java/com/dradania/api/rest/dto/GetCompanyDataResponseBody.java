/*
 * Company response with final fields holding a name, a Base64 logo and a background colour; Lombok
 * adds the accessors and the constructor.
 */
package com.dradania.api.rest.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GetCompanyDataResponseBody {
    private final String name;
    private final String logoBase64;
    private final String backGroundColor;
}
