package ru.gardetra.sbis.notification_ui.data.viewmodel

/**
 * Defaults allow no card opening and report single mode; BaseNotificationVM overrides both,
 * returning true and its singleMode flag.
 */
interface ClickableNotificationVM {

    /**
     * Признак того, что карточка уведомления может быть открыта
     * после нажатия на не кнопку.
     *
     * Открыть карточку можно, если есть действия (например, Ответить, ...).
     * Если тело сообщения нулевое, то и карточку открывать смысла нет.
     * Для некоторых типов уведомлений действие открытия карточки
     * определяет данный признак, а не [Runnable tap]
     */
    fun canOpenCard(): Boolean = false

    /**
     * Открывается ли конкретная карточка уведомления
     */
    fun isSingleMode(): Boolean = true
}
