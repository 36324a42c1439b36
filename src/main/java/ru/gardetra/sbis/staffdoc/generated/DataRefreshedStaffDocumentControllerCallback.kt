package ru.gardetra.sbis.staffdoc.generated

/**
 * Событие обновления данных справок/документов.
 */
abstract class DataRefreshedStaffDocumentControllerCallback {


    /**
     * Fixed at construction. native code reads it through name().
     */
    val name: String

    constructor(name: String = "") {
        this.name = name
    }

    /** Метод для вызова из нативного кода для получения значения свойства name. */
    @Suppress("unused")
    fun name(): String {
        return name
    }


    /**
     * The event subscribers registered this callback for.
     */
    abstract fun onEvent(result: EventResult)

    companion object

}
