/*
 * Base for callbacks passed to SalaryDetailsMonthsRefreshedEvent, with onEvent to implement and an
 * optional name.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
abstract class SalaryDetailsMonthsRefreshedCallback(val name: String = "") {
    abstract fun onEvent()

    fun name(): String {
        return name
    }
}
