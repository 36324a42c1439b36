/*
 * Fills its bounds with the unaccented background color. When icon params are set, it also draws a
 * document icon centered over the fill, sized to 30% of the smaller side. setIconParams swaps the
 * params and invalidates, so the next draw reflects them.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Отрисовывает изображение-заглушку для файлового вложения в коллаже.
 */
internal class NewsCollagePlaceholderDrawable(context: Context)
    : ColorDrawable(StyleColor.UNACCENTED.getBackgroundColor(context)) {

    /**
     * Иконка расширения размещается в центре и, для масштабирования,
     * использует меньшую сторону плейсхолдера.
     */
    private val iconDrawable = DocumentIconDrawable(context).apply {
        respectFontBounds(true)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Without params, only the color fill is drawn.
        iconDrawable.params ?: return
        val desirableSize = minOf(bounds.width(), bounds.height()) * 0.3f
        iconDrawable.drawerSize = desirableSize.toInt()

        val centerX = bounds.exactCenterX()
        val limitSize = desirableSize / 2
        // Example: bounds 200x100 give size 30 and half 15, so the icon starts 15 left of and 15
        // above the center, which centers its 30px square.
        val centerY = bounds.exactCenterY() - limitSize
        canvas.withTranslation(centerX - limitSize, centerY) {
            iconDrawable.draw(this)
        }
    }

    /**
     * Устанавливает [params] для отрисовки в коллаже.
     */
    fun setIconParams(params: DocumentIconParams?) {
        iconDrawable.params = params
        invalidateSelf()
    }
}
