// Stand-in for the Highlight guide library's RectLightShape (hongyangAndroid Highlight), not served by any
// registry here: lights the highlighted view's whole rectangle.
package zhy.com.highlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class RectLightShape implements HighLight.LightShape {
    @Override
    public void shape(Path path, RectF rect) {
        path.addRect(rect, Path.Direction.CW);
    }
}
