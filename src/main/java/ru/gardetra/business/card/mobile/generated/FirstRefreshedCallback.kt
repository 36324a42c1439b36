/*
 * Listener whose onEvent receives a refreshed BusinessCard; it carries an optional name.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class FirstRefreshedCallback(val name: String = "") {
    abstract fun onEvent(card: BusinessCard)
    fun name(): String = name
}
