package ru.gardetra.sbis.instructions.generated

/** types of decreasing unread counter */
enum class DecreaseType {
    /**
     * Default type of a DecreaseUnreadFilter built without arguments.
     */
    SINGLE,
    ALL
}
