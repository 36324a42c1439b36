package ru.gardetra.sbis.login.unconfirm.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.unconfirm.data.UnconfirmRepository
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.Initialize
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.Intent
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.Label
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.State
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.UnconfirmWay
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo

/**
 * Реализация исполнителя.
 */
internal class Executor @Inject constructor(
    // Репозиторий, предоставляющий данные
    private val repository: UnconfirmRepository,
    // Данные для верификации
    private val info: UnconfirmContactInfo
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    /**
     * Инициализация данных
     */
    override fun executeAction(action: Initialize, getState: () -> State) {
        // Any exception from isPasswordAvailable or startConfirmation is published as Label.Error,
        // and no way is dispatched if the password check itself throws.
        safeRun {
            // Заранее определяем путь в зависимости от наличия пароля.
            // Если пароль доступен, то подтверждаем отзыв контакта по паролю пользователя.
            // В противном случае подтверждаем через телефон.
            val way = if (repository.isPasswordAvailable()) {
                UnconfirmWay.BY_PASSWORD
            } else {
                UnconfirmWay.BY_PHONE
            }
            // The way is stored in state before confirmation starts, so a later Retry or
            // ProcessEnteredCode reads the way that was actually started.
            dispatch(Msg.OnWayChanged(way))
            way.startConfirmation(repository, info, ::publish, ::dispatch)
        }
    }

    /**
     * Обработка намерений
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            // Проверка кода
            is Intent.ProcessEnteredCode -> scope.launch {
                try {
                    // Проводим подтверждение: обрабатывает код, полученный по смс или пароль.
                    // Ошибки пробрасываем, что бы получить их в catch и проинформировать об этом пользователя
                    getState().apply {
                        // The way and resourceId are read from the state current when the
                        // coroutine runs, not when the intent arrived.
                        way.processEnteredCode(
                            repository = repository,
                            contactInfo = info,
                            code = intent.code,
                            resourceId = resourceId,
                        )
                    }
                    // This is reached only if processEnteredCode returned without throwing.
                    publish(Label.OnCompleted(true))
                } catch (ce: CancellationException) {
                    // Если мы получили исключение завершения корутины, то пробрасываем его выше,
                    // что бы поддержать механику корутин
                    throw ce
                } catch (t: Throwable) {
                    // Публикуем ошибку и помечаем, что подтверждение не удалось завершить
                    publish(Label.Error(t))
                    // Unlike safeRun, a failure here also ends the flow, so every entered code
                    // yields exactly one OnCompleted label.
                    publish(Label.OnCompleted(false))
                }
            }

            // Переключение пути подтверждения на подтверждение через телефон
            Intent.SwitchToPhone -> safeRun {
                // This always switches to the phone way, whatever way is currently in state.
                val way = UnconfirmWay.BY_PHONE
                dispatch(Msg.OnWayChanged(way))
                way.startConfirmation(repository, info, ::publish, ::dispatch)
            }

            // Повтор
            Intent.Retry -> safeRun {
                // Retry repeats the step for the current way. It can update state but publishes no
                // labels itself.
                getState().way.onRetry(repository, info, ::dispatch)
            }

            // При отмене помечаем, что подтверждение не удалось завершить
            Intent.Cancel -> publish(Label.OnCompleted(false))
        }
    }

    /**
     * Запускает корутину в которой любое исключение,
     * которое не является [CancellationException], публикуется как событие сообщения об ошибке.
     *
     * Позволяет не заботиться об оборачивании каждого suspend-метода репозитория
     * стандартной конструкцией try-catch.
     */
    private fun safeRun(
        block: suspend () -> Unit
    ) {
        // kotlinx.coroutines.CancellationException is a typealias of the java.util.concurrent
        // class, so coroutine cancellation is caught and rethrown here.
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Если получили CancellationException, то пробрасываем дальше,
                // чтобы поддержать структурированный жизненный цикл корутин
                throw e
            } catch (t: Throwable) {
                // Любое другое исключение публикуем как событие ошибки
                publish(Label.Error(t))
            }
        }
    }
}
