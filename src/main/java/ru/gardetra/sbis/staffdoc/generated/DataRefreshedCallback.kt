/*
 * Base for named listeners; subclasses implement onEvent to receive an
 * EmployeePositionCallbackResult.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "")  {
    fun name():String = name
    abstract fun onEvent(info: EmployeePositionCallbackResult)
}
