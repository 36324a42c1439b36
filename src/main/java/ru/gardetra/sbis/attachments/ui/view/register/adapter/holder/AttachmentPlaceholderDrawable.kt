/*
 * Draws a transparent color fill with an optional document icon centered over it. Callers set the
 * icon through setIconParams, and no icon is drawn while its params are null.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.design.R

internal class AttachmentPlaceholderDrawable(context: Context) : ColorDrawable(
    ContextCompat.getColor(context, R.color.palette_color_transparent)
) {

    private val iconDrawable = DocumentIconDrawable(context).apply { respectFontBounds(true) }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        iconDrawable.params?.run {
            iconDrawable.setDrawerSize(sizePx)
            canvas.save()
            // Shifts the origin so the icon square is centered in the bounds. For example, a width
            // of 100 and a sizePx of 40 give an x offset of 30. Save and restore keep this shift
            // from affecting later drawing.
            canvas.translate(
                bounds.exactCenterX() - sizePx / 2,
                bounds.exactCenterY() - sizePx / 2
            )
            iconDrawable.draw(canvas)
            canvas.restore()
        }
    }

    fun setIconParams(params: DocumentIconParams?){
        iconDrawable.params = params
        // Requests a redraw so that a new or cleared icon shows at once.
        invalidateSelf()
    }
}
