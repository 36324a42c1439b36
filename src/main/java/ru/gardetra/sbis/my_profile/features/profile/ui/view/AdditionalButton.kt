/*
 * Builds and syncs the round action button on the right of the profile top navigation. A diff
 * binding either places the button, showing the model's right icon, into the navigation's right
 * actions or clears them, and does nothing while edit state is active. A factory gives the button
 * a default settings icon, and a theme listener swaps its style between a Zen style built from
 * theme colors and the style captured at setup.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.content.Context
import android.content.res.ColorStateList
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * State sets are paired by index with the background colors below: not pressed first, pressed
 * second.
 */
private val ADDITIONAL_BUTTON_COLOR_STATES = arrayOf(
    intArrayOf(-android.R.attr.state_pressed),
    intArrayOf(android.R.attr.state_pressed)
)

internal fun DiffBuilder<ProfileView.Model>.additionalButtonDiff(
    topNavigation: SbisTopNavigationView,
    additionalActionButton: SbisRoundButton
) {
    // The compare lambda lets set run only when edit state or the right icon changes, so other
    // model changes never rebuild the right actions.
    diff(
        get = { it },
        set = { model ->
            when {
                // In edit state the right actions keep whatever they held before; they are not
                // cleared.
                model.isEditStateActive -> return@diff
                model.toolbarModel.rightIcon == null -> topNavigation.rightActions = emptyList()
                else -> {
                    // The same button instance is reused; only its icon is replaced before it is
                    // wrapped as a custom view action.
                    additionalActionButton.icon = SbisButtonTextIcon(
                        model.toolbarModel.rightIcon
                    )
                    topNavigation.rightActions = listOf(
                        SbisTopNavigationActionItem.CustomView(view = additionalActionButton)
                    )
                }
            }
        },
        compare = { v1, v2 ->
            v1.isEditStateActive == v2.isEditStateActive &&
                v1.toolbarModel.rightIcon == v2.toolbarModel.rightIcon
        }
    )
}

internal fun createAdditionalActionButton(context: Context): SbisRoundButton {
    return SbisRoundButton(context).apply {
        id = R.id.my_profile_additional_action_button

        icon = SbisButtonTextIcon(SabyIcon.Icon.settingsNew)
        size = SbisRoundButtonSize.S
        type = SbisRoundButtonType.Transparent
    }
}

internal fun ZenThemeElementsColors.createAdditionalButtonZenStyle(context: Context): SbisButtonStyle {
    // The icon uses the contrast color in every state, because an empty state set matches any
    // state.
    return SbisButtonCustomStyle(
        backgroundColor = ColorStateList(
            ADDITIONAL_BUTTON_COLOR_STATES,
            intArrayOf(
                translucentButtonColor.getColor(context),
                translucentActiveButtonColor.getColor(context),
            )
        ),
        iconStyle = SbisButtonIconStyle(
            colors = ColorStateList(
                arrayOf(IntArray(0)), // for all other states
                intArrayOf(
                    contrastColor.getColor(context)
                )
            )
        )
    )
}

internal fun SbisTopNavigationView.setupAdditionalButtonZenThemeSync(
    additionalActionButton: SbisRoundButton
) {
    // Captured once at setup, so a null theme later restores this style rather than the last Zen
    // style.
    val defaultStyle = additionalActionButton.style
    zenApplyThemeStatusBarColorListener = { colors ->
        additionalActionButton.style = colors?.createAdditionalButtonZenStyle(additionalActionButton.context)
            ?: defaultStyle
        if (additionalActionButton.type != SbisRoundButtonType.Filled) {
            // Every callback, including one with null colors, switches the button to Filled, and
            // nothing here switches it back.
            additionalActionButton.type = SbisRoundButtonType.Filled
        }
    }
}
