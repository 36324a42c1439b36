/*
 * Shows a DocumentIconDrawable as a view sized to the icon plus padding and draws it inside the
 * padding. New params go straight to the drawable. The view then requests layout and a redraw,
 * because size and glyph may both change. The drawable is set to center the glyph by its own ink
 * bounds.
 */
package ru.gardetra.sbis.common_views.document.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Вью иконки документа по параметрам {@link DocumentIconParams}.
 */
public class DocumentIconView extends View {

    private final DocumentIconDrawable drawable;

    public DocumentIconView(@NonNull Context context) {
        this(context, null);
    }

    public DocumentIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawable = new DocumentIconDrawable(context);
        drawable.respectFontBounds(true);
    }

    /** Параметры иконки; null - иконка не рисуется. */
    @Nullable
    public DocumentIconParams getDocumentIconParams() {
        return drawable.getParams();
    }

    public void setDocumentIconParams(@Nullable DocumentIconParams params) {
        drawable.setParams(params);
        // A different sizePx changes the measured size, so layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /** Показать иконку документа по расширению файла {@code extension}. */
    public void setDocumentExtension(@Nullable String extension) {
        // An empty, null or unknown extension gives the plain document icon with an uppercase
        // label, or no label if the extension is empty.
        setDocumentIconParams(DocumentIconParamsBuilder.create(getContext()).fromExtension(extension, true, true).build());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width alone is used for both sides, because the drawable's intrinsic width and
        // height are the same value.
        int size = drawable.getIntrinsicWidth();
        setMeasuredDimension(
                resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec)
        );
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are reset on every draw so they follow size and padding changes. Non-empty bounds
        // make the drawable center the glyph inside them.
        drawable.setBounds(
                getPaddingLeft(),
                getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()
        );
        drawable.draw(canvas);
    }
}
