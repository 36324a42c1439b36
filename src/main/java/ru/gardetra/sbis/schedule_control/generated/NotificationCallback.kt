package ru.gardetra.sbis.schedule_control.generated

/**
 * Колбэк события из контроллера сис информеров
 */
abstract class NotificationCallback {

    /**
     * Fixed at construction, empty by default. name() returns the same value.
     */
    val name: String

    /**
     * Колбэк события из контроллера сис информеров
     */
    constructor(name: String = "") {
        
        this.name = name
    }
    
    fun name(): String
     = this.name
    
    /**
     * Событие для показа информера
     */
    open abstract fun onEvent(type: InformerType, parameter: InformerParameter)

    companion object

}
