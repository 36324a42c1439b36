/*
 * Builds the content of the window that waits for confirmation through Goskey. createFragment
 * hands the expiration date and the background-processing flag to
 * GoskeyWaitingConfirmationFragment.create. The policy list is a constructor parameter whose
 * default is computed from hasBackgroundProcessing, so a caller may pass its own list instead.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import java.util.Date
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy

/**
 * Реализация фабрики содержимого окна ожидания подтверждения через Госключ.
 */
@Parcelize
internal class GoskeyWaitingContentCreator(
    private val hasBackgroundProcessing: Boolean,
    override val policies: List<ConfirmationPolicy> = buildList {
        /**
         * With background processing, closing the window detaches it and disposes the operation.
         */
        if (hasBackgroundProcessing) {
            add(ConfirmationPolicy.DETACH_ON_CLOSE)
            add(ConfirmationPolicy.DISPOSE_OPERATION_ON_CLOSE)
        }
        /**
         * These two subscription policies are added in every default case, so the default list has
         * either two or four entries.
         */
        add(ConfirmationPolicy.ADD_OPERATION_SUBSCRIPTION_ON_FOCUS)
        add(ConfirmationPolicy.KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS)
    },
    private val expirationDate: Date? = null
) : ConfirmationContentCreator, Parcelable {

    override fun createFragment(): Fragment {
        return GoskeyWaitingConfirmationFragment.create(expirationDate, hasBackgroundProcessing)
    }
}
