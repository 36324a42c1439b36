/*
 * Extension helpers that push conversation theme colors into design-system views. Header theming
 * picks a background, resolves text and icon colors against the optional theme, and then passes
 * the model to the right-hand buttons. The View.applyTheme overloads choose a path by the
 * interfaces a view implements. Status-bar icon color follows the zen theme when it names one, and
 * otherwise the background color.
 */
package ru.gardetra.sbis.communicator.common.util

import android.content.Context
import android.view.View

import androidx.core.view.children

import ru.gardetra.sbis.communication_decl.theming.ConversationButtonColors
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.setSabyBackground
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.insets.StatusBarIconColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

import timber.log.Timber

fun SbisRoundButton.applyConversationButtonColors(colors: ConversationButtonColors) {

    // Icon and title share this list, which has only enabled and disabled colors, so pressing the
    // button changes just the background.
    val iconList = ButtonSbisColorStateList(
        enabledColor = colors.icon,
        disabledColor = colors.disabled
    )
    val backgroundList = ButtonSbisColorStateList(
        enabledColor = colors.background,
        pressedColor = colors.pressedBackground,
        disabledColor = colors.disabled
    ).toSbisColorStateList()


    // One background list serves both the enabled and the activated state, so an activated button
    // looks like an enabled one.
    style = SbisButtonCustomStyle(
        backgroundEnable = backgroundList,
        backgroundActivated = backgroundList,
        title = SbisButtonTitleStyle.create(iconList),
        icon = SbisButtonIconStyle(iconList),
    )
}

fun SbisTopNavigationView.applyHeaderTheme(
    model: ThemedEntityContainerModel?,
    defaultBackgroundColor: SbisColor = StyleColor.UNACCENTED.adaptiveBackgroundColor,
    applyThemeToRightButtons: Boolean = true
) {
    // With a model, the background is a layered drawable built from the model's background;
    // without one, the plain default color is used.
    if (model != null) {
        setSabyBackground(SabyBackgroundDrawable.LayerBuilder(context, model.background).build())
    } else {
        setBackgroundColor(defaultBackgroundColor.getColor(context))
    }

    titleColor = TextColor.DEFAULT.applyTheme(context, model?.theme)
    subTitleColor = TextColor.UNACCENTED.applyTheme(context, model?.theme)
    backBtnTextColor = IconColor.PRIMARY.applyTheme(context, model?.theme)

    // Each child goes through View.applyTheme, so container views get the whole model and other
    // views get only its theme.
    if (applyThemeToRightButtons) {
        rightBtnContainer?.children?.forEach {
            it.applyTheme(model)
        }
    }

    // Повторно запрашиваем применение отступов после присоединения view
    requestApplyInsetsWhenAttached()

    invalidate()
}

/**
 * Resolves the color with the theme's color set, which is null when there is no theme, and wraps
 * the result as SbisColor.Int so the view stores a concrete value.
 */
private fun SbisColor.applyTheme(context: Context, model: ThemeModel?) =
    SbisColor.Int(this.getColor(context, model?.colors))

/**
 * Only the model's zen element colors are read, so a model without zen data falls back to the
 * background color, just like a null model.
 */
fun getStatusBarColor(
    context: Context,
    model: ThemeModel? = null,
    defaultBackgroundColor: SbisColor = StyleColor.UNACCENTED.adaptiveBackgroundColor
): StatusBarIconColor =
    when (model?.zen?.elementsColors) {
        ZenThemeElementsColors.LIGHT -> StatusBarIconColor.LIGHT
        ZenThemeElementsColors.DARK -> StatusBarIconColor.DARK
        else -> StatusBarIconColor.fromBackgroundColor(
            defaultBackgroundColor.getColor(context)
        )
    }

/**
 * A ThemedEntityContainer receives the whole model, background included, and stops here; any other
 * view gets only the theme.
 */
fun View.applyTheme(model: ThemedEntityContainerModel?) {
    val view = this as? ThemedEntityContainer
    if (view != null) {
        view.model = model
        return
    }
    applyTheme(model?.theme)
}

/**
 * ThemedEntity is checked first, so a view implementing both interfaces gets only
 * updateAppearance; a view implementing neither is left unchanged and only logged.
 */
fun View.applyTheme(model: ThemeModel?) {
    when (val view = this) {
        is ThemedEntity -> view.updateAppearance(model)
        is ZenThemeSupport -> view.zenTheme = model?.zen
        else -> Timber.v("applyTheme to view failed ${this::class.java.simpleName}")
    }
}
