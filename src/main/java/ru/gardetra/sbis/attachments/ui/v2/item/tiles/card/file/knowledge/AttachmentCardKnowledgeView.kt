/*
 * Card view for a knowledge-base attachment: a padded ConstraintLayout holding a title of up to
 * two lines with a description under it. The title and description views are created as fields.
 * The init block then calls inflate(). When the view holder binds the card, it fills the title and
 * description through setTitle and setDescription. A pooled instance keeps its children and only
 * has their contents replaced.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.knowledge

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileView
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.attachments.ui.view.card2.toParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * View вложения формата базы знаний в карточке.
 *
 * @see AttachmentCardFileView
 */
internal class AttachmentCardKnowledgeView @JvmOverloads constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentCardFileView(
    context,
    swipeMenuViewPool = swipeMenuViewPool
) {
    private val titleView: SbisTextView = SbisTextView(context)
        .apply {
            // This id is required, because the description's topToBottom constraint points at
            // titleView.id.
            this.id = R.id.attachmentsui_card_knowledge_title_id
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            maxLines = 2
            // Sets the resolved color value from defTextColor for this context, whereas the
            // description is given the TextColor itself.
            setTextColor(defTextColor.getValue(context))
            textSize = FontSize.M.getScaleOffDimen(context)
        }
    private val descriptionView: AttachmentTilesItemDescriptionView = AttachmentTilesItemDescriptionView(
        context,
        style = AttachmentTilesItemDescriptionView.Style.DEFAULT
    )
        .apply {
            // The description also needs an id of its own so that ConstraintLayout can resolve its
            // constraints.
            this.id = R.id.attachmentsui_card_knowledge_description_id
            setTextColor(defTextColor)
        }

    init {
        // buildContentView reads titleView and descriptionView. Kotlin runs property initializers
        // and init blocks in declaration order, so this block must stay below both fields, or they
        // would still be null at that point.
        inflate()
    }

    /**
     * The layout is a single column whose height wraps its content. The title is pinned to the top
     * of the parent, and the description sits under the title with a margin of Offset.M.
     */
    override fun buildContentView(): View =
        ConstraintLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(mathParent, wrapContent)

            // The same Offset.M value pads all four sides and also sets the gap between the title
            // and the description.
            val paddingOffset = Offset.M.getDimenPx(context)
            setPadding(paddingOffset, paddingOffset, paddingOffset, paddingOffset)

            titleView.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent).apply {
                topToTop = toParent
            }
            descriptionView.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent).apply {
                // This constraint resolves only because titleView got its id in its initializer,
                // before this code runs.
                topToBottom = titleView.id
                topMargin = Offset.M.getDimenPx(context)
            }
            addView(titleView)
            addView(descriptionView)
        }

    /**
     * Установить данные описания вложения.
     *
     * @see AttachmentTilesItemDescriptionViewModel
     */
    fun setDescription(desc: AttachmentTilesItemDescriptionViewModel) {
        // Passes the whole view model on to the child view, which formats it there.
        descriptionView.setDescription(desc)
    }

    /**
     * Установить заголовок вложения.
     */
    fun setTitle(title: SbisString) {
        // Resolves the SbisString against this view's context and replaces any earlier text, which
        // matters when a pooled view is bound again.
        titleView.text = title.getCharSequence(context)
    }

    companion object {
        /**
         * This getter returns CONTRAST on every call. Both child views use it, so they keep the
         * same text color.
         */
        private val defTextColor: TextColor
            get() = TextColor.CONTRAST
    }
}
