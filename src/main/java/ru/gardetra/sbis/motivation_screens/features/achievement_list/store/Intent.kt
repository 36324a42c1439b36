package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import java.util.UUID

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType

/**
 * Намерения для изменения состояния UI
 */
sealed interface Intent : BaseIntent<AchievementIntentArgs> {

    /**
     * Открыть экран стимулов
     */
    object OpenStimuls : Intent {
        /**
         * This intent publishes Label.OpenIncentives, and that label picks the route.
         */
        override fun handle(arg: AchievementIntentArgs) {
            arg.executor.publishLabel(Label.OpenIncentives)
        }
    }

    /**
     * Открыть экран с достижением
     *
     * @property documentUUID UUID документа, который нужно открыть
     * @property docType Тип документа, который нужно открыть
     */
    class OpenAchievement(
        private val documentUUID: UUID,
        private val docType: String,
    ): Intent {
        override fun handle(arg: AchievementIntentArgs) {
            arg.executor.publishLabel(Label.OpenAchievement(documentUUID, docType))
        }
    }

    /**
     * Открыть экран создания нового достижения
     */
    object OpenAchievementCreationScreen : Intent {
        override fun handle(arg: AchievementIntentArgs) {
            // The person UUID is read from the filter settings at the moment the intent is
            // handled, not when the screen was opened.
            val state = arg.getState()
            arg.executor.publishLabel(Label.OpenAchievementCreationScreen(state.filterSettings.personUUID))
        }
    }

    /**
     * Отобразить панель фильтров
     */
    object OpenFilter : Intent {
        override fun handle(arg: AchievementIntentArgs) {
            val state = arg.getState()
            // The current settings are passed as-is, so the filter screen receives exactly what
            // the list is using now.
            arg.executor.publishLabel(Label.OpenFilter(state.filterSettings))
        }
    }

    /**
     * Изменить желаемое состояние крутилки
     *
     * @property isVisible Желаемое состояние видимости крутилки
     */
    class ChangeThrobberVisibility(private val isVisible: Boolean) : Intent {
        override fun handle(arg: AchievementIntentArgs) {
            // Only the desired visibility is stored here; it becomes isThrobberVisible in the
            // state.
            arg.executor.dispatchMessage(Message.ChangeThrobberVisibility(isVisible))
        }
    }

    /**
     * Установить новые настройки фильтрации
     *
     * @property actualType Фильтр дат
     * @property incentives Список выбранных стимулов
     * @property penalties Список выбранных дисциплинарных взысканий
     */
    class ChangeFilterSettings(
        private val actualType: MotivationActualType,
        private val incentives: List<BadgeItem>,
        private val penalties: List<BadgeItem>,
    ): Intent {
        override fun handle(arg: AchievementIntentArgs) {
            // Only actualType, incentives and penalties are replaced, and the other fields of the
            // current settings, such as personUUID, are kept. The lists replace the old ones
            // wholesale, so an empty list clears that selection.
            val state: AchievementListStore.State = arg.getState()
            arg.executor.dispatchMessage(
                Message.UpdateFilterSettings(
                    state.filterSettings.copy(
                        actualType = actualType,
                        selectedIncentives = incentives,
                        selectedPenalties = penalties
                    )
                )
            )
        }
    }

    /**
     * Вернуться на прошлый экран
     */
    object NavigateBack : Intent {
        override fun handle(arg: AchievementIntentArgs) {
            arg.executor.publishLabel(Label.NavigateBack)
        }
    }
}
