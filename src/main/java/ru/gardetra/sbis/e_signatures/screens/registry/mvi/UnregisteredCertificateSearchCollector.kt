/*
 * Reacts to the results of a search for unregistered certificates on behalf of the registry
 * executor. Each emitted state is handled inside main, and Loading states are ignored. A Result
 * either starts registration through the unregistered certificates component or shows a popup with
 * the no-certificates string. In both cases it then cancels the executor's media events job.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredListState

internal class UnregisteredCertificateSearchCollector(
    private val executor: RegistryExecutor
) : FlowCollector<UnregisteredListState> {

    override suspend fun emit(state: UnregisteredListState) {
        main {
            when (state) {
                is UnregisteredListState.Loading -> {
                    //do nothing
                }
                is UnregisteredListState.Result -> {
                    if (state.certificates.isNotEmpty()) {
                        // Exactly one available certificate is registered by its thumbprint alone.
                        // Any other number of available certificates passes the whole certificates
                        // collection to a multiple-certificate registration.
                        val registrationItem = if (state.certificates.available.size == 1) {
                            val certificate = state.certificates.available.first()
                            RegistrationItem.Local.SingleCertificate(
                                certificate.certificateThumbprint
                            )
                        } else {
                            RegistrationItem.Local.MultipleCertificates(state.certificates)
                        }
                        executor.unregisteredCertificatesComponent.initRegistration(registrationItem)
                    } else {
                        executor.showMessage(
                            MessageData.PopupData(
                                getRes(R.string.esigns_certadd_no_certificates)
                            )
                        )
                    }
                    // Runs after either Result branch but never on Loading. The ?. skips it when
                    // mediaEventsJob is null.
                    executor.mediaEventsJob?.cancel()
                }
            }
        }
    }
}
