/*
 * Request body naming a visit by its id and the state to set.
 */
package com.dradania.api.rest.dto;

import lombok.Data;

@Data
public class SetVisitStateRequestBody
{
    private long visitId;
    private String state;
}
