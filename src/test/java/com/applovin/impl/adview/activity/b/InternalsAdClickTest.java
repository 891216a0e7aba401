package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;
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
        new m_2(presenter, activity, null, 0).onClick(view);
        Assert.assertArrayEquals(new Object[]{activity, null, view}, presenter.clicked);
    }
}
