package ru.gardetra.sbis.pin_code

/**
 *  Тип транспорта
 */
internal const val ARG_TRANSPORT_TYPE = "TRANSPORT_TYPE"

/**
 * Обработчик отмены
 */
internal const val ARG_ON_CANCEL = "ON_CANCEL"

/**
 * Обработчик введенного кода
 */
internal const val ARG_ON_RESULT = "ON_RESULT"

/**
 * Each value must stay unique among these keys, otherwise two arguments would share one entry.
 */
internal const val ARG_IS_DEFAULT_FIELD = "IS_DEFAULT_FIELD"

internal const val ARG_INPUT_HINT = "INPUT_HINT"
internal const val ARG_HEADER = "HEADER"
internal const val ARG_DESCRIPTION = "DESCRIPTION"
internal const val ARG_INITIAL_SCREEN_ORIENTATION = "INITIAL_SCREEN_ORIENTATION"
internal const val ARG_IS_EMBEDDED = "IS_EMBEDDED"

/**
 * Отображать или скрывать header ПИН кода
 */
internal const val ARG_SHOW_HEADER = "SHOW_HEADER"

internal const val ARG_HEADER_ICON = "HEADER_ICON"

/**
 * Тема ПИН кода
 */
internal const val ARG_THEME = "THEME"

/**
 * Видимость кнопки закрытия ПИН кода
 */
internal const val ARG_CLOSE_BTN_VISIBLE = "CLOSE_BTN_VISIBLE"

/**
 * Тип подтверждения
 */
internal const val ARG_CONFIRMATION_TYPE = "CONFIRMATION_TYPE"

/**
 * Заголовок пользовательской кнопки-ссылки
 */
internal const val ARG_CUSTOM_LINK_BUTTON_TITLE = "CUSTOM_LINK_BUTTON_TITLE"

internal const val ARG_IS_NUMERIC_KEYBOARD = "IS_NUMERIC_KEYBOARD"
/**
 * Unlike the others, this value keeps the ARG_ prefix; writer and reader must both use this
 * constant, not a retyped string.
 */
internal const val ARG_DEFAULT_ERROR_MESSAGE = "ARG_DEFAULT_ERROR_MESSAGE"
internal const val ARG_CODE_LENGTH = "CODE_LENGTH"

internal const val ARG_IS_PHONE_CODE = "IS_PHONE_CODE"

internal const val ARG_HAS_PERIOD = "HAS_PERIOD"
internal const val ARG_IS_MASKED_CODE = "IS_MASKED_CODE"
