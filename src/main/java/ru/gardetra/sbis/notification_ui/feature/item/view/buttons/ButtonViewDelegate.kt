/*
 * Defines the contract for managing an optional left and an optional right button. The caller
 * supplies a callback and receives each created, hidden or removed view, and decides what happens
 * to it.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

import android.view.View

import ru.gardetra.sbis.design.buttons.SbisButton

internal interface ButtonViewDelegate {
    var leftButton: SbisButton?
    var rightButton: SbisButton?

    fun removeLeftButton(parentAction: (View) -> Unit)
    fun removeRightButton(parentAction: (View) -> Unit)
    fun setLeftButtonClickListener(clickListener: View.OnClickListener?)
    /**
     * successAction receives the filled button when the title is non-empty; failureAction receives
     * the existing button when the title is empty, and is not called if no button exists.
     */
    fun setLeftButtonData(buttonContent: ButtonContent, successAction: (View) -> Unit, failureAction: (View) -> Unit)
    fun setRightButtonClickListener(clickListener: View.OnClickListener?)
    fun setRightButtonData(buttonContent: ButtonContent, successAction: (View) -> Unit, failureAction: (View) -> Unit)
}
