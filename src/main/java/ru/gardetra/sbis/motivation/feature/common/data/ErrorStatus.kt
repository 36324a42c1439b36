package ru.gardetra.sbis.motivation.feature.common.data

/**
 * Класс для обработки сообщений об ошибках от контроллеров
 */
class ErrorStatus(val typeError: ControllerTypeError) : StatusType()
