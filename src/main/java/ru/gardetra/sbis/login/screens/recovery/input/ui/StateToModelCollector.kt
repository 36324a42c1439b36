package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Реализация [FlowCollector] для моделей представления экрана ввода нового логина и пароля после восстановления аккаунта.
 *
 * @param downstream слушатель изменений модели представления.
 * @param controller контроллер фрагмента.
 */
internal class StateToModelCollector(
    private val downstream: FlowCollector<InputView.Model>,
    private val controller: InputController
) : FlowCollector<InputStore.State> {

    /**
     * Преобразование состояния [Store] в модель представления и отправка
     * её в [downstream].
     *
     * @param value состояние [Store].
     */
    override suspend fun emit(value: InputStore.State) {
        // Each state yields exactly one model, in order. The emit suspends until downstream
        // accepts it, so a slow view holds back later states.
        return value
            .let(controller::toModel)
            .let { downstream.emit(it) }
    }
}
