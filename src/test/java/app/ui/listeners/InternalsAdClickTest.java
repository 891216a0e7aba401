/*
 * Checks that MultiClickListener with action 0 hands a click to presenter, recording the activity,
 * a null argument and the clicked view in presenter.clicked.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;
import com.applovin.impl.adview.activity.b.d_2;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InternalsAdClickTest {
    @Test
    public void actionZeroHandsClickOn() {
        View view = new View(RuntimeEnvironment.getApplication());
        Activity activity = new Activity();
        d_2 presenter = new d_2();
        new MultiClickListener(presenter, activity, null, 0).onClick(view);
        Assert.assertArrayEquals(new Object[]{activity, null, view}, presenter.clicked);
    }
}
