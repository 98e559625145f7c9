/*
 * Drawable that renders text, either laid out as a StaticLayout or drawn along a Path. The
 * constructor reads size, typeface family, style and color from the theme's textAppearance. The
 * setters change the shared TextPaint and call rebuildLayout, which measures the text again and
 * resets the intrinsic bounds. Color follows a ColorStateList that is applied again when the
 * drawable's state changes, and draw translates to the assigned bounds before painting.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextDrawable extends Drawable {

    /**
     * Values of android:typeface matched in the constructor; the attribute's normal value matches
     * none of them and keeps the default typeface.
     */
    private static final int TYPEFACE_SANS = 1;
    private static final int TYPEFACE_SERIF = 2;
    private static final int TYPEFACE_MONOSPACE = 3;

    private static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.textAppearance};
    /**
     * Order matters: TypedArray.getIndex returns positions in this array, so the constructor's
     * switch reads 0 as size, 1 as typeface, 2 as style and 3 as color.
     */
    private static final int[] TEXT_STYLE_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
    };

    private Resources resources;
    private TextPaint paint;
    /**
     * Source of the intrinsic size: rebuildLayout sets it from the layout, and onBoundsChange
     * overwrites it.
     */
    private Rect bounds;
    private Path textPath;
    private ColorStateList textColors;
    private CharSequence text;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout textLayout;

    public TextDrawable(Context context) {
        text = "";
        resources = context.getResources();
        bounds = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        // Fallbacks when the appearance lacks an attribute: 15, used as pixels because it reaches
        // applyTextSize unconverted, and -1 for family and style, which matches no typeface case
        // and sends applyStyle down its plain branch.
        int textSize = 15;
        int textWeight = -1;
        int textStyle = -1;
        ColorStateList textColors = null;

        TypedArray appearance = context.getTheme()
                .obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // A result of -1 means the theme sets no textAppearance, and every fallback then applies.
        int ap = appearance.getResourceId(0, -1);
        appearance.recycle();

        if (ap != -1) {
            appearance = context.obtainStyledAttributes(ap, TEXT_STYLE_ATTRS);
        } else {
            appearance = null;
        }

        if (appearance != null) {
            // getIndexCount covers only attributes the style actually defines, so unset ones keep
            // their fallback values.
            for (int i = 0; i < appearance.getIndexCount(); i++) {
                int attr = appearance.getIndex(i);
                switch (attr) {
                    case 0:
                        textSize = appearance.getDimensionPixelSize(attr, textSize);
                        break;
                    case 1:
                        textWeight = appearance.getInt(attr, textWeight);
                        break;
                    case 2:
                        textStyle = appearance.getInt(attr, textStyle);
                        break;
                    case 3:
                        textColors = appearance.getColorStateList(attr);
                        break;
                }
            }
            appearance.recycle();
        }

        if (textColors == null) {
            // Opaque black is used when the appearance gives no color.
            textColors = ColorStateList.valueOf(0xFF000000);
        }
        setTextColor(textColors);
        // This value is already in pixels, unlike setTextSize, which converts from a unit.
        applyTextSize(textSize);

        Typeface textTypeface = null;

        // Maps android:typeface to a family; any other value leaves it null, so applyStyle falls
        // back to the default family.
        switch (textWeight) {
            case TYPEFACE_SANS:
                textTypeface = Typeface.SANS_SERIF;
                break;
            case TYPEFACE_SERIF:
                textTypeface = Typeface.SERIF;
                break;
            case TYPEFACE_MONOSPACE:
                textTypeface = Typeface.MONOSPACE;
                break;
        }

        applyStyle(textTypeface, textStyle);
    }

    public void setText(CharSequence text) {
        // Null becomes empty text, so measuring and drawing always have a CharSequence.
        if (text == null) {
            text = "";
        }
        this.text = text;
        rebuildLayout();
    }

    public CharSequence getText() {
        return text;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float size) {
        // Plain numbers are taken as sp; for example, 14 at density 2 with font scale 1 becomes 28
        // px.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextSize(int unit, float size) {
        applyTextSize(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
    }

    private void applyTextSize(float size) {
        // Equal values are skipped to avoid rebuilding the layout for nothing; the other setters
        // use the same guard.
        if (size != paint.getTextSize()) {
            paint.setTextSize(size);
            rebuildLayout();
        }
    }

    public float getTextScaleX() {
        return paint.getTextScaleX();
    }

    public void setTextScaleX(float size) {
        if (size != paint.getTextScaleX()) {
            paint.setTextScaleX(size);
            rebuildLayout();
        }
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Layout.Alignment align) {
        if (alignment != align) {
            alignment = align;
            rebuildLayout();
        }
    }

    public void setTypeface(Typeface tf) {
        if (paint.getTypeface() != tf) {
            paint.setTypeface(tf);
            rebuildLayout();
        }
    }

    public void applyStyle(Typeface typeface, int style) {
        // A positive style asks for bold and/or italic. The code picks a typeface with that style,
        // then fakes whichever bits the chosen font does not provide.
        if (style > 0) {
            if (typeface == null) {
                typeface = Typeface.defaultFromStyle(style);
            } else {
                typeface = Typeface.create(typeface, style);
            }

            setTypeface(typeface);

            int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
            // need keeps the requested bits the typeface lacks. For example, style BOLD_ITALIC (3)
            // with a typeface whose style is BOLD (1) gives need ITALIC (2), so only the skew is
            // faked.
            int need = style & ~typefaceStyle;
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            // A zero or negative style clears any fake bold or skew left from an earlier call
            // before the typeface is set.
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(typeface);
        }
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTextColor(int color) {
        setTextColor(ColorStateList.valueOf(color));
    }

    public void setTextColor(ColorStateList color) {
        // The color is applied at once for the current state; isStateful then tells the framework
        // whether onStateChange will be needed later.
        textColors = color;

        applyColorState(getState());
    }

    public void setPath(Path path) {
        if (textPath != path) {
            textPath = path;

            rebuildLayout();
        }
    }

    private void rebuildLayout() {
        // With a path the text follows it and has no intrinsic size: bounds are emptied, so both
        // getIntrinsic methods report -1.
        if (textPath != null) {
            textLayout = null;

            bounds.setEmpty();
        } else {
            // The layout width is the text's natural width rounded up, so text without line breaks
            // fits on one line; for example, 52.3 px becomes 53.
            double desired = Math.ceil(StaticLayout.getDesiredWidth(text, paint));

            textLayout = new StaticLayout(text, paint, (int) desired, alignment, 1f, 0, false);

            // The intrinsic size comes from the laid-out width and height.
            bounds.set(0, 0, textLayout.getWidth(), textLayout.getHeight());

        }

        // Asks the callback, if one is set, to redraw.
        invalidateSelf();
    }

    private boolean applyColorState(int[] stateSet) {
        // Opaque white is the fallback when the list has no entry for the state.
        int newColor = textColors.getColorForState(stateSet, 0xFFFFFFFF);
        boolean changed = false;
        if (paint.getColor() != newColor) {
            paint.setColor(newColor);
            changed = true;
        }

        // A true result, returned through onStateChange, tells the framework that a redraw is
        // needed.
        return changed;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Replaces the layout-derived rect, so once bounds are assigned the intrinsic size reports
        // them instead.
        this.bounds.set(bounds);
    }

    @Override
    public boolean isStateful() {
        return textColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return applyColorState(state);
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 is the Drawable convention for no intrinsic size.
        return bounds.isEmpty() ? -1 : bounds.bottom - bounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.isEmpty() ? -1 : bounds.right - bounds.left;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Saving and restoring around the translate leaves the canvas transform unchanged for
        // whatever draws next.
        int count = canvas.save();
        // Layout and path coordinates start at 0,0, so shifting to the bounds' top-left corner
        // places the text inside the bounds.
        canvas.translate(bounds.left, bounds.top);
        if (textPath == null) {
            textLayout.draw(canvas);
        } else {
            // Offsets of 0,0 start the text at the beginning of the path and place it on the path
            // line.
            canvas.drawTextOnPath(text.toString(), textPath, 0, 0, paint);
        }
        canvas.restoreToCount(count);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the paint changes and invalidateSelf is not called, so the new alpha shows on the
        // next redraw triggered elsewhere.
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public int getOpacity() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // As with alpha, only the paint changes and no redraw is requested here.
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }
}
