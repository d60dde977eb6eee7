// Stand-in for DiscreteScrollView's ScaleTransformer (com.yarolegovich:discrete-scrollview), not served by any
// registry here: the centre item at full size, the others shrinking towards the minimum scale.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        float scale = minScale + (1f - minScale) * (1f - Math.min(1f, Math.abs(position)));
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
