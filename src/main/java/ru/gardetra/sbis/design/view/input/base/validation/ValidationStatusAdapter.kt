/*
 * Maps a validation status to the bottom-border color list and the status-text setup, then passes
 * both to a callback the caller supplies. All four configurations are built from the style holder
 * at construction. Only the default one can be replaced later, through
 * updateDefaultValidationColor, and the next updateValidation call uses the new one. Error,
 * warning and success use a single color for every view state and the style's line limit. Default
 * uses a state-dependent color list and DEFAULT_COMMENT_MAX_LINES.
 */
package ru.gardetra.sbis.design.view.input.base.validation

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.custom_view_tools.TextLayoutConfig
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Адаптер статуса валидации: по статусу определяет цвет нижней границы поля и оформление текста статуса.
 *
 * @param styleHolder стили статуса валидации.
 */
class ValidationStatusAdapter(styleHolder: InputViewValidationStyleHolder) {

    /**
     * This is a var because updateDefaultValidationColor replaces it; its first colors are the
     * style holder's default border and text pair.
     */
    private var defaultConfiguration = createDefaultConfiguration(
        styleHolder,
        styleHolder.validationDefaultColor,
        styleHolder.validationTextDefaultColor
    )
    /**
     * ColorStateList.valueOf gives one color for every state, so a disabled field with an error
     * keeps the error border, unlike the default configuration.
     */
    private val errorConfiguration = ValidationStatusConfiguration(
        styleHolder.validationTextErrorColor,
        ColorStateList.valueOf(styleHolder.validationErrorColor),
        styleHolder.validationMaxLines
    )
    private val warningConfiguration = ValidationStatusConfiguration(
        styleHolder.validationTextWarningColor,
        ColorStateList.valueOf(styleHolder.validationWarningColor),
        styleHolder.validationMaxLines
    )
    private val successConfiguration = ValidationStatusConfiguration(
        styleHolder.validationTextSuccessColor,
        ColorStateList.valueOf(styleHolder.validationSuccessColor),
        styleHolder.validationMaxLines
    )

    /**
     * Применить статус [status]: в [update] передаются цвета нижней границы и настройка текста статуса.
     */
    fun updateValidation(
        status: ValidationStatus,
        update: (borderColor: ColorStateList, textLayoutConfig: TextLayoutConfig) -> Unit
    ) {
        // The when has no else branch, so it compiles only while these four cases cover every kind
        // of ValidationStatus.
        val configuration = when (status) {
            is ValidationStatus.Default -> defaultConfiguration
            is ValidationStatus.Error -> errorConfiguration
            is ValidationStatus.Warning -> warningConfiguration
            is ValidationStatus.Success -> successConfiguration
        }
        // The second argument is a lambda with TextLayoutConfig as receiver; the callback decides
        // when to apply it to the status layout.
        update(configuration.underlineColor) {
            text = status.message
            paint.color = configuration.textColor
            maxLines = configuration.maxLines
            // An empty message hides the status line but still sets the border color; for example,
            // Error with "" gives an error border and no text.
            isVisible = status.message.isNotEmpty()
        }
    }

    /**
     * Обновить цвета обычного статуса: [borderColor] для нижней границы и [textColor] для текста.
     */
    fun updateDefaultValidationColor(
        styleHolder: InputViewValidationStyleHolder,
        @ColorInt borderColor: Int,
        @ColorInt textColor: Int
    ) {
        // Only the stored configuration changes here; nothing is redrawn, and the new colors
        // appear on the next updateValidation call with a Default status.
        defaultConfiguration = createDefaultConfiguration(styleHolder, borderColor, textColor)
    }

    /**
     * The first entry matches when state_enabled is absent. The empty array matches any state, so
     * it must stay last, or it would shadow the read-only color.
     */
    private fun createDefaultConfiguration(
        styleHolder: InputViewValidationStyleHolder,
        @ColorInt borderColor: Int,
        @ColorInt textColor: Int
    ) = ValidationStatusConfiguration(
        textColor,
        // Недоступное (только для чтения) поле имеет свой цвет границы.
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(styleHolder.validationDefaultColorReadOnly, borderColor)
        ),
        DEFAULT_COMMENT_MAX_LINES
    )
}
