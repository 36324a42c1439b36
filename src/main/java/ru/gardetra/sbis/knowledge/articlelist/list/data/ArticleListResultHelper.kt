package ru.gardetra.sbis.knowledge.articlelist.list.data

import java.util.HashMap
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.Article

/**
 * true - есть доступ
 */
val ListResult<Article, HashMap<String, String>>.hasAccess: Boolean
    /**
     * JvmName keeps the Java getter named hasAccess() instead of getHasAccess().
     */
    @JvmName("hasAccess")
    get() = getIntBoolean("hasAccess", defaultValue = true)


/**
 * true - есть доступ к разделу справки.
 */
val ListResult<Article, HashMap<String, String>>.hasAccessToKnowledgeBase: Boolean
    @JvmName("hasAccessToKnowledgeBase")
    get() =
        getIntBoolean("hasAccessToKnowledgeBase", defaultValue = true)

/**
 * Признак что список имеет последующий контент
 */
val HashMap<String, String>?.hasNewerPage: Boolean?
    @JvmName("hasNewerPage")
    get() {
        val value = this?.get("hasBefore")
        // A missing or empty "hasBefore" gives null, meaning unknown, not false. "1" gives true,
        // any other number false, and non-numeric text throws NumberFormatException.
        return if (value.isNullOrEmpty()) null else value.toInt() == 1
    }

/**
 * Признак что статья, по которой была запрошена навигация, удалена.
 */
val ListResult<Article, HashMap<String, String>>.isArticleDeleted: Boolean
    get() = getIntBoolean("isDeleted", defaultValue = false)

/**
 * Признак что раздел, в котором находилась статья удалён.
 */
internal val ListResult<Article, HashMap<String, String>>.isKnowledgeBaseDeleted: Boolean
    get() = getIntBoolean("knowledgeBaseIsDeleted", defaultValue = false)

/**
 * Извлеке Integer из метаданных списка по ключу и преобразует его в boolean.
 *
 * @param key Ключ, по которому извлекается Integer.
 * @param defaultValue Значение по умолчанию, используется если Integer не был найден.
 * @return Результат.
 */
private fun ListResult<Article, HashMap<String, String>>.getIntBoolean(
        key: String, defaultValue: Boolean
): Boolean {
    // Null metadata or a missing or empty value gives the default. Otherwise "1" is true and, for
    // example, "0" or "2" is false; non-numeric text throws. Because hasAccess defaults to true,
    // absent metadata means access is granted.
    val value = this.metadata?.get(key)
    return if (value.isNullOrEmpty()) {
        defaultValue
    } else {
        value.toInt() == 1
    }
}
