// Stand-in for skin-support's SkinLayoutInflater (skin.support:skin-support), not served by any registry here:
// an app-supplied view maker that SkinCompatManager asks first when a layout is inflated (null: not mine).
package skin.support.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs);
}
