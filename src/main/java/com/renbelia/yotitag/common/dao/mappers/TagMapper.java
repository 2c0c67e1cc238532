/*
 * Spring JDBC row mapper that builds a Tag from one row, nesting the personal fields in a YotiData
 * object. The columns must be present with exactly these labels, or getString and the other
 * getters throw SQLException.
 */
package com.renbelia.yotitag.common.dao.mappers;

import com.renbelia.yotitag.common.entities.Tag;
import com.renbelia.yotitag.common.entities.YotiData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

@Component
public class TagMapper implements RowMapper<Tag> {

    /**
     * The default constructor.
     */
    public TagMapper() {
    }

    @Override
    public Tag mapRow(
            final ResultSet resultSet,
            final int i)
            throws SQLException {
        // The row index argument is not used, so every row maps the same way.
        Tag dto = new Tag();

        dto.setUniqueGeneratedTagId(resultSet.getString("unique_generated_tag_id"));
        dto.setShortTagId(resultSet.getString("short_tag_id"));
        // SQL NULL in an int column becomes 0 under JDBC, and NULL in a boolean column becomes
        // false.
        dto.setTagOrderId(resultSet.getInt("tag_order_id"));
        dto.setTagSerialNumber(resultSet.getString("tag_serial_number"));
        dto.setTagContentsId(resultSet.getInt("tag_contents_id"));
        dto.setTagReadyToShip(resultSet.getBoolean("tag_ready_to_ship"));
        // A NULL expiration column yields a null Timestamp.
        dto.setTagExpirationDate(resultSet.getTimestamp("tag_expiration_date"));

        // Filled from the same row as the tag, so the query must return these columns as well.
        YotiData yotiData = new YotiData();
        yotiData.setYotiGivenNames(resultSet.getString("decrypt_tag_data_given_names"));
        yotiData.setYotiSurname(resultSet.getString("decrypt_tag_data_surname"));
        yotiData.setYotiSelfie(resultSet.getBytes("decrypt_tag_data_selfie"));
        yotiData.setYotiSelfieMimeType(resultSet.getString("tag_data_selfie_mimetype"));
        yotiData.setYotiDob(resultSet.getString("decrypt_tag_data_dob"));
        yotiData.setYotiSharingToken(resultSet.getString("decrypt_tag_data_sharing_token"));
        yotiData.setRememberMeId(resultSet.getString("tag_remember_me_id"));
        dto.setTagData(yotiData);


        return dto;
    }
}
