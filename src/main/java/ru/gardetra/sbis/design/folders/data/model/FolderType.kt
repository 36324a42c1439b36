package ru.gardetra.sbis.design.folders.data.model

/**
 * Тип папки: определяет доступные над ней действия.
 */
enum class FolderType {
    /** Обычная папка без действий. */
    DEFAULT,

    /** Папку можно переименовать и удалить. */
    EDITABLE,

    /** Папка с настройками. */
    WITH_SETTINGS,

    /** Папка, которой поделились: можно отменить доступ. */
    SHARED,

    /** Папка на согласовании. */
    ON_ACCEPTANCE
}
