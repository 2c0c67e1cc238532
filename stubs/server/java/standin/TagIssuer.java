/*
 * Stand-in for the Yoti tag issuer, which can't be had here: writes a guest's data as the
 * yoti/data payload of an NFC tag, in the layout YotiTagSDK reads (a 4-byte big-endian length, the
 * serialized StandardTag, then its SHA256withECDSA signature), signed with the private half of the
 * key pair whose public half the app ships as yoti-tags-signing-public-staging.pub.
 */
package standin;

import com.google.protobuf.ByteString;
import com.renbelia.yotitag.common.tag.ProtoTag.StandardTag;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public final class TagIssuer {

    public static final String PRIVATE_KEY_FILE = "stubs/server/yoti-tags-signing-private-staging.pem";

    private TagIssuer() {
    }

    /** Dates are dd/MM/yyyy; an empty expiration date never expires. */
    public static byte[] write(String tagId, String givenNames, String surname, byte[] selfie, String dateOfBirth,
                               String rememberMeId, String expirationDate) throws Exception {
        byte[] tag = StandardTag.newBuilder()
                .setUniqueGeneratedTagId(ByteString.copyFromUtf8(tagId))
                .setYotiGivenNames(ByteString.copyFromUtf8(givenNames))
                .setYotiSurname(ByteString.copyFromUtf8(surname))
                .setYotiSelfie(ByteString.copyFrom(selfie))
                .setYotiDob(ByteString.copyFromUtf8(dateOfBirth))
                .setRememberMeId(ByteString.copyFromUtf8(rememberMeId))
                .setTagExpirationDate(ByteString.copyFromUtf8(expirationDate))
                .setTagVersion("1")
                .build().toByteArray();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(privateKey());
        signer.update(tag);
        byte[] signature = signer.sign();
        return ByteBuffer.allocate(4 + tag.length + signature.length).putInt(tag.length).put(tag).put(signature).array();
    }

    private static PrivateKey privateKey() throws Exception {
        String pem = new String(Files.readAllBytes(Paths.get(PRIVATE_KEY_FILE)), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
    }
}
