/*
 * Cell for a file attachment in the table layout. It reuses the base table item view and its
 * optional swipe-menu pool, and only changes the title font size.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.file

import android.content.Context
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * View файлового вложения в табличном макете вложений.
 *
 * @see AttachmentTableFileViewModel
 */
internal class AttachmentTableFileView @JvmOverloads constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentTableItemView(context, swipeMenuViewPool) {

    /**
     * Inflating in init means the child views exist as soon as construction finishes.
     */
    init {
        inflate()
    }

    /**
     * Размер шрифта заголовка вложения.
     */
    override fun getTitleTextSize() = FontSize.L.getScaleOnDimen(context)

}
