package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Реализация [Flow] моделей представления экрана ввода нового логина и пароля после восстановления аккаунта,
 * получаемых из состояний [InputStore.State].
 *
 * @param upstream источник изменений состояния.
 * @param controller контроллер фрагмента.
 */
internal class StateToModelFlow(
    private val upstream: Flow<InputStore.State>,
    private val controller: InputController
) : Flow<InputView.Model> {

    /**
     * Преобразование состояния [Store] в модель представления и отправка
     * полученной модели [InputView.Model] в [collector].
     *
     * @param collector слушатель моделей представления.
     */
    override suspend fun collect(collector: FlowCollector<InputView.Model>) {
        // Each collection subscribes to upstream afresh. Models are built on the collector's
        // coroutine and never cached between collectors.
        return upstream.collect(StateToModelCollector(collector, controller))
    }
}
