package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/** Коллекция параметров события [PermissionDeniedEvent] */
@Keep
data class PermissionDeniedEventParameterKeys(
    val dummy: Unit? = null
) {
    /**
     * Parameter keys are constants here, usable without creating any instance.
     */
    companion object {

        /** UUID сотрудника */
        const val PERSON_UUID = "PersonUuid"

    }

}
