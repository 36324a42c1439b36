/*
 * A file attachment card view that shows the file name as its content, in a text view of at most
 * two lines that ends with an ellipsis. The text view is created lazily on first access.
 * buildContentView returns it with layout and padding applied, and setTitle fills its text from an
 * SbisString resolved with this view's context.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileView
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Представление карточки файлового вложения с заголовком.
 *
 * @param context контекст
 */
class AttachmentCardDefFileWithTitleView @JvmOverloads constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentCardFileView(context, swipeMenuViewPool = swipeMenuViewPool) {

    /**
     * Текстовое представление заголовка элемента.
     */
    private val titleView by lazy {
        SbisTextView(context).apply {
            id = R.id.attachmentsui_card_def_file_title_id
            // Caps the title at two lines, and ellipsize then cuts longer names at the end.
            maxLines = 2
            textSize = FontSize.M.getScaleOffDimen(context)
            setTextColor(TextColor.CONTRAST.getValue(context))
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    init {
        inflate()
    }

    override fun buildContentView(): View = titleView.apply {
        // The text view is full width and wraps its height, but minimumHeight keeps it at least 50
        // dp tall even for a one-line name.
        layoutParams = ViewGroup.LayoutParams(mathParent, wrapContent)
        minimumHeight = SbisDimen.Dp(50).getDimenPx(context)

        // The Offset.L size is used as padding on the left, right and bottom, with no top padding.
        val margin = Offset.L.getDimenPx(context)
        setPadding(margin, 0, margin, margin)
    }

    /**
     * Заполнить элемент [title].
     */
    fun setTitle(title: SbisString) {
        // Resolves the string on every call using this view's context, then replaces the current
        // text.
        titleView.text = title.getString(context)
    }
}
