package ru.gardetra.sbis.design.folders.data.model

/**
 * Тип дополнительной команды под списком папок.
 */
enum class AdditionalCommandType {
    /** Команды нет. */
    NONE,

    /** Поделиться. */
    SHARE,

    /** Отменить доступ. */
    CANCEL_SHARING
}
