package ru.gardetra.sbis.call_history.generated

/** События для @ref CallsCounterUpdatedEvent. */
abstract class CallsCounterUpdatedCallback(val name: String = "") {
    /**
     * Returns the name given to the constructor, which is empty by default.
     */
    fun name(): String = name

    /** Событие обновления количества вызовов. */
    abstract fun onEvent(id: Long)

    companion object
}
