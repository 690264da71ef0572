/*
 * The shadows have no methods, so every call reaches the real TabHost code; RealTabHost extends
 * ShadowViewGroup to keep the ViewGroup shadowing beneath it.
 */
package shadows

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets TabHost and its TabSpec run their own code under Robolectric (named in
 * robolectric.properties): Robolectric's shadows of them keep the tabs in a list and put no tab
 * views on screen.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
