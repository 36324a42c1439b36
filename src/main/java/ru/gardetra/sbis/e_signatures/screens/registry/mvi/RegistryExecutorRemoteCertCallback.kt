/*
 * Reacts to remote certificate liveness events by reloading the executor's certificate list on the
 * main dispatcher.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryFilter

/**
 * Колбэк на событие жизни облачного сертификата. После изменений перезагружает список сертификатов экзекьютора.
 */
private class RegistryExecutorRemoteCertCallback(
    private val executor: RegistryExecutor
) : OnRemoteCertAliveCallback() {

    override fun onEvent(thumbprints: ArrayList<String>?, status: Boolean) {
        // onEvent is not a suspend function, so the reload is launched as a coroutine in the
        // executor's scope. Every event starts a reload, whatever thumbprints or status it
        // carries.
        executor.scope.launch(Dispatchers.Main) {
            executor.loadCertificateEntities(RegistryFilter(false))
        }
    }
}
