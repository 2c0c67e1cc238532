/*
 * Builds CropParamsFactory on the app's resources. For a 1000 by 750 picture, it checks the source
 * rectangle cut from the picture and the destination size for shapes 0 and 1, and checks that
 * shape 2 is refused.
 */
package com.dradania.ui.activity.capture;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop: the hole of the overlay in the picture, and the photo's size, from the dimens. */
@RunWith(RobolectricTestRunner.class)
public class CropParamsFactoryTest {

    private final CropParamsFactory factory = new CropParamsFactory(RuntimeEnvironment.getApplication().getResources());

    @Test
    public void theRectangleAndTheCircleCutTheirHolesAndScaleToTheirSizes() {
        CropParamsFactory.CropParams card = factory.getCropParams(0, 1000, 750);
        // The card hole is 900 by 568 with 91 px above and below, the same ratio of about 1.585 as
        // its 856 by 540 destination.
        assertEquals(new Rect(50, 91, 950, 659), card.getSrcRect());
        assertEquals(new Rect(0, 0, 856, 540), card.getDestRect());
        CropParamsFactory.CropParams face = factory.getCropParams(1, 1000, 750);
        // The circle's hole is a 525 px square centred in the picture: (1000 − 525) / 2 = 237.5
        // rounds to 238, and (750 − 525) / 2 = 112.5 rounds to 113. It scales to a 480 px square.
        assertEquals(new Rect(238, 113, 763, 638), face.getSrcRect());
        assertEquals(new Rect(0, 0, 480, 480), face.getDestRect());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownShapeIsRefused() {
        factory.getCropParams(2, 1000, 750);
    }
}
