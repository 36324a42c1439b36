/*
 * Draws one contractor row in a ConstraintLayout, with a one-line title on the left and an
 * optional event date pinned top-right. The init block builds both children, sets full-width
 * params, a minimum height and side padding, then adds them. Later, bind shows or hides each child
 * from the model's title and date.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDateView

class DocTimelineContractorItemView @JvmOverloads constructor(context: Context) : ConstraintLayout(context),
    DocTimelineItemView<DocTimelineContractorItemModel> {

    private val titleView: SbisTextView
    private val eventDateView: SbisTextView

    init {
        titleView = createTitleView()
        // The date view gets the fixed id that the title's endToStart constraint points to, so the
        // title ends where the date begins.
        eventDateView = createDateView(createDateViewLayoutParams(), R.id.edotimeline_contractor_date_view_id)
        layoutParams = createLayoutParams
        minimumHeight = InlineHeight.X6S.getDimenPx(context)
        setPadding()

        addView(titleView)
        addView(eventDateView)
    }

    private fun createTitleView(): SbisTextView = SbisTextView(context, R.style.EdoTimelineItemContractorStyle).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        // MATCH_CONSTRAINT width lets the title fill the space between the parent's start and the
        // date view, and longer text is cut with an ellipsis.
        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToStart = R.id.edotimeline_contractor_date_view_id
        }
    }

    private fun createDateViewLayoutParams() = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
        topToTop = LayoutParams.PARENT_ID
        endToEnd = LayoutParams.PARENT_ID
    }

    private fun setPadding() {
        // Left padding sums icon width, photo size, Offset.S and Offset.M, and a missing photo
        // size counts as zero. For example, icon 32 + photo 0 + 4 + 12 gives 48 px. Right padding
        // is Offset.M only.
        val photoSize = PhotoSize.S.photoImageSize?.getDimenPx(context) ?: 0
        val iconWidth = IconSize.X2L.getDimenPx(context)
        val differenceBetweenImageAndIcon = Offset.S.getDimenPx(context)
        val offsetMargin = Offset.M.getDimenPx(context)
        val paddingLeft = iconWidth + photoSize + differenceBetweenImageAndIcon + offsetMargin
        val paddingRight = offsetMargin
        setPadding(paddingLeft, 0, paddingRight, 0)
    }

    /**
     * Both branches set visibility, so a recycled view never keeps a state from an earlier model.
     * An empty title, or a null or empty date, hides that child with GONE.
     */
    override fun bind(model: DocTimelineContractorItemModel) {
        with(model) {
            val title = title
            val eventDate = eventDate
            with(titleView) {
                if (title.isNotEmpty()) {
                    visibility = VISIBLE
                    text = title
                } else {
                    visibility = GONE
                }
            }
            with(eventDateView) {
                if (eventDate.isNullOrEmpty()) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    text = eventDate
                }
            }
        }
    }

    private val createLayoutParams
        get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
}
