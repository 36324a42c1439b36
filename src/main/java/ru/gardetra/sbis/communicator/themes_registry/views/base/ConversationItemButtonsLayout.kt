/*
 * Fills a given LinearLayout with one button per ConversationButton and exposes measure, size and
 * layout calls for a parent custom view. Each button sends its own data to the listener when
 * clicked. Callers should call measure first, then read width and height, and then call layout,
 * because both sizes come from the group's measured values.
 */
package ru.gardetra.sbis.communicator.themes_registry.views.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ru.gardetra.sbis.communicator.common.data.theme.ConversationButton
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListAdapter
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setRightMargin

internal class ConversationItemButtonsLayout(
    context: Context,
    private val buttonsData: List<ConversationButton>,
    private val buttonGroup: LinearLayout,
    listener: ConversationListAdapter.DialogListActionsListener
) {

    private val buttonsPadding: Int

    init {
        buttonGroup.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        buttonGroup.gravity = Gravity.END
        // Clearing first means that building this wrapper again for the same group replaces the
        // earlier buttons instead of adding to them.
        buttonGroup.removeAllViewsInLayout()
        for (button in buttonsData) {
            buttonGroup.addView(createButton(context, button, listener))
        }
        // Sets the vertical gap above the buttons. Layout shifts the group down by this amount and
        // height includes it, so the two stay consistent.
        buttonsPadding = ThemeUtil.getDimenPx(context, R.attr.offset_m)
    }

    private fun createButton(context: Context,
                             button: ConversationButton,
                             listener: ConversationListAdapter.DialogListActionsListener): View {
        val sbisButton: AbstractSbisIconAndTextButton
        // Outline buttons become size S standard buttons with the primary style. All other buttons
        // become size M link buttons with the unaccented style and an M offset on their right
        // side.
        if (button.isOutlineMode) {
            val standardButton = SbisButton(context)
            standardButton.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                      ViewGroup.LayoutParams.WRAP_CONTENT)
            standardButton.size = SbisButtonSize.S
            sbisButton = standardButton
        } else {
            val linkButton = SbisLinkButton(context)
            linkButton.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                  ViewGroup.LayoutParams.WRAP_CONTENT)
            linkButton.setRightMargin(Offset.M.getDimenPx(context))
            linkButton.size = SbisLinkButtonSize.M
            sbisButton = linkButton
        }
        sbisButton.title = button.title
        val style = if (button.isOutlineMode) {
            primaryButtonStyle
        } else {
            unaccentedButtonStyle
        }
        sbisButton.style = style
        // The lambda captures this button's data, so the listener receives the item that was
        // tapped.
        sbisButton.setOnClickListener { listener.onButtonViewClick(button) }
        return sbisButton
    }

    /**
     * For example, a group measured at 40 px with 12 px of padding reports 52 px, which is the
     * space layout fills below top.
     */
    val height: Int
        get() = buttonGroup.measuredHeight + buttonsPadding

    val width: Int
        get() = buttonGroup.measuredWidth

    fun layout(left: Int, top: Int) {
        buttonGroup.layout(left, top + buttonsPadding)
    }

    fun measure(widthSpec: Int) {
        // The height is left unspecified, so the group takes whatever height its buttons need.
        // Only the width is limited by the caller's spec.
        buttonGroup.measure(widthSpec, MeasureSpecUtils.makeUnspecifiedSpec())
    }
}
