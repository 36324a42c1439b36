/*
 * Base for callbacks passed to KpiPersonCardAccessEvent, carrying a name and an abstract
 * onEvent().
 */
package ru.gardetra.sbis.motivation.generated

@androidx.annotation.Keep
abstract class KpiPersonCardAccessCallback (val name: kotlin.String = "")
{
    fun name(): kotlin.String {
        return name
    }

    abstract fun onEvent()

}
