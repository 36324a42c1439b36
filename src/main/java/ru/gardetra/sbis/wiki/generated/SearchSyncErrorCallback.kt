package ru.gardetra.sbis.wiki.generated

/**
 * Интерфейс обратного вызова для событий модуля Wiki.
 */
abstract class SearchSyncErrorCallback (
    name: String = ""
) {
    companion object

    val name: String

    /**
     * The name is set once at construction; name() returns the same value.
     */
    init {
        this.name = name
    }
    fun name(): String = name

    abstract fun onEvent(data: String)
}
