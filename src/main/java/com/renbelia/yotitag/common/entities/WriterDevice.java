/*
 * Lombok data bean for a writer device's id and deactivated flag.
 */
package com.renbelia.yotitag.common.entities;

import lombok.Data;
import lombok.Getter;

@Data
public class WriterDevice {

    @Getter private String writerId;
    @Getter private boolean deactivated;
    
}
