package ru.gardetra.sbis.notification_api.data.repository

/**
 * Репозиторий внутренних настроек. Содержит интерфейс для чтения/записи настроек типов уведомлений.
 */
interface NotificationTypesSettingsRepository {

    /**
     * Помечает все типы из заданного с помощью [types] списка как включенные или отключенные в
     * зависимости от [newState].
     *
     * @param types    Типы.
     * @param newState Переключатель состояния типов.
     */
    fun changeTypesState(types: Set<Long>, newState: Boolean)

    /**
     * Возвращает состояние для списка [types].
     *
     * @param types Типы, состояние которых следует получить.
     *
     * @return Состояние типов или `null`.
     */
    fun getTypesState(types: Set<Long>): Boolean?
}
