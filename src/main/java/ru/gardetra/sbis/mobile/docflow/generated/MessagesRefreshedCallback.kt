/*
 * Abstract listener whose subclasses receive MessagesRefreshedEventPayload through onEvent and
 * carry an optional name.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class MessagesRefreshedCallback(
        val name: String = ""
) {

    fun name(): String = name

    abstract fun onEvent(params: MessagesRefreshedEventPayload)

}
