/*
 * Draws a document icon glyph as centered text. For ExtensionDocumentIconParams it also draws an
 * extension label below the center. setParams copies typeface and color from the params into the
 * two paints, and draw reads the current params on every call. The glyph size comes from size(),
 * which prefers drawerSize over params.getSizePx(). With null params nothing is drawn, and the
 * intrinsic size is 0 unless drawerSize is set. Alpha and color filter are always applied to both
 * paints together.
 */
package ru.gardetra.sbis.common_views.document.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

/**
 * Иконка документа по параметрам {@link DocumentIconParams}. Для {@link ExtensionDocumentIconParams}
 * поверх иконки документа подписывается расширение файла.
 */
public class DocumentIconDrawable extends Drawable {

    private final TextPaint iconPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint extensionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by draw to hold the glyph's measured ink bounds when respectFontBounds is on.
     */
    private final Rect textBounds = new Rect();

    @Nullable
    private DocumentIconParams params;
    @Px
    private int drawerSize = -1;
    private boolean respectFontBounds = false;

    public DocumentIconDrawable(@NonNull Context context) {
        iconPaint.setTextAlign(Paint.Align.CENTER);
        extensionPaint.setTextAlign(Paint.Align.CENTER);
        // The label is always bold; its color is kept equal to the glyph color in setParams.
        extensionPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public DocumentIconDrawable(@NonNull Context context, @Nullable DocumentIconParams params) {
        this(context);
        setParams(params);
    }

    /** Параметры иконки; null - иконка не рисуется. */
    @Nullable
    public DocumentIconParams getParams() {
        return params;
    }

    public void setParams(@Nullable DocumentIconParams params) {
        this.params = params;
        // With null params the paints keep their previous typeface and color, which does not
        // matter because draw returns early.
        if (params != null) {
            iconPaint.setTypeface(params.getTypeface());
            iconPaint.setColor(params.getColor());
            extensionPaint.setColor(params.getColor());
        }
        invalidateSelf();
    }

    /** Размер отрисовки, заменяющий размер из параметров; отрицательный - размер из параметров. */
    @Px
    public int getDrawerSize() {
        return drawerSize;
    }

    public void setDrawerSize(@Px int drawerSize) {
        this.drawerSize = drawerSize;
        invalidateSelf();
    }

    /**
     * Центрировать символ по его реальным границам в шрифте, а не по метрикам шрифта.
     */
    public void respectFontBounds(boolean respect) {
        respectFontBounds = respect;
        invalidateSelf();
    }

    @Px
    private int size() {
        // Any drawerSize of 0 or more wins. For example, drawerSize 0 gives a zero-size icon even
        // when params.getSizePx() is 48.
        if (drawerSize >= 0) return drawerSize;
        return params != null ? params.getSizePx() : 0;
    }

    @Override
    public int getIntrinsicWidth() {
        return size();
    }

    @Override
    public int getIntrinsicHeight() {
        return size();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        DocumentIconParams current = params;
        if (current == null) return;
        int size = size();
        Rect bounds = getBounds();
        // Empty bounds (never set, or zero area) fall back to a size by size box at the origin, so
        // the icon still draws at its intrinsic size.
        float left = bounds.isEmpty() ? 0 : bounds.left;
        float top = bounds.isEmpty() ? 0 : bounds.top;
        float width = bounds.isEmpty() ? size : bounds.width();
        float height = bounds.isEmpty() ? size : bounds.height();
        float centerX = left + width / 2f;
        float centerY = top + height / 2f;

        iconPaint.setTextSize(size);
        float baseline;
        if (respectFontBounds) {
            iconPaint.getTextBounds(current.getIcon(), 0, current.getIcon().length(), textBounds);
            // exactCenterY is measured from the baseline and is negative above it. Subtracting it
            // places the glyph's ink center exactly on centerY.
            baseline = centerY - textBounds.exactCenterY();
        } else {
            Paint.FontMetrics metrics = iconPaint.getFontMetrics();
            // ascent is negative and descent positive, so their half-sum shifts from the line box
            // middle to the baseline. For example, ascent -40 and descent 10 put the baseline at
            // centerY + 15.
            baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        }
        canvas.drawText(current.getIcon(), centerX, baseline, iconPaint);

        if (current instanceof ExtensionDocumentIconParams) {
            ExtensionDocumentIconParams extension = (ExtensionDocumentIconParams) current;
            int paramsSize = current.getSizePx();
            // Scales the label with the drawn size. Params size 48, textSizePx 12 and drawn size
            // 96 give scale 2 and 24px text. A params size of 0 keeps scale 1 and avoids dividing
            // by zero.
            float scale = paramsSize > 0 ? (float) size / paramsSize : 1f;
            extensionPaint.setTextSize(extension.getTextSizePx() * scale);
            Paint.FontMetrics metrics = extensionPaint.getFontMetrics();
            // The label's vertical middle sits one sixth of the icon size below the icon center.
            canvas.drawText(
                    extension.getExtension(),
                    centerX,
                    centerY + size / 6f - (metrics.ascent + metrics.descent) / 2f,
                    extensionPaint
            );
        }
    }

    @Override
    public void setAlpha(int alpha) {
        iconPaint.setAlpha(alpha);
        extensionPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        iconPaint.setColorFilter(colorFilter);
        extensionPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
