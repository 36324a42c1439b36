package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.StringRes

/**
 * Настройки для конфигурирования вкладок сервиса на главной.
 */
internal sealed class TasksTabsConfig {
    /**
     * Задачи с одной вкладкой.
     */
    sealed class Single: TasksTabsConfig()

    /**
     * Задачи с двумя вкладками: На мне и От меня.
     */
    internal data class OnMeAndFromMe(val onMe: OnMeOnly, val fromMe: FromMeOnly): TasksTabsConfig()

    /**
     * Задачи с одной вкладкой На мне.
     * @property title Название таба.
     * @property hasCounters Учитывать счётчики сервиса.
     */
    internal data class OnMeOnly(
        @StringRes val title: Int,
        val hasCounters: Boolean
    ): Single()

    /**
     * Задачи с одной вкладкой От меня.
     * @property title Название таба.
     * @property hasCounters Учитывать счётчики сервиса.
     */
    internal data class FromMeOnly(
        @StringRes val title: Int,
        val hasCounters: Boolean
    ): Single()
}
