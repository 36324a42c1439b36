package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Виды статей
 */
@Keep
enum class ArticleKind {

    /**
     * Ссылка на PDF файл с телом статьи
     */
    PDF,

    /**
     * Редактор с текстом описания
     */
    RICH_TEXT_READ_ME,

    /**
     * Описание статьи
     */
    RICH_TEXT_ARTICLE,

    /**
     * Только тело статьи
     */
    RICH_TEXT_BODY_ONLY,

    /**
     * Тело статьи с заголовком
     */
    RICH_TEXT_BODY_WITH_HEADER,

    /**
     * Тело статьи с подвалом
     */
    RICH_TEXT_BODY_WITH_FOOTER,

    /**
     * Ссылка на изображение с телом статьи
     */
    IMAGE,

    /**
     * Ссылка на офисный документ с телом статьи
     */
    OFFICE,

    /**
     * Ссылка на видео с телом статьи
     */
    VIDEO,

    /**
     * Ссылка на внешний ресурс
     */
    URL,

    /**
     * Описание базы знаний
     */
    KNOWLEDGE_BASE_DESCRIPTION,

    /**
     * Ссылка на диаграмму draw.io с телом статьи
     */
    DRAW_IO,

    /**
     * Неизвестный вид
     */
    UNKNOWN
}
