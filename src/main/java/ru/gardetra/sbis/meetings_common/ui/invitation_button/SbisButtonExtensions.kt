/*
 * Helpers that build SbisButton icon and title styles from a color resource, and show or hide a
 * button depending on whether it has a model.
 */
package ru.gardetra.sbis.meetings_common.ui.invitation_button

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/**
 * Resolves the resource to a single color and wraps it in a ColorStateList that applies to every
 * state.
 */
internal fun createIconColor(@ColorRes colorRes: Int, context: Context): SbisButtonIconStyle =
    SbisButtonIconStyle(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))

internal fun createTitleColor(@ColorRes colorRes: Int, context: Context): SbisButtonTitleStyle =
    SbisButtonTitleStyle.create(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))

/**
 * A null model only sets GONE and keeps the button's previous model. A non-null model makes the
 * button visible and assigns it.
 */
internal fun SbisButton.setButtonModel(model: SbisButtonModel?) {
    model?.let {
        visibility = View.VISIBLE
        this.model = it
    } ?: run {
        visibility = View.GONE
    }
}
