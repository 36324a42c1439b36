package ru.gardetra.sbis.certificate.request.ui.fragment.key

import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker

/**
 * @see ActionMarker
 * Экшены экрана генерации ключа
 */
internal sealed class ActionGenerateKey : ActionMarker {

    /**
     * Закрытие текущей Activity
     */
    object Close : ActionGenerateKey()

    /**
     * Ошибка при генерации
     * @param message cообщение ошибки
     * @param title заголовок ошибки
     * @param isRepeatAvailable доступен повтор генерации
     */
    data class ActionGenerateError(val message: String?,
                                   val title: String? = null,
                                   val isRepeatAvailable: Boolean = false) : ActionGenerateKey()

}
