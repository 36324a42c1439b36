/*
 * Shows a centred upward accordion arrow and, once bound, sends taps to the model's approvals
 * chain click handler with the model's event and chain indices. When either index is negative, the
 * view is disabled and its click listener is removed, so a rebound view keeps no listener from an
 * earlier model.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью элемента списка ДО для разворота цепочки согласавания.
 *
 * @see [DocTimelineCollapseApprovalsItem]
 * @see [DocTimelineCollapseApprovalsItemModel]
 */
internal class DocTimelineCollapseApprovalsItemView(
    context: Context
) : SbisTextView(
    /* currentContext = */ context,
    /* style = */ R.style.EdoTimelineItemCollapseIconStyle
), DocTimelineItemView<DocTimelineCollapseApprovalsItemModel> {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_HORIZONTAL
        setSabyIcon(SabyIcon.Icon.accordionArrowUp)
        isClickable = true
        isFocusable = true
    }

    /**
     * Both indices must be 0 or more to enable the click. For example, eventIndex = 3 with
     * chainIndex = -1 takes the disabled branch.
     */
    override fun bind(model: DocTimelineCollapseApprovalsItemModel) {
        if (model.eventIndex < 0 || model.chainIndex < 0) {
            isEnabled = false
            setOnClickListener(null)
        } else {
            isEnabled = true
            // The lambda captures this model, so each bind replaces the listener and later taps
            // report the latest indices.
            setOnClickListener {
                model.clickHandler.onApprovalsChainClick(
                    eventIndex = model.eventIndex,
                    chainIndex = model.chainIndex
                )
            }
        }
    }
}
