/*
 * Wraps the MainDomainController singleton, fetched lazily on first use, to read the working
 * domain URL, set a new one and observe changes. getDomain and setServerDomain call the controller
 * synchronously and are marked for worker threads. onHostChanged adapts the controller's change
 * callback into a cold Flow whose subscription exists only while it is being collected.
 */
package ru.gardetra.sbis.login.common.host.data

import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.working_domain.generated.DomainChangedCallback
import ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import timber.log.Timber

class HostService @Inject constructor() {
    private val service by lazy {
        MainDomainController.instance()
    }

    @WorkerThread
    fun getDomain(): String {
        Trace.beginSection("HostService#getDomain")
        try {
            return service.domain.url
        } finally {
            Trace.endSection()
        }
    }

    fun onHostChanged(): Flow<String> = callbackFlow {
        val callback = object : DomainChangedCallback() {
            override fun onEvent(newDomain: DomainDescription) {
                // Blocks the callback's thread until the channel accepts the URL, so changes are
                // not dropped while a collector is slow.
                trySendBlocking(newDomain.url)
            }
        }

        val subscription = service.domainChanged().subscribe(callback)
        // When the collector cancels, the subscription is disabled so no more callbacks arrive.
        awaitClose { subscription.disable() }
    }

    @WorkerThread
    fun setServerDomain(domain: String): Any {
        Trace.beginSection("HostService#setServerDomain")
        try {
            val description = DomainDescription().apply {
                url = domain
            }
            // On SbisException the error is logged and the catch block evaluates to Unit, so
            // callers receive the controller's result on success and Unit on failure.
            return try {
                service.setDomain(description)
            } catch (e: SbisException) {
                Timber.e(e)
            }
        } finally {
            Trace.endSection()
        }
    }
}
