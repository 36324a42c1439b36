package ru.gardetra.sbis.communication_decl.conversation_information

/**
 * Экран, в контейнер которого вставляются дочерние фрагменты.
 */
interface HostContainer {

    /** Идентификатор контейнера для дочернего фрагмента. */
    val containerId: Int
}
