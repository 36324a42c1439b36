/*
 * Same shape as the head-update callback, except that the parameter map may be null.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
abstract class OnArticleUpdateCallback(val name: String = "") {
    abstract fun onEvent(params: HashMap<String, String>?)

    fun name(): String = this.name
}
