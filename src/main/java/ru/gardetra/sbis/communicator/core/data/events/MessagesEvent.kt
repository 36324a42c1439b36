package ru.gardetra.sbis.communicator.core.data.events

/**
 * Параметры событий контроллера сообщений: ключ [type] в карте параметров события и, если задано,
 * ожидаемое значение [value].
 */
enum class MessagesEvent(val type: String, private val value: String? = null) {
    /** Событие реестра переписок. */
    REGISTRY("registry", "true"),

    /** Изменения затронули любые переписки. */
    AFFECTED_THEMES_ANY("affected_themes_any", "true"),

    /** Список затронутых переписок. */
    AFFECTED_THEMES_LIST("affected_themes"),

    /** Идентификатор переписки события. */
    THEME("theme"),

    /** Изменилось число закреплённых сообщений. */
    PINNED_MESSAGE_COUNT_CHANGED("pinned_message_count_changed"),

    /** Цитируемое сообщение удалено. */
    QUOTED_MESSAGE_REMOVED("quoted_message_removed", "true"),

    /** Ошибка сети. */
    NETWORK_ERROR("network", "true");

    /** Есть ли параметр в карте [params] события (с ожидаемым значением, если оно задано). */
    fun isExistsIn(params: Map<String, String>): Boolean =
        if (value == null) params.containsKey(type) else params[type] == value
}
