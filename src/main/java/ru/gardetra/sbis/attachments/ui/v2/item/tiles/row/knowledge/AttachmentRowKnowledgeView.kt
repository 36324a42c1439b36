/*
 * Row view for a knowledge-base attachment. It inflates its content while it is being constructed
 * and overrides three styling values of AttachmentRowItemView: unaccented description text, a null
 * title typeface and the M font size read through getScaleOffDimen.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.AttachmentRowItemView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Представление вложения Базы Знаний в формате линейной верстки.
 *
 * @see AttachmentRowItemView
 */
internal class AttachmentRowKnowledgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentRowItemView(
    context,
    attrs,
    defStyleAttr,
    swipeMenuViewPool
) {

    init {
        // Runs in init, so a view returned by a pool factory already has its content when the pool
        // hands it out.
        inflate()
    }

    override val descriptionTextColor: SbisColor
        get() = TextColor.UNACCENTED

    override val titleTypeface: Typeface?
        get() = null

    /**
     * The size is read from the context on each access, not cached.
     */
    override val titleTextSize: Float
        get() = FontSize.M.getScaleOffDimen(context)
}
