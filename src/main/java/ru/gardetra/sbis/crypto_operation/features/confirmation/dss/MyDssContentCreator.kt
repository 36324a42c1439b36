/*
 * Gives the confirmation flow the shared DSS confirmation screen, set up with the MyDSS image and
 * name. Being Parcelable, it can be passed in a Bundle along with its policies.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.dss

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy

/**
 * Создатель контента для удаленной подписи через MyDSS.
 */
@Parcelize
class MyDssContentCreator(
        override val policies: List<ConfirmationPolicy> = listOf(
                ConfirmationPolicy.DISPOSE_OPERATION_ON_CLOSE,
                ConfirmationPolicy.ADD_OPERATION_SUBSCRIPTION_ON_FOCUS,
                ConfirmationPolicy.KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS
        )
) : ConfirmationContentCreator {

    /**
     * A fresh fragment is made on every call. The default policy list has three entries that
     * callers may override.
     */
    override fun createFragment(): Fragment = DssConfirmationFragment.create(
        R.drawable.cryop_ic_mydss,
        getRes(R.string.cryop_dss_mydss)
    )
}
