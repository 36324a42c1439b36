package ru.gardetra.sbis.certificate_selection.domain

import ru.gardetra.sbis.certificate_selection_decl.domain.SelectedItemData
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Данные для отображения в списке с возможностью выбора одного из значений.
 */
sealed class CertificateItemData {

    abstract val icon: SabyFontIcon

    abstract val certificate: Certificate

    /**
     * Данные для отображения одного сертификата в списке.
     *
     * @property certificate сертификат.
     * @property icon иконка сертификата.
     * @property swipeableVm данные, необходимые для реализации свайпов.
     * @property hasMarker флаг необходимости отобразить маркер.
     * @property onDetailsClick действие, выполняемое при нажатии на кнопку детализации в детальной
     * информации по сертификату.
     * @property availability доступность сертификата.
     * @property isAvailable флаг доступности сертификата для выбора.
     * @property causeOfUnavailability причина, по которой сертификат не доступен для выбора. При
     * случае доступности сертификата будет содержать пустую строку.
     */
    class Listed(
        override val certificate: Certificate,
        override val icon: SabyFontIcon,
        val swipeableVm: SwipeableVm,
        val hasMarker: Boolean,
        val onDetailsClick: ((Certificate) -> Unit)?,
        val availability: CertificateAvailability
    ) : ListedItemData, CertificateItemData() {

        /**
         * This is an empty string for an available certificate, so two available items always
         * match on this field in hasTheSameContent.
         */
        val causeOfUnavailability: String
            get() = (availability as? CertificateAvailability.Unavailable)?.cause ?: ""

        val isAvailable
            get() = availability is CertificateAvailability.Available

        override fun areTheSame(otherItem: ListedItemData): Boolean {
            // An item of a different subclass is never the same item.
            val otherItemData = (otherItem as? Listed) ?: return false
            // Identity is the thumbprint alone, so a certificate whose other fields change is
            // still the same row, with changed content.
            return certificate.certificateThumbprint ==
                    otherItemData.certificate.certificateThumbprint
        }

        override fun hasTheSameContent(otherItem: ListedItemData): Boolean {
            val otherItemData = (otherItem as? Listed) ?: return false
            // Only displayed values are compared. swipeableVm and onDetailsClick are left out, so
            // a difference in them alone never counts as a content change.
            return certificate.company == otherItemData.certificate.company
                    && icon == otherItemData.icon
                    && hasMarker == otherItemData.hasMarker
                    && certificate.validTo == otherItemData.certificate.validTo
                    && isAvailable == otherItemData.isAvailable
                    && causeOfUnavailability == otherItemData.causeOfUnavailability
        }
    }

    /**
     * Данные выбранного сертификата.
     *
     * @property certificate сертификат.
     * @property icon иконка сертификата.
     */
    class Selected(
        override val certificate: Certificate,
        override val icon: SabyFontIcon
    ) : SelectedItemData, CertificateItemData() {

        override fun areTheSame(otherItem: SelectedItemData): Boolean {
            val otherItemData = (otherItem as? Selected) ?: return false
            return certificate.certificateThumbprint ==
                    otherItemData.certificate.certificateThumbprint
        }

        override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
            val otherItemData = (otherItem as? Selected) ?: return false
            // The selected view compares owner and owner position instead of expiry, marker and
            // availability, because those are the values it shows.
            return certificate.company == otherItemData.certificate.company
                    && icon == otherItemData.icon
                    && certificate.owner == otherItemData.certificate.owner
                    && certificate.ownerPosition == otherItemData.certificate.ownerPosition
        }
    }
}
