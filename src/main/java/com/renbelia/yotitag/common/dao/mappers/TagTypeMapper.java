/*
 * Spring JDBC row mapper that builds a TagType from one row. Both the id and the type number are
 * read as ints, so SQL NULL becomes 0 for either.
 */
package com.renbelia.yotitag.common.dao.mappers;

import com.renbelia.yotitag.common.entities.TagType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

@Component
public class TagTypeMapper implements RowMapper<TagType> {

    /**
     * The default constructor.
     */
    public TagTypeMapper() {
    }

    @Override
    public TagType mapRow(
            final ResultSet resultSet,
            final int i)
            throws SQLException {
        TagType dto = new TagType();

        // tag_type_id and tag_type are separate columns and map to separate fields.
        dto.setTagTypeId(resultSet.getInt("tag_type_id"));
        dto.setTagImageCss(resultSet.getString("tag_image_css"));
        dto.setTagName(resultSet.getString("tag_name"));
        dto.setTagDescription(resultSet.getString("tag_description"));
        dto.setTagType(resultSet.getInt("tag_type"));


        return dto;
    }
}
