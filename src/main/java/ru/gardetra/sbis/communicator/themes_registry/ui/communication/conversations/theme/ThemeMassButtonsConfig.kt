package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * Конфиг состояния тулбара массовых операций над диалогами.
 */
sealed interface ThemeMassButtonsConfig {
    /**
     * Троечка массовых операций над диалогами.
     *
     * @property hasChecked В списке диалогов есть выбранные диалоги (для массовых операций).
     * @property canRead В выбранных диалогах есть непрочитанные.
     * @property canUnread В выбранных диалогах есть прочитанные.
     * @property hasUnifiedChats В выбранных диалогах диалоги из всех логических каналов или из одного.
     */
    data class DialogsMassButtonsConfig(
        val hasChecked: Boolean,
        val canRead: Boolean,
        val canUnread: Boolean,
        val hasUnifiedChats: Boolean
    ) : ThemeMassButtonsConfig

    /**
     * Троечка массовых операций над чатами.
     *
     * @property hasChecked В списке задач есть выбранные чаты (для массовых операций).
     * @property canRead В выбранных чатах есть непрочитанные.
     * @property canUnread В выбранных чатах есть прочитанные.
     * @property hasImportant В выбранных чатах есть важные.
     */
    data class MailMassButtonsConfig(
        val hasChecked: Boolean,
        val canRead: Boolean,
        val canUnread: Boolean,
        val hasImportant: Boolean
    ) : ThemeMassButtonsConfig
}
