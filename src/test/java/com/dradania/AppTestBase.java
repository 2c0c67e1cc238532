package com.dradania;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import standin.StandInServers;

/**
 * Runs the app from its start against the stand-in servers, which start once and begin each test
 * from stubs/server/venue.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String DATA_FILE = "stubs/server/venue.json";
    protected static StandInServers servers;
    protected AppHost host;

    @Before
    public void startServers() throws IOException {
        if (servers == null) {
            servers = new StandInServers(StandInServers.read(DATA_FILE)).start(0);
        }
        servers.reset(StandInServers.read(DATA_FILE));
        servers.setAppSettings();
        System.clearProperty("nightclub.camera.image");
        host = new AppHost(Boolean.getBoolean("nightclub.print"));
    }

    @After
    public void closeApp() {
        host.close();
    }

    /** A device paired before this start: the venue knows its token and the app has it stored. */
    protected String pairedDevice() {
        String token = "device-token-of-this-test";
        servers.data().deviceTokens.add(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("Nightclub", Context.MODE_PRIVATE)
                .edit().putString("nightclub-token", token).commit();
        return token;
    }

    /** Points the camera at a 640x480 picture: a face-coloured disc on a grey wall. */
    protected static void cameraSeesAPicture() throws IOException {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                image.setRGB(x, y, (x - 320) * (x - 320) + (y - 240) * (y - 240) < 150 * 150 ? 0xE0B090 : 0x808080);
            }
        }
        cameraSees(image);
    }

    /** Clicks the view of the top screen that shows the given text. */
    protected void click(String text) {
        clickIn(host.top().getWindow().getDecorView(), text);
    }

    protected static boolean clickIn(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickIn(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Points the camera at a picture of a QR code with the given text. */
    protected static void cameraSees(String qrText) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        cameraSees(image);
    }

    private static void cameraSees(BufferedImage picture) throws IOException {
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(picture, "png", file);
        System.setProperty("nightclub.camera.image", file.getPath());
    }
}
