/*
 * Draws one line of plain text with a TextPaint directly on the canvas. The setters change the
 * paint or the text, and request layout as well as a redraw when the size can change. onMeasure
 * derives the wanted size from the text width and font metrics plus padding. onDraw centres the
 * line vertically in the content area.
 */
package ru.gardetra.sbis.design.view_ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Упрощённое текстовое поле: одна строка текста без разметки, выровненная по вертикали по центру.
 * Рисует текст сам, без {@link android.text.Layout}, поэтому дешевле {@link android.widget.TextView}.
 */
public class SimplifiedTextView extends View {

    /** Размер текста по умолчанию, sp. */
    private static final float DEFAULT_TEXT_SIZE_SP = 14f;

    /**
     * One paint is shared by measuring and drawing, so size and typeface changes affect both.
     */
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    @NonNull
    private CharSequence text = "";

    public SimplifiedTextView(@NonNull Context context) {
        this(context, null);
    }

    public SimplifiedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplifiedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        // Converts 14sp to pixels with the current display metrics; for example, at a scaled
        // density of 3 this gives 42px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, getResources().getDisplayMetrics()));
    }

    /** Текст. */
    @NonNull
    public CharSequence getText() {
        return text;
    }

    /** Установить текст; null - пустой текст. */
    public void setText(@Nullable CharSequence text) {
        CharSequence value = text == null ? "" : text;
        // Compares string content, so setting equal text with different spans or a different
        // CharSequence type changes nothing; null and empty text count as equal.
        if (value.toString().equals(this.text.toString())) return;
        this.text = value;
        requestLayout();
        invalidate();
    }

    /** Шрифт текста. */
    @Nullable
    public Typeface getTypeFace() {
        return paint.getTypeface();
    }

    /** Установить шрифт текста. */
    public void setTypeFace(@Nullable Typeface typeface) {
        paint.setTypeface(typeface);
        // A typeface changes glyph widths and metrics, so the view is remeasured as well as
        // redrawn.
        requestLayout();
        invalidate();
    }

    /** Установить цвет текста. */
    public void setTextColor(@ColorInt int color) {
        paint.setColor(color);
        // Colour does not affect size, so only a redraw is needed.
        invalidate();
    }

    /** Установить размер текста, px. */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // measureText returns a float; rounding up with ceil keeps the last partial pixel of the
        // text inside the width.
        int width = (int) Math.ceil(paint.measureText(text, 0, text.length())) + getPaddingLeft() + getPaddingRight();
        // Height runs from ascent to descent and does not depend on the text, so empty text still
        // measures one line tall plus padding.
        int height = metrics.descent - metrics.ascent + getPaddingTop() + getPaddingBottom();
        // resolveSize honours the parent's spec; for example, a wanted width of 120px under
        // AT_MOST 100 gives 100, and EXACTLY always gives the spec size.
        setMeasuredDimension(
            resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
            resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec)
        );
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // ascent is negative, so subtracting it moves from the top of the centred line box down to
        // the baseline. Example: paddingTop 0, content height 40, ascent -15, descent 5 gives a
        // line of 20 and a baseline of (40 - 20) / 2 + 15 = 25.
        float baseline = getPaddingTop() + (contentHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
        // Text starts at the left padding and is drawn without truncation or ellipsis.
        canvas.drawText(text, 0, text.length(), getPaddingLeft(), baseline, paint);
    }
}
