/*
 * Checks whether a new achievement can be added for a recipient. If the executor has an
 * availability feature, its availability stream is collected on an IO coroutine in the executor's
 * scope, and each value is dispatched as an add-button message. Without the feature, false is
 * dispatched at once.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction

/**
 * Инициализирующие действия для executor'а
 */
sealed interface Action : BaseAction<AchievementListExecutor> {

    /**
     * Проверка доступности создания нового достижения
     *
     * @property recipientUUID UUID сотрудника
     */
    class CheckAddButtonAvailability(private val recipientUUID: UUID) : Action {
        override fun handle(arg: AchievementListExecutor) {
            // let returns the launched Job, so the result is null only when
            // achievementsAvailabilityFeature is null.
            val checkAvailabilityResult = arg.achievementsAvailabilityFeature?.let {
                with(arg.provideCoroutineScope()) {
                    launch(Dispatchers.IO) {
                        it.createFeatureAvailable(recipientUUID)
                            .collect { isAvailable ->
                                withContext(Dispatchers.Main) {
                                    // Each emitted value is dispatched from the Main dispatcher,
                                    // not from the IO collector.
                                    arg.dispatchMessage(Message.UpdateAddButtonAvailability(isAvailable))
                                }
                            }
                    }
                }
            }
            // Без провайдера доступности кнопка добавления недоступна
            if (checkAvailabilityResult == null) {
                arg.dispatchMessage(Message.UpdateAddButtonAvailability(false))
            }
        }
    }
}
