/*
 * Builds a header row for a timeline event, with an icon at the start, a one-line title in the
 * middle and a date pinned to the end. The three views are created once in property initializers
 * and are linked by ConstraintLayout constraints that name each other's ids. The init block adds
 * the views and sets fixed side and bottom padding. bind then fills the views from the model and
 * sets the top padding, the icon visibility and a title click listener that picks one of three
 * actions in priority order.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.event

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.canHandleByPassageClick
import ru.gardetra.sbis.edo.timeline.v2.getParentFragmentOrNull
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView

/**
 * View заголовка события.
 */
internal class DocTimelineEventHeaderItemView(context: Context) : ConstraintLayout(context)
    , DocTimelineItemView<DocTimelineEventHeaderItemModel> {

    /**
     * The width is fixed to the X2L icon size, and the icon is centred vertically on the title
     * through the title's id. Only an id is referenced, so the title view does not need to exist
     * yet.
     */
    private val iconView = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemIconStyle).apply {
        id = R.id.edotimeline_event_header_icon_view_id
        layoutParams = ConstraintLayout.LayoutParams(IconSize.X2L.getDimenPx(context), LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = R.id.edotimeline_event_header_title_view_id
            bottomToBottom = R.id.edotimeline_event_header_title_view_id
        }
    }

    /**
     * The date is baseline-aligned with the title, so both texts sit on one line even when their
     * styles differ in size.
     */
    private val dateView = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemDateStyle).apply {
        id = R.id.edotimeline_event_header_date_view_id
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            baselineToBaseline = R.id.edotimeline_event_header_title_view_id
        }
    }

    /**
     * MATCH_CONSTRAINT width between the icon and the date, with a bias of 0, gives the title all
     * the remaining space, left-aligned. maxLines 1 with END ellipsize cuts a long title short
     * instead of pushing the date out.
     */
    private val titleView = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemTitleStyle).apply {
        id = R.id.edotimeline_event_header_title_view_id
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // This reads iconView and dateView, so both must stay declared above this property;
            // otherwise they would be read before they are initialized.
            startToEnd = iconView.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = dateView.id
            horizontalBias = 0f
            setMarginStart(Offset.X3S.getDimenPx(context))
        }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val offsetStart = Offset.X3S.getDimenPx(context)
        val offsetEnd = Offset.M.getDimenPx(context)
        val offsetBottom = Offset.X3S.getDimenPx(context)
        // The top padding starts at 0 because bind replaces it from model.topPadding.
        setPadding(offsetStart, 0, offsetEnd, offsetBottom)
        addView(iconView)
        addView(titleView)
        addView(dateView)
    }

    override fun bind(model: DocTimelineEventHeaderItemModel) {
        // Only the top padding changes per model. The other sides keep their init values, so
        // rebinding a recycled view does not add up.
        setPadding(paddingLeft, model.topPadding.getDimenPx(context), paddingRight, paddingBottom)
        model.icon?.let { icon ->
            iconView.visibility = VISIBLE
            // A glyph is set only when the icon model carries one. The colour is applied in either
            // case.
            icon.icon?.let { iconView.setSabyIcon(it) }
            iconView.setTextColor(icon.iconColor.getValue(context))
        } ?: run {
            // INVISIBLE rather than GONE keeps the icon's width, so the title, whose start is
            // constrained to the icon's end, stays in the same place with or without an icon.
            iconView.visibility = INVISIBLE
        }
        titleView.text = model.title.text
        titleView.setTextColor(model.title.textColor.getValue(context))
        // A new listener is made on every bind and captures the current model. The passage-click
        // handler wins first, then event details when both uuids are present, then the passage
        // component when activeEventUuid is set. Otherwise the click does nothing.
        titleView.setOnClickListener {
            val detailsUuid = model.uuid
            val stageUuid = model.stageUUID
            val passageUuid = model.activeEventUuid
            if (canHandleByPassageClick(model.eventCloudId, model.stateByPassageClickHandler)) {
                // With no parent fragment, the click is ignored.
                val parent = this.getParentFragmentOrNull() ?: return@setOnClickListener
                model.stateByPassageClickHandler!!.onStateByPassageClick(parent, model.eventCloudId!!, "", null)
            }
            else if (detailsUuid != null && stageUuid != null) {
                model.detailsOpener?.openEventDetails(detailsUuid, stageUuid) //Открыть карточку события
            }
            else if (passageUuid != null) {
                // findFragment requires this view to be inside a fragment. The passage component
                // is started under that fragment's child manager.
                val fragmentManager = FragmentManager.findFragment<Fragment>(this).childFragmentManager
                model.passageComponentStarter?.startPassageComponent(fragmentManager, passageUuid) //Открыть прохождение
            }
        }
        dateView.text = model.date
    }
}
