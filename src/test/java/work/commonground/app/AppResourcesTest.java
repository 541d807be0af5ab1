/*
 * Robolectric tests on the app's compiled resources. One test walks every nested class of R by
 * reflection and checks that each id resolves back to its resource type and entry name. The other
 * applies the splash theme and reads back the colors and window background that theme provides.
 */
package work.commonground.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRNamesItsResource() throws IllegalAccessException {
    Resources res = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // R field names use underscores where style names have dots, so the dots are restored
        // before comparing. For example, field Theme_App_SplashScreen must resolve to entry
        // Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // The field's toString names the failing field in the assertion message.
        assertEquals(field.toString(), type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.toString(), name, res.getResourceEntryName(id));
      }
    }
    assertEquals("App", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void splashThemeExtendsAppTheme() {
    context.setTheme(R.style.Theme_App_SplashScreen);
    TypedArray attrs = context.obtainStyledAttributes(new int[] {
        android.R.attr.colorPrimary, android.R.attr.statusBarColor, android.R.attr.windowBackground});
    try {
      // The default 0 is returned only when the theme leaves the attribute unset.
      assertEquals(context.getColor(R.color.colorPrimary), attrs.getColor(0, 0));
      assertEquals(context.getColor(R.color.status_bar_background), attrs.getColor(1, 0));
      Drawable background = attrs.getDrawable(2);
      assertTrue(background instanceof LayerDrawable);
      assertEquals(2, ((LayerDrawable) background).getNumberOfLayers());
    } finally {
      // Recycling in finally releases the TypedArray even when an assertion throws.
      attrs.recycle();
    }
  }
}
