/*
 * Exposes as a Single whether the named key container needs a PIN, querying CryptoMobileApi only
 * on subscription and through BaseInteractor's single scheduler transformer.
 */
package ru.gardetra.sbis.e_signatures.details.data

import io.reactivex.Single
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.e_signatures.details.domain.CryptoMobileInteractor
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class CryptoMobileInteractorImpl : BaseInteractor(), CryptoMobileInteractor {

    override fun isNeedPassword(containerName: String): Single<Boolean> =
            Single.fromCallable {
                CryptoMobileApi.instance().isNeedPinForContainer(containerName)
            }.compose(singleBackgroundSchedulers)
}
