/*
 * Checks every listed view binding class against its layout by reflection: each class's static
 * inflate runs with a themed inflater, and every public instance View field must be non-null and
 * inside the binding's root. Failures are gathered per class and compared with an empty string at
 * the end, so one run reports every broken binding rather than stopping at the first. A second
 * test checks that bind on an empty layout names the first missing view id, then the next one once
 * that view is added.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Only the classes listed here are checked; a binding left out is never inflated by this test.
     */
    private static final Class<?>[] BINDINGS = {
        BadgeOverlayItemBinding.class, CardBadgeItemBinding.class, CardGridBinding.class,
        FourColumnPanelBinding.class, FourPanelBinding.class, FrameCardItemBinding.class,
        IconListItemBinding.class, ImageOnlyBinding.class, ImagePairBinding.class,
        ImageRecyclerItemBinding.class, ImageRecyclerLayoutBinding.class, ImageTextItemBinding.class,
        ImageTextRowBinding.class, ListWithImageBinding.class, NinePanelBinding.class,
        RecyclerImageBinding.class, RelativeRootBinding.class, RootItemBinding.class,
        TabPagerTextBinding.class, TabbedPagerBinding.class, TitleItemBinding.class,
        TitleRowItemBinding.class, TwoImageTextItemBinding.class, TwoTextRowBinding.class,
    };

    /**
     * Layouts are inflated under a Material Components theme rather than the bare application
     * context, so theme attributes they reference resolve from it.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        StringBuilder failures = new StringBuilder();
        for (Class<?> type : BINDINGS) {
            try {
                // The static one-argument inflate overload is called, hence the null receiver.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertSame(binding.getRoot(), type.getField("rootView").get(binding));
                for (Field field : type.getFields()) {
                    // Static fields and fields that are not views are skipped.
                    if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        View view = (View) field.get(binding);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                        // getRootView climbs to the top of the hierarchy, so matching getRoot
                        // shows the view is inside the inflated tree.
                        assertSame(view.getRootView(), binding.getRoot());
                    }
                }
            } catch (Throwable e) {
                // Reflective calls wrap exceptions in InvocationTargetException, so its cause is
                // reported; an assertion error has no cause and is reported itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.append('\n').append(type.getSimpleName()).append(": ").append(cause);
            }
        }
        assertEquals("", failures.toString());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        LinearLayout root = new LinearLayout(context);
        try {
            // The empty layout holds no ids, so bind fails on the first required view, itemIcon.
            BadgeOverlayItemBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: "
                    + "com.veltenor.fakvevideocall.videocalling:id/itemIcon", e.getMessage());
        }

        ImageView icon = new ImageView(context);
        // With itemIcon present the failure moves on to container, showing bind looks views up in
        // a fixed order and stops at the first missing one.
        icon.setId(R.ViewIds.itemIcon);
        root.addView(icon);
        try {
            BadgeOverlayItemBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: "
                    + "com.veltenor.fakvevideocall.videocalling:id/container", e.getMessage());
        }
    }
}
