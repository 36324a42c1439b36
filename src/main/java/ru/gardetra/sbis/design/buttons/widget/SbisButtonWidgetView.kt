/*
 * Builds a horizontal button group from a SbisButtonWidgetGroup. Setting `group` discards the old
 * children, adds each secondary button from its ready model, then builds the main button last from
 * its ButtonConfig. Building the main button means style overrides, padding, corner radius, a
 * spannable icon and title, and sizing rules. Every click goes to the one stored listener, which
 * receives the button id. `buttonState` is copied into the main button's model when it is built
 * and is later pushed only to the child that the inherited isMainButton check accepts.
 */
package ru.gardetra.sbis.design.buttons.widget

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.base.api.AbstractButtonApi
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.setSbisPadding

/**
 * Представление кастомной кнопки для использования в виджетах рабочего стола.
 *
 * @constructor Создает экземпляр [SbisButtonWidgetView].
 *
 * @param context A [Context] to create the widget view in.
 */
@Suppress("ViewConstructor")
internal class SbisButtonWidgetView(context: Context) : SbisButtonGroup(context), SbisButtonWidgetViewApi {

    /**
     * Группа кнопок.
     */
    override var group: SbisButtonWidgetGroup? = null
        set(value) {
            // Assigning a group equal to the current one does nothing, so no children are rebuilt
            // and no layout is requested.
            if (value == field) {
                return
            }
            field = value
            // Old buttons are removed before the new ones are built, so assigning null leaves the
            // group empty and requests no layout.
            removeAllViews()
            value?.let {
                // Secondary buttons are added first, in list order, so the main button is always
                // the last child added.
                for (secondaryButtonConfig in value.secondaryButtons) {
                    addButtonAsSecondary(
                        secondaryButtonConfig.sbisButtonModel,
                        secondaryButtonConfig.buttonId
                    )
                }
                // The main button counts as single only when the secondary list is empty, and that
                // choice selects the sizing branch below.
                addButtonAsMain(value.mainButton, value.secondaryButtons.isEmpty())
                requestLayout()
            }
        }

    /**
     * Состояние кнопки.
     */
    override var buttonState: SbisButtonState = SbisButtonState.ENABLED
        set(value) {
            // The new state reaches only the main button, and only when it differs. Secondary
            // buttons keep the state from their own models.
            if (field != value) {
                field = value
                (children.find { view -> isMainButton(view) } as? AbstractButtonApi<*>)?.state = value
            }
        }

    /**
     * The click lambdas read this field when a click happens, so a listener set after `group` is
     * still used by the buttons already built.
     */
    private var onButtonsClickListener: SbisButtonWidgetViewApi.OnButtonClickListener? = null

    init {
        useDefaultMeasuring = true
        clipChildren = false
        applyGroupStyle()
    }

    private fun addButtonAsMain(mainButtonConfig: SbisButtonWidgetGroup.ButtonConfig, singleMainButton: Boolean) {
        val mainButton = SbisButton(context)
        mainButton.useDefaultMeasuring = true
        // applyConfig runs before the id and sizes are set, and it assigns the model and any
        // padding for the button.
        applyConfig(mainButton, mainButtonConfig)
        mainButton.id = mainButtonConfig.buttonId
        val isEmptyTitle = mainButtonConfig.title.isNullOrEmpty()
        // основная кнопка рядом с другими, в которой есть и заголовок, и иконка
        if (!singleMainButton && !isEmptyTitle && mainButtonConfig.icon != null) {
            // This flag is set only when the main button sits next to others and has both a
            // non-empty title and an icon.
            mainButton.onlyTitleOrIconMeasuringEnabled = true
        }
        // With no configured height the minimum height is 0.
        mainButton.minimumHeight = mainButtonConfig.height?.getDimenPx(context) ?: 0
        // основная кнопка одна и без заголовка => ширина совпадает с высотой
        if (singleMainButton && isEmptyTitle) {
            mainButton.hasHorizontalPadding = false
            // без заданной высоты берётся высота по размеру кнопки
            mainButton.minimumWidth = (mainButtonConfig.height ?: mainButton.size.globalVar).getDimenPx(context)
        } else {
            mainButton.hasHorizontalPadding = true
            mainButton.minimumWidth = mainButtonConfig.width?.getDimenPx(context) ?: 0
        }
        // The captured config id is reported. It is the same value as the view id assigned above.
        mainButton.setOnClickListener {
            onButtonsClickListener?.onClick(mainButtonConfig.buttonId)
        }
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // стиль основной кнопки в группе
        layoutParams.buttonViewGroupStyle = 2
        addView(mainButton, layoutParams)
    }

