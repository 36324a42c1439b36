package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**Типы операций изменения  */
@Keep
public enum class PVSCType {
    /**добавление  */
    ADD,
    /**правка  */
    EDIT,
    /**удаление  */
    DEL,
}
