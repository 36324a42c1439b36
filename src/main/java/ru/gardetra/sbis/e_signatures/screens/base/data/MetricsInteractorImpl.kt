/*
 * Forwards each registry action event to the registry signatures API, which is held behind a Lazy.
 */
package ru.gardetra.sbis.e_signatures.screens.base.data

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor

/**
 * Реализация интерактора для работы с метриками.
 *
 * @property registrySignaturesApi Api раздела удостоверяющих центров.
 */
internal class MetricsInteractorImpl @Inject constructor(
    private val registrySignaturesApi: Lazy<RegistrySignaturesApi>
) : MetricsInteractor {

    /**
     * The Lazy is first read inside the io block, so its initializer runs there on the first send.
     * The result of sendRegistryStatistic is returned unchanged.
     */
    override suspend fun send(event: RegActionType) = io { registrySignaturesApi.value.sendRegistryStatistic(event) }
}
