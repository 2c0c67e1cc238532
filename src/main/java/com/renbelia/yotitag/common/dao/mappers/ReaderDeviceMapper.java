/*
 * Spring JDBC row mapper that turns one reader-device row into a ReaderDevice. The merchant is
 * attached as a Merchant holding only the merchant_id column.
 */
package com.renbelia.yotitag.common.dao.mappers;

import com.renbelia.yotitag.common.entities.Merchant;
import com.renbelia.yotitag.common.entities.ReaderDevice;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

@Component
public class ReaderDeviceMapper implements RowMapper<ReaderDevice> {

    public ReaderDeviceMapper() {
    }

    @Override
    public ReaderDevice mapRow(ResultSet resultSet, int i) throws SQLException {
        ReaderDevice dto = new ReaderDevice();

        dto.setReaderId(resultSet.getString("reader_id"));
        dto.setReaderDescription(resultSet.getString("reader_description"));
        dto.setDeactivated(resultSet.getBoolean("reader_deactivated"));
        // Only the id is set; other merchant fields are not read from this row.
        dto.setMerchant(new Merchant(resultSet.getInt("merchant_id")));


        return dto;
    }
}
