package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

/**
 * Статус при возникновении ошибки.
 *
 * @property typeError Тип ошибки.
 */
internal class ErrorStatus(val typeError: ControllerTypeError) : StatusType()
