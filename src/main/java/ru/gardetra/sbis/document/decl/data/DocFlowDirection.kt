package ru.gardetra.sbis.document.decl.data

/**
 * Направление документооборота.
 */
enum class DocFlowDirection {
    /**
     * Нет направления.
     */
    NONE,

    /**
     * Исходящий.
     */
    OUTGOING,

    /**
     * Входящий.
     */
    INCOMING,

    /**
     * И исходящий и входящий.
     */
    BOTH,
}
