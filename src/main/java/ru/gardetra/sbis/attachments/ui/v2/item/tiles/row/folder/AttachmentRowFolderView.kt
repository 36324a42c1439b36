/*
 * Shows a folder attachment in a row. It keeps the base row view and changes only the title
 * typeface, the title size and the description colour. Each of these is a getter computed from the
 * context on every read instead of a stored field. The view is inflated in init.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.annotation.AttrRes

import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Представление для отображения папки.
 *
 * Заголовок отображается жирным шрифтом размера [FontSize.XL].
 *
 * @see AttachmentRowItemView
 */
class AttachmentRowFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentRowItemView(context, attrs, defStyleAttr, swipeMenuViewPool) {

    /**
     * Inflation runs here, after the base constructor has finished, so it happens once per
     * constructed folder view.
     */
    init {
        inflate()
    }

    override val descriptionTextColor: SbisColor get() = TextColor.DEFAULT

    /**
     * The size is computed on each read, not cached, so every access queries the current context.
     */
    override val titleTextSize: Float get() = FontSize.XL.getScaleOffDimen(context)

    override val titleTypeface: Typeface? get() = TypefaceManager.getRobotoBoldFont(context)

}
