package ru.gardetra.sbis.calendar.ui.calendar.main

/**
 * Callback that does nothing; as an object, one instance is shared.
 */
internal object DestroyViewNoOp4 : () -> Unit { override fun invoke() {} }
