package com.umeng.socialize.view.a.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import loading.Line;
import loading.LineBuilder;

/**
 * 一个比较灵活的加载图标.
 * 在onDraw(Canvas)中绘制一组如同时钟指针一样的线段, 每次刷新时线段的颜色依次偏移, 形成旋转的效果.
 * 使用Handler来触发重绘.
 */
public final class b_2 extends View {

    // 内边距
    private int p;
    // 图标大小
    private int a;
    // 视图宽度
    private int b;
    // 线数
    private int c;

    // 背景圆角半径
    private float d;
    // 每条线可用的颜色
    private int[] j;
    // 当前颜色偏移
    private int l;
    // 背景画笔
    private Paint f;
    // 线条画笔
    private Paint g;
    // 线段坐标
    private List<Line> i;
    // 背景矩形
    private RectF e;

    // 是否按包含文本的尺寸测量
    private boolean q;
    // 文本
    private String m;
    // 文本画笔
    private Paint h;
    // 文本高度
    private int n;
    // 文本宽度
    private int o;

    /**
     * The handler is created on the thread that constructs the view and uses that thread's looper.
     * It reaches the view only through a_2's weak reference, so queued redraws do not keep a
     * discarded view alive.
     */
    private Handler k = new a_2(this);

    /**
     * 使用参数进行初始化操作
     * @param context 上下文
     * @param size 图标大小
     * @param bgColor 背景色
     * @param bgAlpha 背景色透明度
     * @param bgCornerRadius 背景圆角半径
     * @param lineWidth 线宽
     * @param lineCount 线数
     * @param lineAlpha 线条的透明度
     * @param gradientStart 与size相乘, 用于生成线段坐标
     * @param gradientSweep 与size相乘, 用于生成线段坐标
     * @param lineColorStart 起始渐变色 (ARGB)
     * @param lineColorEnd 结束渐变色 (ARGB)
     * @param text 文本
     * @param textSize 文本大小
     * @param textColor 文本颜色
     * @param textAlpha 文本透明度
     * @param margin 内外边距
     * @param hasText 有文本时是否按正方形测量
     */
    public b_2(Context context, int size,
                       int bgColor, float bgAlpha, float bgCornerRadius,
                       int lineWidth, int lineCount, float lineAlpha,
                       float gradientStart, float gradientSweep, int lineColorStart, int lineColorEnd,
                       String text, float textSize, int textColor, float textAlpha,
                       int margin, boolean hasText) {
        super(context);
        // The margin must be set before a(...) runs, because a(...) resets p to 0 when there is no
        // text.
        this.p = margin;
        a(size, bgColor, bgAlpha, bgCornerRadius, lineWidth, lineCount, lineAlpha,
                gradientStart, gradientSweep, lineColorStart, lineColorEnd, text,
                textSize, textColor, textAlpha, hasText);
    }

