/*
 * Single-field request body. Lombok @Data supplies its getter, setter and equality.
 */
package com.dradania.api.rest.dto;

import lombok.Data;

@Data
public class RegisterYotiVisitRequestBody
{
    private String yotiId;
}
