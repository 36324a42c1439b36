/*
 * Keeps nested insets DSL blocks from implicitly reaching outer scope receivers.
 */
package ru.gardetra.sbis.design.insets

@DslMarker
public annotation class ConfigurableViewInsetsDsl
