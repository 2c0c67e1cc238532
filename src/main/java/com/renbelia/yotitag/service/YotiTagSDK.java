/*
 * initialise stores the issuer key, reader id and both files that verifyTag later reads, so it
 * must succeed first. verifyTag checks the signature before parsing the tag bytes, then the
 * blocked list and expiry, and records the read only when every check has passed.
 */
package com.renbelia.yotitag.service;

import android.util.Base64;

import com.renbelia.yotitag.common.tag.ProtoTag.StandardTag;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import okio.BufferedSource;
import okio.Okio;

/**
 * Verifies Yoti tags offline.
 *
 * A tag's yoti/data payload is: a 4-byte big-endian length n, then n bytes of a serialized
 * {@link StandardTag}, then the issuer's SHA256withECDSA signature of those n bytes. The issuer's
 * public key is a PEM "PUBLIC KEY" (X.509, EC). A tag is refused when its signature does not
 * verify, when its id is a line of the blocked-tags file, or when its tagExpirationDate
 * (dd/MM/yyyy) lies before today. Each accepted read is appended to the pending-transactions file
 * as "tagId,readerId,epochMillis".
 */
public class YotiTagSDK {

    static final String SIGNATURE_ALGORITHM = "SHA256withECDSA";
    static final String DATE_PATTERN = "dd/MM/yyyy";

    private PublicKey publicKey;
    private String readerId;
    private File blockedTags;
    private File pendingTransactions;

    public void initialise(InputStream publicKey, String readerId, File blockedTags, File pendingTransactions,
                           Boolean mustBeOnline) throws IOException, GeneralSecurityException {
        // Boolean.TRUE.equals treats null like false; only an explicit true is refused, before any
        // field changes.
        if (Boolean.TRUE.equals(mustBeOnline)) {
            throw new IOException("Online verification is not available");
        }
        // If the key fails to load, the fields keep their earlier values.
        this.publicKey = readPublicKey(publicKey);
        this.readerId = readerId;
        this.blockedTags = blockedTags;
        this.pendingTransactions = pendingTransactions;
    }

    public StandardTag verifyTag(byte[] payload, Boolean mustBeOnline) throws IOException, GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        int length = buffer.getInt();
        // getInt has consumed the 4 length bytes. Example: a 74-byte payload with length 6 leaves
        // 70 remaining, so bytes 4 to 9 are the tag and 10 to 73 the signature; a length above 70
        // or below 0 is refused.
        if (length < 0 || length > buffer.remaining()) {
            throw new IOException("Malformed tag payload");
        }
        byte[] tagBytes = Arrays.copyOfRange(payload, 4, 4 + length);
        byte[] signature = Arrays.copyOfRange(payload, 4 + length, payload.length);

        Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
        verifier.initVerify(publicKey);
        verifier.update(tagBytes);
        if (!verifier.verify(signature)) {
            throw new GeneralSecurityException("Invalid tag signature");
        }

        StandardTag tag = StandardTag.parseFrom(tagBytes);
        String tagId = tag.getUniqueGeneratedTagId().toStringUtf8();
        if (isBlocked(tagId)) {
            throw new GeneralSecurityException("Blocked tag " + tagId);
        }
        if (isExpired(tag.getTagExpirationDate().toStringUtf8())) {
            throw new GeneralSecurityException("Expired tag " + tagId);
        }
        // Append mode keeps earlier lines; if the write fails the IOException reaches the caller
        // and no tag is returned.
        try (Writer writer = new FileWriter(pendingTransactions, true)) {
            writer.write(tagId + "," + readerId + "," + System.currentTimeMillis() + "\n");
        }
        return tag;
    }

    private boolean isBlocked(String tagId) throws IOException {
        if (blockedTags == null || !blockedTags.exists()) {
            return false;
        }
        try (BufferedSource lines = Okio.buffer(Okio.source(blockedTags))) {
            // Each call rereads the whole file; a match needs a full line equal to the id, with
            // CRLF, CR or LF as separators.
            return Arrays.asList(lines.readUtf8().split("\r\n|\r|\n")).contains(tagId);
        }
    }

    private static boolean isExpired(String expirationDate) throws IOException {
        if (expirationDate.isEmpty()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        // Strict parsing refuses an out-of-range day or month rather than rolling it over.
        format.setLenient(false);
        try {
            // Formatting and reparsing now drops the time of day, so a tag whose date is today
            // still passes and only earlier dates expire.
            Date today = format.parse(format.format(new Date()));
            return format.parse(expirationDate).before(today);
        } catch (ParseException e) {
            throw new IOException("Malformed expiration date " + expirationDate, e);
        }
    }

    private static PublicKey readPublicKey(InputStream in) throws IOException, GeneralSecurityException {
        String pem;
        try (BufferedSource source = Okio.buffer(Okio.source(in))) {
            // Strips the armour lines and leaves the Base64 body; closing the Okio source also
            // closes the caller's stream.
            pem = source.readString(StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----", "");
        }
        byte[] der = Base64.decode(pem, Base64.DEFAULT);
        return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
    }
}
