package com.zenrevio.android;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrevio.android.features.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every layout inflates, and each data-binding layout is accepted by its binding class, with a
 * view of the expected type in every field (a wrong tree breaks its screen at run time).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        // The app's own layouts; R.layout also holds the libraries'.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                View view = inflater.inflate(id, new FrameLayout(activity), false);
                if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                    ViewDataBinding binding = DataBindingUtil.bind(view);
                    if (binding == null) {
                        failures.add(name + ": no binding");
                    }
                }
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
