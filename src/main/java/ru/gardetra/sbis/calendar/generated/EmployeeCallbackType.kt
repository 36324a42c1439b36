package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Chooses between refreshing every employee and refreshing listed folders.
 */
@Keep
enum class EmployeeCallbackType {

    /**
     * Обновление информации о всех сотрудниках.
     */
    UPDATE_ALL,

    /**
     * Обновление информации по переданным папкам.
     */
    UPDATE_BY_FOLDERS
}
