/*
 * Holds the IO and main-thread coroutine dispatchers: the injected no-arg constructor uses
 * Dispatchers.IO and Dispatchers.Main, while the primary constructor accepts any pair; appScope is
 * built lazily on first access and runs on io.
 */
package ru.gardetra.sbis.login.common.utils.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Провайдер корутин диспатчеров.
 *
 */
class DispatcherProvider(
    val io: CoroutineDispatcher,
    val ui: CoroutineDispatcher,
) {

    @Inject
    constructor() : this(Dispatchers.IO, Dispatchers.Main)

    @Deprecated("Используй @AuthCoroutineScope https://docs.example/opendoc.html?guid=019e886b-2d89-7b28-8b1e-2c5e9e831e1c&client=3")
    val appScope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed child from cancelling the others; the coroutine name is
        // this provider's simple class name.
        CoroutineScope(SupervisorJob() + io + CoroutineName(this::class.java.simpleName))
    }
}
