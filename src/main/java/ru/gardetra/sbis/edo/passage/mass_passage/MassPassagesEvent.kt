package ru.gardetra.sbis.edo.passage.mass_passage

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider

/**
 * One-off events the store sends to the UI during mass passage. The binder passes them on
 * unchanged.
 */
sealed interface MassPassagesEvent {

    /**
     * Событие настройки экрана проводки с переданным поставщиком исполнителя.
     *
     * @param executorProvider поставщик исполнителя проводки.
     */
    class ConfigSinglePassageView(val executorProvider: PassageExecutorProvider) : MassPassagesEvent

    /**
     * Событие, сигнализирующее об ошибке.
     *
     * @param errorMessage сообщение об ошибке.
     */
    class ShowError(val errorMessage: SbisString) : MassPassagesEvent
}
