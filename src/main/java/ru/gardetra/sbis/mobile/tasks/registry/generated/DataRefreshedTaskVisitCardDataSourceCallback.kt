/*
 * Base for visit card listeners: optional name and onEvent with no data.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedTaskVisitCardDataSourceCallback(val name: String = "") {

    fun name() = name

    abstract fun onEvent()
}
