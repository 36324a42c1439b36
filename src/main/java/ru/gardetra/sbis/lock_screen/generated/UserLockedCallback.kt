package ru.gardetra.sbis.lock_screen.generated

/**
 * Callback-интерфейс для реакции на событие блокировки пользователя
 */
abstract class UserLockedCallback (
     /**
       * Имя callback'а
      */
     val name: String = ""
) {
    /**
     * Returns the name given at construction. Callbacks created without a name all share the
     * default one.
     */
    fun name(): String {
        return name
    }
    /**
      * Обработка события блокировки пользователя
      * @param uuid - uuid пользователя
     */
    abstract fun onEvent(uuid: java.util.UUID)

    companion object {
    }
}
