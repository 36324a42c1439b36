/*
 * Table row view for folders that calls inflate() during construction and uses an X2L title size.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.folder

import android.content.Context
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/** Представление папки в табличном формате. */
internal class AttachmentTableFolderView @JvmOverloads constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentTableItemView(
    context, swipeMenuViewPool
) {

    init {
        inflate()
    }

    /**
     * X2L, scaled for this view's context, replaces the base title text size.
     */
    override fun getTitleTextSize() = FontSize.X2L.getScaleOnDimen(context)
}
