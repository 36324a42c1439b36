/*
 * Base for a no-argument onEvent callback that carries a name, readable through name().
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
@SuppressWarnings("RedundantVisibilityModifier")
abstract class SetContentCallbackCallback(public val name: String = "") {
    abstract fun onEvent()

    public fun name(): String {
        return name
    }

}
