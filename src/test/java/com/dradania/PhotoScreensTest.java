/*
 * Tests the photo capture screen and the adulthood question alone, started with the extras their
 * caller passes. capture() opens the camera screen with a crop shape, takeAndConfirm() takes and
 * confirms a photo and reads the written file back from the path in the result, and
 * confirmAdulthood() starts the question with a temporary PNG. Each flow ends with host.close()
 * before the next one starts, so one test can run the same screen several times.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import com.dradania.ui.activity.adulthood.ConfirmAdulthoodActivity;
import com.dradania.ui.activity.capture.CapturePhotoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The camera screen and the adulthood question, as ScanIdResultActivity starts them. */
public class PhotoScreensTest extends AppTestBase {

    private CapturePhotoActivity capture(int cropShape) {
        // The button text extra is a string resource id, and the tests find that button through
        // click() by its text.
        host.start(new Intent(RuntimeEnvironment.getApplication(), CapturePhotoActivity.class)
                .putExtra(CapturePhotoActivity.EXTRA_CROP_SHAPE, cropShape)
                .putExtra(CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT, R.string.activity_capture_photo__take_photo));
        host.run(200);
        return (CapturePhotoActivity) host.started();
    }

    private BufferedImage takeAndConfirm(int cropShape) throws Exception {
        CapturePhotoActivity capture = capture(cropShape);
        click("Take photo");
        assertTrue(host.runUntil(() -> capture.findViewById(R.id.confirmImageButton).isShown(), 5000));
        capture.findViewById(R.id.confirmImageButton).performClick();
        // The screen hands back the confirmed photo by finishing with RESULT_OK and a file path
        // extra.
        assertTrue(host.runUntil(capture::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        String path = shadowOf(capture).getResultIntent().getStringExtra(CapturePhotoActivity.EXTRA_PHOTO_FILEPATH);
        // Closing before reading lets the next call start a fresh screen; the file stays on disk
        // and is read afterwards.
        host.close();
        return ImageIO.read(new File(path));
    }

    @Test
    public void confirmWritesTheCroppedPhotoInTheSizeOfItsShape() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cameraSeesAPicture();
        // Shape 0 gives an 856 by 540 crop and shape 1 a 480 by 480 square, whatever the size of
        // the camera's picture.
        BufferedImage card = takeAndConfirm(0);
        assertEquals(856, card.getWidth());
        assertEquals(540, card.getHeight());
        BufferedImage face = takeAndConfirm(1);
        assertEquals(480, face.getWidth());
        assertEquals(480, face.getHeight());
        // The centre pixel of the square crop shows where in the picture the crop was taken.
        int centre = face.getRGB(240, 240);
        assertTrue(Integer.toHexString(centre), ((centre >> 16) & 0xFF) > 0xC0); // the face, not the wall
    }

    @Test
    public void retakeReturnsToTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cameraSeesAPicture();
        CapturePhotoActivity capture = capture(1);
        click("Take photo");
        assertTrue(host.runUntil(() -> capture.findViewById(R.id.retakePhotoImageButton).isShown(), 5000));
        capture.findViewById(R.id.retakePhotoImageButton).performClick();
        assertTrue(host.runUntil(() -> capture.findViewById(R.id.cameraView).isShown(), 5000));
        // Retake shows the camera again and keeps the activity open, with no result returned.
        assertTrue(!capture.isFinishing());

        List<byte[]> photos = new ArrayList<>();
        // Subscribing after the retake, exactly one photo must arrive, so the first photo is not
        // replayed to a late subscriber.
        capture.getPhotoObservable().subscribe(photos::add);
        click("Take photo");
        assertTrue(host.runUntil(() -> capture.findViewById(R.id.retakePhotoImageButton).isShown(), 5000));
        host.run(200);
        assertEquals(1, photos.size());
    }

    @Test
    public void aDeniedCameraPermissionReturnsCancelledWithItsToast() {
        CapturePhotoActivity capture = capture(0);
        // Request code 2 with a denial plays the system's answer, and the screen then finishes
        // cancelled with its toast.
        capture.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(host.runUntil(capture::isFinishing, 5000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
        assertEquals("The camera permission is needed to take photos.", ShadowToast.getTextOfLatestToast());
    }

    private ConfirmAdulthoodActivity confirmAdulthood() throws Exception {
        File photo = File.createTempFile("id-photo", ".png");
        // A blank 100 by 60 image is enough, since the question screen only has to load something
        // into its photo view.
        BufferedImage image = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", photo);
        host.start(new Intent(RuntimeEnvironment.getApplication(), ConfirmAdulthoodActivity.class)
                .putExtra(ConfirmAdulthoodActivity.EXTRA_PHOTO_FILEPATH, photo.getPath()));
        host.run(300);
        return (ConfirmAdulthoodActivity) host.started();
    }

    @Test
    public void confirmAdulthoodShowsThePhotoAndReturnsTheAnswer() throws Exception {
        ConfirmAdulthoodActivity yes = confirmAdulthood();
        assertTrue(host.runUntil(() -> ((ImageView) yes.findViewById(R.id.photoImageView)).getDrawable() != null, 5000));
        yes.findViewById(R.id.confirmImageButton).performClick();
        assertTrue(host.runUntil(yes::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        assertTrue(shadowOf(yes).getResultIntent().getBooleanExtra(ConfirmAdulthoodActivity.EXTRA_ADULTHOOD_CONFIRMED, false));
        host.close();

        ConfirmAdulthoodActivity no = confirmAdulthood();
        // Both answers finish with RESULT_OK and differ only in the confirmed extra; back alone
        // finishes with RESULT_CANCELED.
        no.findViewById(R.id.cancelPhotoImageButton).performClick();
        assertTrue(host.runUntil(no::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(no).getResultCode());
        // The default is true, so a false read can only come from the extra itself.
        assertEquals(false, shadowOf(no).getResultIntent().getBooleanExtra(ConfirmAdulthoodActivity.EXTRA_ADULTHOOD_CONFIRMED, true));
        host.close();

        ConfirmAdulthoodActivity back = confirmAdulthood();
        back.onBackPressed();
        assertTrue(host.runUntil(back::isFinishing, 5000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}
