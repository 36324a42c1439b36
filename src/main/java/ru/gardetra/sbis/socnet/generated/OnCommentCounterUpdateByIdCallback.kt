/*
 * Base for listeners of comment-counter updates by id: subclasses implement onEvent, which
 * receives string key-value parameters.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
abstract class OnCommentCounterUpdateByIdCallback(
    val name: String = ""
) {
    fun name(): String = name

    abstract fun onEvent(
        params: java.util.HashMap<String, String>
    )
}
