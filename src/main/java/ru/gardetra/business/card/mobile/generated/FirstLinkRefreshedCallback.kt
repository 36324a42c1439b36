/*
 * Listener whose onEvent receives a nullable link string; it also carries an optional name.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class FirstLinkRefreshedCallback(val name: String = "") {
    abstract fun onEvent(actualLink: String?)
    fun name(): String = name
}
