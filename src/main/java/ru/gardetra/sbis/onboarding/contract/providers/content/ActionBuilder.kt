/*
 * Mutable holder whose defaults become a CustomAction when build is called.
 */
package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Построитель [CustomAction].
 */
internal class ActionBuilder {

    var byLeave: Boolean = true
    var isFinite: Boolean = true
    /**
     * The default ignores its argument and never calls proceed.
     */
    var execute: (proceed: (Boolean) -> Unit) -> Unit = {}

    fun build() = CustomAction(byLeave, isFinite, execute)
}
