package ru.gardetra.sbis.communicator.communicator_files.info_screen.data

/** Состояние выбора аудио или видеозвонка. */
internal enum class ConversationInformationCallSelectionState {
    /** Аудиозвонок. */
    AUDIO,

    /** Видеозвонок. */
    VIDEO,

    /** Для данной кнопки не нужно выбирать состояние. */
    NONE
}
