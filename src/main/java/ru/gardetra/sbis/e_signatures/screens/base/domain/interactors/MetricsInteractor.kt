package ru.gardetra.sbis.e_signatures.screens.base.domain.interactors

import ru.gardetra.sbis.cryptography.generated.RegActionType

/**
 * Интерактор для работы с метриками.
 */
internal interface MetricsInteractor {

    /** Отправить событие [event] в статистику раздела. */
    suspend fun send(event: RegActionType)
}
