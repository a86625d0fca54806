/*
 * Reads the data-binder mapper's source as text and pulls a layout name and a binding class from
 * each "layout/…_0" branch. It then inflates every such layout through DataBindingUtil and
 * compares the class of the binding it gets back. A second test binds a CompanyReportData to one
 * list item layout and reads the formatted type and date from its views. Each test first
 * initializes Fresco and builds a context themed with MaterialComponents, so layouts that use
 * their views can inflate.
 */
package com.elverel.app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.binding2.TypeLabelBinding;
import com.elverel.app.model.CompanyReportData;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The data binding layer: each layout XiqDataBinderMapper lists inflates into the binding class
 * the mapper names for it, and a bound variable reaches the views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayerTest {

    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        // The plain application context is wrapped in a MaterialComponents theme because Material
        // widgets check their theme when they are inflated.
        context = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        String mapper = new String(Files.readAllBytes(Paths.get("src/main/java/com/elverel/app/XiqDataBinderMapper.java")), StandardCharsets.UTF_8);
        // Group 1 is the layout name without its _0 suffix, and group 2 is the class after "return
        // new". For example, a branch testing "layout/list_item_sec_file_0" gives
        // list_item_sec_file plus the class it constructs.
        Matcher m = Pattern.compile("\"layout/(\\w+?)_0\"\\.equals\\(tag\\)\\)\\s*\\{\\s*return new (\\w+)\\(").matcher(mapper);
        // LinkedHashMap keeps the mapper's order, so failures appear in source order. A layout
        // matched twice keeps the class from its last branch.
        Map<String, String> bindings = new LinkedHashMap<>();
        while (m.find()) {
            bindings.put(m.group(1), m.group(2));
        }
        // The fixed count fails if the mapper changes or the pattern stops matching. Without it,
        // zero matches would pass the loop with nothing checked.
        assertEquals(183, bindings.size());
        for (Map.Entry<String, String> entry : bindings.entrySet()) {
            // getIdentifier returns 0 for an unknown name, and inflating that id fails on this
            // layout.
            int layoutId = context.getResources().getIdentifier(entry.getKey(), "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(entry.getKey(), binding);
            // The layout name is the failure message, so a mismatch names the layout that caused
            // it.
            assertEquals(entry.getKey(), entry.getValue(), binding.getClass().getSimpleName());
        }
    }

    @Test
    public void aBoundReportShowsItsTypeAndDate() {
        TypeLabelBinding binding = DataBindingUtil.inflate(inflater, com.elverel.genpact.R.layout.list_item_sec_file, new FrameLayout(context), false);
        // The variable is set by its numeric id rather than a named setter. setVariable ignores an
        // id the binding does not use.
        binding.setVariable(27, new CompanyReportData("https://sec.example/nwnd-10k-2024.pdf", "2", "Annual", "10-K", "2024"));
        // Bindings normally apply on the next frame. executePendingBindings pushes the values into
        // the views now, so they can be read at once.
        binding.executePendingBindings();
        assertEquals("10-K", binding.titleText.getText().toString());
        // The expected text pairs the type "Annual" with "February 2024", which follows from the
        // arguments "2" and "2024".
        assertEquals("Type: Annual | February 2024", binding.valueText.getText().toString());
    }
}
