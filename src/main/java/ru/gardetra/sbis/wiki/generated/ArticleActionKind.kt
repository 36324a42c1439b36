package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Тип действия над статьей.
 */
@Keep
enum class ArticleActionKind {
    /**
     * Поместить в избранное.
     */
    SET_FAVORITED_ON,

    /**
     * Убрать из избранного.
     */
    SET_FAVORITED_OFF,

    /**
     * Поделиться.
     */
    SHARE,

    /**
     * Скопировать ссылку на статью.
     */
    GET_LINK,

    /**
     * Сохранить в свою базу знаний.
     */
    TO_KNOWLEDGE_BASE,

    /**
     * Скачать.
     */
    DOWNLOAD,

    /**
     * Открыть.
     */
    OPEN,

    /**
     * Обсудить.
     */
    DISCUSS
}
