/*
 * A shared callback that does nothing when invoked and returns Unit.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

internal object DestroyViewNoOp : () -> Unit { override fun invoke() {} }
