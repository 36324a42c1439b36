/*
 * Base for event handlers: subclasses implement onEvent, and name() returns the name given to the
 * constructor, which is empty by default.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
abstract class SetArticleCallbackCallback(val name: String = "")  {

    @Keep
    fun name() : String { return name }


    abstract fun onEvent() : Unit
}
