package ru.gardetra.sbis.design.files_picker.impl.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A getter, so every read returns Dispatchers.Default at call time.
 */
internal val defDispatcher: CoroutineDispatcher
    get() = Dispatchers.Default
