package ru.gardetra.sbis.videocall.data.network.report.extentions

/**
 * Сторона ICE кандидата в паре кандидатов статистики.
 */
internal enum class CandidateType {
    /** Кандидат клиента. */
    LOCAL,

    /** Кандидат сервера. */
    REMOTE
}
