/*
 * Spring JDBC row mapper that turns one merchant row into a Merchant, called once per row. Under
 * JDBC, SQL NULL gives 0 for the id and false for the deactivated flag.
 */
package com.renbelia.yotitag.common.dao.mappers;

import com.renbelia.yotitag.common.entities.Merchant;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

@Component
public class MerchantMapper implements RowMapper<Merchant> {

    public MerchantMapper() {
    }

    @Override
    public Merchant mapRow(ResultSet resultSet, int i) throws SQLException {
        Merchant dto = new Merchant();

        dto.setMerchantId(resultSet.getInt("merchant_id"));
        dto.setMerchantVd(resultSet.getString("merchant_vd"));
        dto.setMerchantName(resultSet.getString("merchant_name"));
        dto.setDeactivated(resultSet.getBoolean("merchant_deactivated"));
        return dto;
    }
}
