/*
 * A horizontal row that puts a selection indicator, either a checkbox or a counter, before
 * whatever children are added to it. At most one indicator is visible at a time. Both indicators
 * are created hidden in init and inserted with one square size taken from a single dimension. Each
 * later child moves the indicators' left margin to that child's left padding, so they line up with
 * its content. setCheckItemState chooses which indicator to show from the type of the state.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin

class AttachmentCheckableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val counterView: CheckboxCounter by lazy {
        CheckboxCounter(context).apply {
            visibility = GONE
        }
    }

    private val checkbox: AttachmentCheckbox by lazy {
        AttachmentCheckbox(context).apply {
            id = R.id.attachmentsui_checkable_container_check_view_id
            visibility = GONE
        }
    }

    init {
        clipToPadding = false
        orientation = HORIZONTAL

        // Размеры и отступы каунтера и чекбокса должны совпадать
        val checkableSize = resources.getDimensionPixelSize(R.dimen.attachmentsui_list_item_check_view_size)
        LayoutParams(
            checkableSize,
            checkableSize
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }.run {
            addView(counterView, 0, this)
            // Both views are inserted at index 0, so the checkbox ends up ahead of the counter,
            // and both sit before any child added afterwards.
            addView(checkbox, 0, this)
        }
        counterView.setSize(R.dimen.attachmentsui_list_item_check_view_size)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // The init calls to addView also pass through this override. Without this check, the
        // indicators would take their own padding as their margin.
        if (child == null || child == counterView || child == checkbox) {
            return
        }
        // When several children are added, the padding of the last one wins.
        counterView.updateLeftMargin(child.paddingLeft)
        checkbox.updateLeftMargin(child.paddingLeft)
    }

    /**
     * Устанавливает состояние элемента
     */
    fun setCheckItemState(state: AttachmentCheckState) {
        when (state) {
            is BoolCheckState -> {
                checkbox.visibility = VISIBLE
                counterView.visibility = GONE

                checkbox.setCheckItemState(state)
            }
            is CounterCheckState -> {
                checkbox.visibility = GONE
                counterView.visibility = VISIBLE

                counterView.setCount(state)
            }
            DisabledCheckState -> {
                counterView.visibility = GONE
                checkbox.visibility = GONE
            }
        }
    }
}
