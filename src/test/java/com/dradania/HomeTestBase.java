package com.dradania;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.dradania.domain.dto.QrCodeMsg;
import com.dradania.ui.activity.home.HomeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A paired device on home, and the guest's phone that reads home's QR code and shares. */
public abstract class HomeTestBase extends AppTestBase {

    protected HomeActivity home() {
        pairedDevice();
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
        return (HomeActivity) host.top();
    }

    /** The text of the QR code home shows, or null while it shows none. */
    protected static String shownQrCode(HomeActivity home) {
        ImageView view = home.findViewById(R.id.qrCodeImageView);
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable) || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (pixels[i] >>> 24) == 0 ? 0xFFFFFFFF : pixels[i]; // on the white layout behind it
        }
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** The guest's phone: reads the ref id from the QR code and shares the guest's data for it. */
    protected static int guestShares(String qrCode, String givenName, String familyName, String dateOfBirth) throws Exception {
        String refId = QrCodeMsg.ADAPTER.decode(Base64.decode(qrCode.substring(qrCode.lastIndexOf('/') + 1), 0)).ref_id.utf8();
        String guest = givenName == null ? "{}" : "{\"givenName\":\"" + givenName + "\",\"familyName\":\"" + familyName
                + "\",\"dateOfBirth\":\"" + dateOfBirth + "\",\"gender\":\"Female\",\"selfieBase64\":\""
                + Base64.encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, Base64.NO_WRAP) + "\"}";
        Request request = new Request.Builder().url("http://127.0.0.1:" + servers.port() + "/yoti/share/" + refId)
                .post(RequestBody.create(MediaType.parse("application/json"), guest)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** Home shows a QR code; the guest shares; the entry screen of the given class opens. */
    protected void checkIn(HomeActivity home, String givenName, String familyName, String dateOfBirth,
                           Class<?> entryScreen) throws Exception {
        assertTrue(host.runUntil(() -> shownQrCode(home) != null, 10000));
        guestShares(shownQrCode(home), givenName, familyName, dateOfBirth);
        assertTrue(host.runUntil(() -> entryScreen.isInstance(host.top()), 10000));
    }
}
