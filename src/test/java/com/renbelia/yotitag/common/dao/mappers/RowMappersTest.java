/*
 * Creates merchant, reader device, tag type and tag tables in an in-memory H2 database through
 * Spring's JdbcTemplate, inserts rows, and reads each back with its row mapper. The tag query also
 * supplies the decrypt_tag_data_ columns that TagMapper reads the tag data from. A second tag row
 * holding only its id shows how the mapper treats null columns.
 */
package com.renbelia.yotitag.common.dao.mappers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renbelia.yotitag.common.entities.Merchant;
import com.renbelia.yotitag.common.entities.ReaderDevice;
import com.renbelia.yotitag.common.entities.Tag;
import com.renbelia.yotitag.common.entities.TagType;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.Timestamp;

/** The row mappers over real rows of an in-memory database (Robolectric: Spring logs through android.util.Log). */
@RunWith(RobolectricTestRunner.class)
public class RowMappersTest {

    @Test
    public void mapsMerchantReaderTagWithItsYotiDataAndTagTypeRows() {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections. Without it,
        // the tables would vanish when JdbcTemplate releases the connection after each statement.
        dataSource.setURL("jdbc:h2:mem:tags;DB_CLOSE_DELAY=-1");
        JdbcTemplate db = new JdbcTemplate(dataSource);
        // Each table has just the columns its mapper reads, under the names the mapper asks for.
        db.execute("create table merchant (merchant_id int, merchant_vd varchar(20), merchant_name varchar(50), merchant_deactivated boolean)");
        db.execute("create table reader_device (reader_id varchar(20), reader_description varchar(50), reader_deactivated boolean, merchant_id int)");
        db.execute("create table tag_type (tag_type_id int, tag_image_css varchar(20), tag_name varchar(20), tag_description varchar(50), tag_type int)");
        db.execute("create table tag (unique_generated_tag_id varchar(20), short_tag_id varchar(8), tag_order_id int, tag_serial_number varchar(20),"
                + " tag_contents_id int, tag_ready_to_ship boolean, tag_expiration_date timestamp, given_names varchar(50), surname varchar(50),"
                + " selfie varbinary(10), tag_data_selfie_mimetype varchar(20), dob varchar(10), sharing_token varchar(20), tag_remember_me_id varchar(20))");
        // Merchant 7 is deactivated, and the reader row links to it through merchant_id 7.
        db.update("insert into merchant values (?, ?, ?, ?)", 7, "VD7", "The Velvet Room", true);
        db.update("insert into reader_device values (?, ?, ?, ?)", "reader-1", "Front door", false, 7);
        // The id 3 differs from the tag_type value 2, so the later check shows that getTagType
        // comes from the tag_type column.
        db.update("insert into tag_type values (?, ?, ?, ?, ?)", 3, "tag-blue", "Key fob", "A blue key fob", 2);
        db.update("insert into tag values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "tag-1", "T1", 11, "SN-1", 12, true,
                Timestamp.valueOf("2027-01-31 00:00:00"), "Ada", "Lovelace", new byte[]{1, 2}, "image/jpeg", "10/12/1990", "share-1", "remember-1");
        // Every column of this row except the id is null.
        db.update("insert into tag (unique_generated_tag_id) values (?)", "tag-empty");

        Merchant merchant = db.queryForObject("select * from merchant", new MerchantMapper());
        assertEquals(7, merchant.getMerchantId());
        assertEquals("The Velvet Room", merchant.getMerchantName());
        assertTrue(merchant.isDeactivated());

        ReaderDevice reader = db.queryForObject("select * from reader_device", new ReaderDeviceMapper());
        assertEquals("Front door", reader.getReaderDescription());
        assertFalse(reader.isDeactivated());
        // The query reads only reader_device, so the reader's merchant is built from the
        // merchant_id column alone.
        assertEquals(7, reader.getMerchant().getMerchantId());

        TagType tagType = db.queryForObject("select * from tag_type", new TagTypeMapper());
        assertEquals("Key fob", tagType.getTagName());
        assertEquals(2, tagType.getTagType());

        // The aliases expose the plain columns under the decrypt_tag_data_ names, which the tag
        // table itself lacks.
        String tagQuery = "select t.*, given_names as decrypt_tag_data_given_names, surname as decrypt_tag_data_surname,"
                + " selfie as decrypt_tag_data_selfie, dob as decrypt_tag_data_dob, sharing_token as decrypt_tag_data_sharing_token"
                + " from tag t where unique_generated_tag_id = ?";
        Tag tag = db.queryForObject(tagQuery, new TagMapper(), "tag-1");
        assertEquals(11, tag.getTagOrderId());
        assertTrue(tag.isTagReadyToShip());
        // The expiration timestamp comes back unchanged.
        assertEquals(Timestamp.valueOf("2027-01-31 00:00:00"), tag.getTagExpirationDate());
        assertEquals("Ada", tag.getTagData().getYotiGivenNames());
        assertArrayEquals(new byte[]{1, 2}, tag.getTagData().getYotiSelfie());
        // The remember-me id is read from tag_remember_me_id, which has no alias, while the given
        // names and selfie come through the aliases.
        assertEquals("remember-1", tag.getTagData().getRememberMeId());

        Tag empty = db.queryForObject(tagQuery, new TagMapper(), "tag-empty");
        // A null order id reads as 0, while the null expiration date and surname stay null.
        // getTagData is still non-null for this empty row.
        assertEquals(0, empty.getTagOrderId());
        assertNull(empty.getTagExpirationDate());
        assertNull(empty.getTagData().getYotiSurname());
    }
}
