package ru.gardetra.sbis.person_decl.profile.model

/**
 * Статус активности персоны.
 */
enum class ActivityStatus {
    /** Неизвестен. */
    UNKNOWN,

    /** В сети, на работе. */
    ONLINE_WORK,

    /** В сети, дома. */
    ONLINE_HOME,

    /** Не в сети, на работе. */
    OFFLINE_WORK,

    /** Не в сети, дома. */
    OFFLINE_HOME
}
