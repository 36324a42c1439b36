package ru.gardetra.sbis.calendar.generated

/**
 * Realiza la notificación sobre el cambio de departamento.
 */
abstract class DepartmentChangedCallback (
    /**
     * Nombre
     */
    val name: String = ""
) {

    abstract fun onEvent()


    /**
     * Returns the name given at construction, empty by default.
     */
    fun name(): String {
        return this.name
    }

    companion object {
    }
}
