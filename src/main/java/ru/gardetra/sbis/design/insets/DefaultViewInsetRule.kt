/*
 * Pairs one inset source with one side that it is applied to.
 */
package ru.gardetra.sbis.design.insets

data class DefaultViewInsetRule(
    val source: DefaultViewInsetSource,
    val target: DefaultViewInsetTarget
)
