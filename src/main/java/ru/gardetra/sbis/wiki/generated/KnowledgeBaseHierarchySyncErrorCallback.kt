package ru.gardetra.sbis.wiki.generated

/**
 * Колбэк об ошибке синхронизации иерархии.
 */
abstract class KnowledgeBaseHierarchySyncErrorCallback(name: String = "")
{
    /**
     * Название события.
     */
    val name: String = name

    /**
     * Returns the same value as the name property, which is fixed at construction and defaults to
     * "".
     */
    fun name(): String {
        return name
    }

    abstract fun onEvent(event: String)

    companion object
}
