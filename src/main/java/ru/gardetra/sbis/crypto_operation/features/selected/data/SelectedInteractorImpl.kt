/*
 * Reads certificates through ICryptoApi, running each API call inside the io block.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.data

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/** @SelfDocumented */
internal class SelectedInteractorImpl(
    private val cryptoApi: ICryptoApi
) : SelectedInteractor {

    override suspend fun fetchCurrentCertificate(): Certificate? = io {
        // Whatever getCertificate returns is passed on, including null.
        return@io cryptoApi.getCertificate()
    }

    override suspend fun fetchSuitableCertificate(): Certificate? = io {
        // The API call runs inside the io block; only its result is taken into the main block
        // below.
        val result = cryptoApi.getAnySuitableCertificate()
        main {
            // An error flag turns the result into an InfoException carrying popup data; a null
            // message becomes a null text through the safe call.
            if (result.error) throw InfoException(MessageData.PopupData(result.message?.getValue()))
            // Suitable certificates win; with no suitable ones and unsuitable [A, B], A is
            // returned, and null when both lists are empty.
            result.suitableCerts.firstOrNull() ?: result.unsuitableCerts.firstOrNull()
        }
    }
}