    private fun addButtonAsSecondary(secondaryButtonModel: SbisButtonModel, secondaryButtonId: Int) {
        val secondaryButton = SbisButton(context)
        secondaryButton.useDefaultMeasuring = true
        secondaryButton.model = secondaryButtonModel
        secondaryButton.id = secondaryButtonId
        secondaryButton.setOnClickListener {
            // The view's own id is reported, and it was set from secondaryButtonId before this
            // listener was attached.
            onButtonsClickListener?.onClick(it.id)
        }
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // стиль дополнительной кнопки в группе
        layoutParams.buttonViewGroupStyle = 1
        addView(secondaryButton, layoutParams)
    }

    private fun applyConfig(sbisButton: SbisButton, buttonConfig: SbisButtonWidgetGroup.ButtonConfig) {
        val backgroundColor = buttonConfig.backgroundColor
        val borderColor = buttonConfig.borderColor
        // The style is copied only when at least one of background color, border color or border
        // width is given. Any value left unset keeps the current style's value.
        if (backgroundColor != null || borderColor != null || buttonConfig.borderWidth != null) {
            val backgroundColorStateList = backgroundColor?.let {
                // One background color replaces the normal, contrast and transparent background
                // lists alike.
                SbisColorStateList.valueOf(backgroundColor)
            }
            val borderColorStateList = borderColor?.let {
                SbisColorStateList.valueOf(borderColor)
            }
            val borderWidth = buttonConfig.borderWidth?.getDimenPx(sbisButton.context)

            val sbisButtonStyle = sbisButton.styleHolder
            sbisButton.style = sbisButtonStyle.copy(
                backgroundColors = backgroundColorStateList ?: sbisButtonStyle.backgroundColors,
                contrastBackgroundColors = backgroundColorStateList ?: sbisButtonStyle.contrastBackgroundColors,
                transparentBackgroundColors = backgroundColorStateList ?: sbisButtonStyle.transparentBackgroundColors,
                borderColors = borderColorStateList ?: sbisButtonStyle.borderColors,
                contrastBorderColors = borderColorStateList ?: sbisButtonStyle.contrastBorderColors,
                borderWidth = borderWidth?.let { SbisDimen.Px(it) } ?: sbisButtonStyle.borderWidth
            )
        }
        // This is assigned unconditionally, so a config without innerInset resets any earlier
        // custom spacing to null.
        sbisButton.customInnerSpacing = buttonConfig.innerInset?.getDimen(sbisButton.context)
        // Padding is changed only when outer insets are provided.
        buttonConfig.contentOuterInsets?.let {
            sbisButton.setSbisPadding(it)
        }
        // The Round form and an absent form give the same NaN radius, Square gives 0, and Fixed
        // resolves its dimension through the button's context.
        sbisButton.cornerRadiusValue = when (val buttonFormFromConfig = buttonConfig.formType) {
            SbisButtonFormType.Round -> Float.NaN
            SbisButtonFormType.Square -> 0f
            is SbisButtonFormType.Fixed -> {
                buttonFormFromConfig.cornerRadius.getDimen(sbisButton.context)
            }
            null -> Float.NaN
        }
        // A new model is built each time. The icon wrapper is created even when the icon is null,
        // the title position defaults to RIGHT and the background defaults to Contrast.
        val sbisButtonModel = SbisButtonModel(
            icon = SbisButtonTextIcon(buttonConfig.icon?.let {
                ButtonWidgetUtil.createSpannableIcon(sbisButton.context, it, buttonConfig.iconColor, buttonConfig.iconSize)
            }),
            title = SbisButtonTitle(
                buttonConfig.title?.let {
                    ButtonWidgetUtil.createSpannableTitle(
                            sbisButton.context,
                            it,
                            buttonConfig.titleColor,
                            buttonConfig.titleAbsoluteSize,
                            buttonConfig.titleTypeFace,
                            buttonConfig.titleDecoration)
                },
                buttonConfig.titlePosition ?: HorizontalPosition.RIGHT
            ),
            state = buttonState,
            background = buttonConfig.backgroundType ?: SbisButtonBackground.Contrast
        )
        sbisButton.model = sbisButtonModel
    }

    private fun applyGroupStyle() {
        // The group itself gets the default background color and no border.
        updateBackgroundColors(ColorStateList.valueOf(BackgroundColor.DEFAULT.getColor(context)))
        updateBorderWidth(0f)
    }

    /**
     * Passing null detaches the listener, and clicks are then ignored.
     */
    override fun setButtonsClickListener(listener: SbisButtonWidgetViewApi.OnButtonClickListener?) {
        onButtonsClickListener = listener
    }
}
