package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Событие, описывающее выполняемое действие на графе регламента согласования
 */
@Keep
abstract class PassageActionCallback @JvmOverloads constructor(
    val name: String = ""
) {

    fun name(): String {
        return this.name
    }

    /**
     * Called with each event's arguments; subclasses define the reaction.
     */
    abstract fun onEvent(args: PassageActionArgs)

}
