/*
 * Adapts a View.OnClickListener to the lambda form that the SbisButton model holds, and swaps that
 * lambda on an existing button.
 */
@file:JvmName("ButtonViewDelegateKt")

package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

import android.view.View

import ru.gardetra.sbis.design.buttons.SbisButton

/**
 * The clicked SbisButton is passed on as the View argument of onClick.
 */
internal fun View.OnClickListener.toButtonClickListener(): (SbisButton) -> Unit = { onClick(it) }

internal fun SbisButton.updateListener(buttonClickListener: ((SbisButton) -> Unit)?) {
    // Changes only onClick and keeps the rest of the model.
    model = model.copy(onClick = buttonClickListener)
}
