/*
 * Builds two small round top-navigation buttons: a success-styled confirm button with the yes icon
 * and an unaccented restore button, both hidden when created. Each visibility property switches
 * its view between VISIBLE and GONE, so a hidden button takes no space in the toolbar. The buttons
 * list gives the toolbar a fixed order, restore before confirm, and click listeners are attached
 * straight to the wrapped views.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

class ConversationSettingsHeaderButtons(context: Context) {

    private var doneButtonVisibleFlag = false
    private var recoverButtonVisibleFlag = false

    private val doneButton = SbisTopNavigationActionItem.Button(
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            visibility = View.GONE
        }
    )

    /**
     * The getter reads the view's own visibility, so it stays true only while the view is VISIBLE,
     * even if something else changes the view.
     */
    var isDoneButtonVisible: Boolean
        get() = doneButton.button.visibility == View.VISIBLE
        set(value) {
            doneButtonVisibleFlag = value
            doneButton.button.visibility = if (value) View.VISIBLE else View.GONE
        }

    private val recoverButton = SbisTopNavigationActionItem.Button(
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.restore)
            size = SbisRoundButtonSize.S
            style = unaccentedButtonStyle
            visibility = View.GONE
        }
    )

    var isRecoverButtonVisible: Boolean
        get() = recoverButton.button.visibility == View.VISIBLE
        set(value) {
            recoverButtonVisibleFlag = value
            recoverButton.button.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The list is built once and holds the same wrapper instances, so later visibility or listener
     * changes show up in the toolbar without rebuilding the list.
     */
    val buttons: List<SbisTopNavigationActionItem> = listOf(recoverButton, doneButton)

    /**
     * Passing null removes the listener set earlier; each call replaces the previous one.
     */
    fun setOnDoneBtnClickListener(listener: View.OnClickListener?) {
        doneButton.button.setOnClickListener(listener)
    }

    fun setOnRecoverBtnClickListener(listener: View.OnClickListener?) {
        recoverButton.button.setOnClickListener(listener)
    }
}
