package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_screens.features.achievement_filter.FilterSettings

/**
 * Сообщения для изменения состояния UI
 */
sealed interface Message : BaseMessage<AchievementListStore.State, AchievementListStore.State> {

    /**
     * Each message receives the current state and returns a copy with one field changed, leaving
     * the rest untouched.
     */
    override fun reduce(arg: AchievementListStore.State): AchievementListStore.State

    /**
     * Изменить желаемое состояние крутилки
     *
     * @property isVisible Желаемое состояние видимости крутилки
     */
    class ChangeThrobberVisibility(private val isVisible: Boolean) : Message {
        override fun reduce(arg: AchievementListStore.State): AchievementListStore.State =
            arg.copy(toolbarThrobberIsVisible = isVisible)
    }

    /**
     * Обновить доступность кнопки добавления
     *
     * @property isAvailable Желаемое состояние доступности создания нового достижения
     */
    class UpdateAddButtonAvailability(private val isAvailable: Boolean) : Message {
            /**
             * Sent for every flow emission, or once with false when there is no feature, so the
             * latest value wins.
             */
            override fun reduce(arg: AchievementListStore.State): AchievementListStore.State =
                arg.copy(addButtonIsAvailable = isAvailable)
    }

    /**
     * Обновить настройки фильтрации
     *
     * @property [settings] Настройка фильтров списка мотиваций
     */
    class UpdateFilterSettings(private val settings: FilterSettings): Message {
        /**
         * The whole settings object is replaced here. Merging with the old settings happens before
         * dispatch, in Intent.ChangeFilterSettings.
         */
        override fun reduce(arg: AchievementListStore.State): AchievementListStore.State =
            arg.copy(filterSettings = settings)
    }
}
