package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui

import androidx.fragment.app.Fragment

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy

/**
 * Класс инициализации фрагмента с содержимым подтверждения операции через ГосКлюч.
 * @param qrContent QR-код для отображения пользователю.
 * @param hasBackgroundProcessing Указывает, что ранее выполнена задача, которая продолжится в фоновом режиме.
 * @param expirationDate Дата, когда истечёт срок действия приглашения.
 * @see ConfirmationContentCreator
 */
@Parcelize
internal class GoskeyInvitationContentCreator(
    private val qrContent: String?,
    private val hasBackgroundProcessing: Boolean,
    override val policies: List<ConfirmationPolicy> = buildList {
        /**
         * The default can read hasBackgroundProcessing only because that parameter is declared
         * before policies. With background processing, the detach and dispose policies come first
         * and the list has four entries; otherwise it has two.
         */
        if (hasBackgroundProcessing) {
            add(ConfirmationPolicy.DETACH_ON_CLOSE)
            add(ConfirmationPolicy.DISPOSE_OPERATION_ON_CLOSE)
        }
        /**
         * Both focus subscription policies are added in every case.
         */
        add(ConfirmationPolicy.ADD_OPERATION_SUBSCRIPTION_ON_FOCUS)
        add(ConfirmationPolicy.KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS)
    },
    private val expirationDate: Date? = null,
) : ConfirmationContentCreator {

    override fun createFragment(): Fragment {
        return GoskeyInvitationConfirmationFragment.create(
            qrContent = qrContent,
            expirationDate = expirationDate,
            hasBackgroundProcessing = hasBackgroundProcessing
        )
    }
}
