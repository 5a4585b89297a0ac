// Stand-in for the img.ly PhotoEditor SDK's event accessor map of ly.img.android.pesdk.ui.adjustment.events.
// The editor stand-in raises no events, so the map stays empty.
package ly.img.android.pesdk.ui.adjustment.events;

import java.util.HashMap;

public final class $EventAccessorMap {

    public static final HashMap<Class<?>, Class<?>> classAccessorsMap = new HashMap<Class<?>, Class<?>>();
}
