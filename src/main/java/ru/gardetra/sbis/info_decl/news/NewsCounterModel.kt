package ru.gardetra.sbis.info_decl.news

/** Модель, описывающая счетчики непрочитанных новых по типам. */
data class NewsCounterModel(
    val news: Int,
    val humans: Int
) {

    /** Общее количество непрочитанных новостей. */
    val unreadCount: Int
        get() = news
}
