package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Тип элемента списка контента базы знаний.
 */
@Keep
enum class ContentItemKind {
    /**
     * Статья.
     */
    ARTICLE,

    /**
     * Папка.
     */
    FOLDER,

    /**
     * Признак необходимости дозагрузки данных.
     */
    LOAD_MORE,

    /**
     * Индикатор загрузки.
     */
    LOAD_INDICATOR;
}
