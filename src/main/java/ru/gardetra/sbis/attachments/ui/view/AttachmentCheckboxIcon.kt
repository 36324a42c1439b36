package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.attachments.ui.R

/**
 * Иконка неотмеченного чекбокса вложения: пустая, так что виден только фон чекбокса.
 */
internal fun createUncheckedIcon(context: Context): Drawable {
    val size = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_list_item_check_view_size)
    return GradientDrawable().apply {
        setColor(Color.TRANSPARENT)
        setSize(size, size)
    }
}
