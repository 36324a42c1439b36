package ru.gardetra.sbis.lock_screen.generated

/**
 * Callback-интерфейс для реакции на событие смены типа блокировки
 */
abstract class SetLockTypeCompleteCallback (
     /**
       * Имя callback'а
      */
     val name: String = ""
) {
    fun name(): String {
        return name
    }
    /**
      * Обработка события смены типа блокировки
      * @param uuid - uuid пользователя
     */
    abstract fun onEvent(uuid: java.util.UUID)

    companion object {
    }
}
