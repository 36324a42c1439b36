package ru.gardetra.sbis.notification_ui.feature.card.common.store

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.exceptions.LoadDataException

/**
 * Позволяет расширять бизнес-логику (например для эмуляции различного поведения в стабах и тестах)
 */
@VisibleForTesting
internal interface LoadingErrorTypeProvider {

    /**
     * Возвращает тип ошибки загрузки сообщения
     *
     * @param remote опрос сервера
     * @param loaded против кеша
     */
    fun getErrorType(remote: Boolean, loaded: Boolean): LoadDataException.Type
}
