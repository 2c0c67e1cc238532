/*
 * Lombok data bean for a reader device: its id, description, owning Merchant and deactivated flag.
 */
package com.renbelia.yotitag.common.entities;

import lombok.Data;
import lombok.Getter;

@Data
public class ReaderDevice {

    @Getter private String readerId;
    @Getter private String readerDescription;
    @Getter private Merchant merchant;
    @Getter private boolean deactivated;
    
}