    /**
     * 设置各种基本参数
     * @param size 图标大小
     * @param bgColor 背景色
     * @param bgAlpha 背景色透明度
     * @param bgCornerRadius 背景圆角半径
     * @param lineWidth 线宽
     * @param lineCount 线数
     * @param lineAlpha 线条的透明度
     * @param gradientStart 与size相乘, 用于生成线段坐标
     * @param gradientSweep 与size相乘, 用于生成线段坐标
     * @param lineColorStart 起始渐变色 (ARGB)
     * @param lineColorEnd 结束渐变色 (ARGB)
     * @param text 文本
     * @param textSize 文本大小
     * @param textColor 文本颜色
     * @param textAlpha 文本透明度
     * @param hasText 有文本时是否按正方形测量
     */
    private void a(int size, int bgColor, float bgAlpha, float bgCornerRadius, int lineWidth,
                       int lineCount, float lineAlpha, float gradientStart, float gradientSweep,
                       int lineColorStart, int lineColorEnd,
                       String text, float textSize, int textColor, float textAlpha, boolean hasText) {

        // 是否包含文字
        this.q = (text != null && text.length() != 0) && hasText;

        // 基本参数设置
        this.a = size;
        this.c = lineCount;
        this.d = bgCornerRadius;

        // 背景画笔配置
        f = new Paint();
        f.setAntiAlias(true);
        f.setColor(bgColor);
        // Alpha is given as 0..1 and scaled to 0..255 with truncation. For example, 0.5 becomes
        // 127.
        f.setAlpha((int) (bgAlpha * 255));

        // 内部加载图标画笔配置
        g = new Paint();
        g.setAntiAlias(true);
        g.setStrokeWidth(lineWidth);
        g.setStrokeCap(Paint.Cap.ROUND);

        // 文本画笔配置
        if (text != null && text.length() != 0) {
            this.m = text;

            h = new Paint();
            h.setAntiAlias(true);
            h.setColor(textColor);
            h.setAlpha((int) (textAlpha * 255));
            h.setTextSize(textSize);

            Rect _bounds = new Rect();
            h.getTextBounds(text, 0, text.length(), _bounds);
            // The text height n is added to the measured height even when q is false. Only the
            // width handling differs.
            n = _bounds.bottom - _bounds.top;
            o = _bounds.right - _bounds.left;
        } else {
            // 如果没有文本, 不使用边距
            p = 0;
        }

        // With text, the view is a square with side size + n + p. For example, size 100, n 20 and
        // p 10 give 130 x 130. Otherwise the width stays size and only the height grows. b is the
        // width used for the lines and for centering the text.
        if (this.q) {
            // 整个View的矩形大小
            e = new RectF(0, 0, size + n + p, size + n + p);
            b = size + n + p;
        } else {
            e = new RectF(0, 0, size, size + n + p);
            b = size;
        }

        //设置并且初始化整个加载控件的内部图形的几何线条信息
        LineBuilder _builder = new LineBuilder(lineCount);
        // The two factors are scaled by size and truncated. For example, size 100 with 0.3 gives
        // 30.
        i = _builder.buildLines(size, (int)(size * gradientStart), (int)(size * gradientSweep), lineCount, b);
        //设置并且初始化整个加载控件的内部图形线条的颜色信息
        j = _builder.buildColors(lineColorStart, lineColorEnd, lineCount, (int)(255 * lineAlpha));
    }

    /**
     * 使用Handler发送刷新绘制消息
     * @param position 色端的位置 the number of current color position
     */
    public void a(int position) {
        // Only the offset is stored here; the repaint happens when the handler processes the
        // message. Repeated calls before a redraw keep only the last position.
        l = position;
        k.sendEmptyMessage(0);
    }

    // 测量显示的大小(设置固定的margin)
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (q) {
            // These sizes must match e and b from a(...), otherwise the background and the
            // centering no longer fit the view.
            setMeasuredDimension(a + n + p, a + n + p);
        } else {
            setMeasuredDimension(a, a + n + p);
        }
    }

    // 绘制背景底色、按当前偏移着色的线段和文本
    @Override
    protected void onDraw(Canvas canvas) {
        //背景绘制
        canvas.drawRoundRect(e, d, d, f);
        // 中间加载图标和文本
        for (int i = 0; i < c; i++) {
            Line dot = this.i.get(i);
            // Line i takes color (l + i) % c. With c = 12 and l = 3, line 0 gets color 3 and line
            // 11 gets color 2. Each step of l shifts every color by one line. Both i and j need at
            // least c entries.
            int colorIndex = (l + i) % c;
            g.setColor(j[colorIndex]);
            canvas.drawLine(dot.getStartX(), dot.getStartY(), dot.getEndX(), dot.getEndY(), g);
        }
        if (m != null) {
            // The text is centered in width b using integer division. For example, b 130 and o 41
            // give x = 45. The baseline sits at y = a.
            canvas.drawText(m, b / 2 - (o / 2), a, h);
        }
    }

    /**
     * 辅助类，避免handler造成内存泄漏
     */
    private static class a_2 extends Handler {
        WeakReference<b_2> a;
        public a_2(b_2 loadingView) {
            a = new WeakReference<b_2>(loadingView);
        }

        @Override
        public void handleMessage(Message msg) {
            b_2 _loadingView = a.get();
            // If the view has been collected, the message is dropped.
            if (_loadingView != null) _loadingView.invalidate();
        }
    }
}
