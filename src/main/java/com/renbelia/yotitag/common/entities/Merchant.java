package com.renbelia.yotitag.common.entities;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Data // Automatically generates getters, setters, equals, hashCode and toString methods
@NoArgsConstructor // Generates a no-args constructor
public class Merchant implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @Getter
    private int merchantId;
    @Getter private String merchantVd;
    @Getter private String merchantName;
    @Getter private boolean deactivated;
    
    /**
     * Sets only the id, leaving the other fields null or false. Declaring this removes the default
     * constructor, so the no-args one must be generated.
     */
    public Merchant(int merchantId) {
        this.merchantId = merchantId;
    }
    
}
