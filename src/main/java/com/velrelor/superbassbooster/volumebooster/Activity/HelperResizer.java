/*
 * Scales sizes designed for a 1080x1920 reference screen to the real screen, using the static
 * width and height, which must be set before any scaling call.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

import android.view.View;
import android.view.ViewGroup;

public class HelperResizer {
    public static int height;
    public static int width;

    public static void setMargin(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(setWidth(leftMargin), setHeight(topMargin), setWidth(rightMargin), setHeight(bottomMargin));
    }

    private static int scaleHeight(int theight) {
        return (theight * height) / 1920;
    }

    public static int setHeight(int theight) {
        return (theight * height) / 1920;
    }

    private static int scaleWidth(int twidth) {
        return (twidth * width) / 1080;
    }

    public static int setWidth(int twidth) {
        return (twidth * width) / 1080;
    }

    /**
     * Width always scales by screen width; with minheight false height does too, keeping the
     * design shape, e.g. 270x180 on a 720-wide screen becomes 180x120.
     */
    public static void setSize(View mView, int width, int height, boolean minheight) {
        mView.getLayoutParams().width = scaleWidth(width);
        mView.getLayoutParams().height=minheight?scaleHeight(height):scaleWidth(height);
    }
}
