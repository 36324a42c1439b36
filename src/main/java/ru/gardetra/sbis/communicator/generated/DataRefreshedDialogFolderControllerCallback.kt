package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Интерфейс, для получения callback */
@Keep
abstract class DataRefreshedDialogFolderControllerCallback(val name: String = "") {
    fun name(): String = name

    /** Функция вызывается при событии */
    abstract fun onEvent()
}
