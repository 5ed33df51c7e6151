// Stand-in for CameraX's PreviewView (camera-view cannot join this build): an empty FrameLayout,
// as no camera feed can be shown here.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
