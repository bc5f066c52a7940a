/*
 * Checks by reflection that the resource id constants in the nested holder classes match the
 * generated R class and the real layouts. Each holder is matched to its R inner class field by
 * field on name, and every layout constant is inflated into one shared container that the view id
 * constants are then searched in.
 */
package com.umeng.socialize.resources;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.FrameLayout;

import app.res.AppResourceIds.*;

import com.oem.a_mslugx_32869_game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyConstantEqualsTheRFieldOfItsName() throws Exception {
        Map<Class<?>, Class<?>> types = Map.of(Resources.Style.class, R.style.class, Resources.Strings.class, R.string.class,
                Resources.Layout.class, R.layout.class, Resources.Id.class, R.id.class, Resources.Drawable.class, R.drawable.class);
        for (Map.Entry<Class<?>, Class<?>> type : types.entrySet()) {
            for (Field field : type.getKey().getFields()) {
                // A name missing from R makes getField throw, failing the test.
                assertEquals(field.getName(), type.getValue().getField(field.getName()).getInt(null), field.getInt(null));
            }
        }
    }

    /**
     * Each umeng layout inflates, and each id of ViewIds is a view in one of them.
     */
    @Test
    public void umengLayoutsInflateWithTheViewsThatViewIdsNames() throws Exception {
        ViewGroup layouts = new FrameLayout(RuntimeEnvironment.getApplication());
        for (Field layout : LayoutIds.class.getFields()) {
            // Attaching to the root gathers all layouts' views in one tree.
            LayoutInflater.from(layouts.getContext()).inflate(layout.getInt(null), layouts);
        }
        for (Field id : ViewIds.class.getFields()) {
            assertNotNull(id.getName(), layouts.findViewById(id.getInt(null)));
        }
    }
}
