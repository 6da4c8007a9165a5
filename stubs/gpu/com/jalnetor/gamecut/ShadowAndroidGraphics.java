// Stand-in for a phone's GPU, for the tests only: Robolectric has no EGL, so this shadow of libGDX's
// AndroidGraphics answers that OpenGL ES 2.0 is there, and the game's view can be made.
package com.jalnetor.gamecut;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
