/*
 * Forces one measured side of a RelativeLayout from the other. The side named by fixedAttribute
 * keeps the size the parent offers, and the other side gets an EXACTLY spec computed from
 * horizontalRatio:verticalRatio before normal RelativeLayout measuring runs.
 */
package com.mirelio.ratiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirelio.ratiolayout.base.RatioBase;
import com.mirelio.ratiolayout.models.enums.FixedAttribute;

/**
 * A RelativeLayout that keeps a width:height ratio; fixedAttribute names the side taken from the
 * parent, and the other side follows from the ratio.
 */
public class RatioRelativeLayout extends RelativeLayout implements RatioBase {
    /**
     * Any value other than WIDTH makes height the fixed side.
     */
    private FixedAttribute fixedAttribute = FixedAttribute.WIDTH;
    private float horizontalRatio = 1;
    private float verticalRatio = 1;

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedAttribute == FixedAttribute.WIDTH) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // With width 1080 and a 16:9 ratio, height is 1080 * 9 / 16 = 607.5, which rounds to
            // 608; the 1:1 defaults give a square.
            int height = Math.round(width * verticalRatio / horizontalRatio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            int width = Math.round(height * horizontalRatio / verticalRatio);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        }
        // Only the derived spec is replaced; the fixed side's spec keeps its original mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
