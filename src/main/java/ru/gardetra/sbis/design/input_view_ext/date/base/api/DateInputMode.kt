package ru.gardetra.sbis.design.input_view_ext.date.base.api

/**
 * Режим работы пикера
 */
enum class DateInputMode(
    internal val isDisableKeyboard: Boolean,
    internal val isShowIcon: Boolean
) {

    /**
     * Клавиатура отображается, иконка не отображается
     */
    MANUAL(
        isDisableKeyboard = false,
        isShowIcon = false
    ),

    /**
     * Открывается выбор даты в диалоге [SbisPeriodPickerFeature]. Клавиатура не отображается. Иконка не отображается
     */
    PICKER(
        isDisableKeyboard = true,
        isShowIcon = false
    ),

    /**
     * Клавиатура отображается. Иконка отображается
     */
    HYBRID(
        isDisableKeyboard = false,
        isShowIcon = true
    )
}
