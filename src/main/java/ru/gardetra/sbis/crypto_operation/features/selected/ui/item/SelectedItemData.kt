/*
 * Models the rows of the selected-certificate widget as a sealed hierarchy: one variant wraps a
 * usable certificate, and stub variants cover a missing certificate or one that cannot be used.
 * Every variant carries an option handler and implements areTheSame and hasTheSameContent, which a
 * list comparator uses to decide whether a row is the same item and whether it must be redrawn.
 * Certificate rows are matched by certificate fields, and stubs by their string resources plus
 * their concrete type. All variants are Parcelable, and the fixed stub values are skipped when
 * parcelling and rebuilt by their initializers.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.ui.item

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationItemData
import ru.gardetra.sbis.crypto_operation.features.selected.utils.isPlaceholder
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель отображаемого в виджете сертификата.
 */
internal sealed interface SelectedItemData : CryptoOperationItemData, ComparableItem<SelectedItemData>, Parcelable {

    /**
     * Полученный сертификат.
     *
     * Сертификат является nullable. В случае его отсутствия будет возвращена [StubItemData],
     * в котором сертификат отсутствует.
     */
    val certificate: Certificate?

    override val thumbprint: String?
        get() = certificate?.certificateThumbprint

    /** Признак сертификата-пустышки. */
    val isPlaceholder: Boolean get() = certificate?.isPlaceholder() ?: false

    /**
     * Обработчик выбора варианта реагирования в UI-элементе, соответствующего модели.
     */
    val optionHandler: (option: SelectedOption) -> Unit

    /**
     * Модель данных элемента сертификата.
     *
     * @property certificate Сертификат.
     * @property optionHandler Обработчик выбора варианта реагирования в UI-элементе, соответствующего модели.
     */
    @Parcelize
    data class CertificateItemData(
        override val certificate: Certificate,
        override val optionHandler: (option: SelectedOption) -> Unit,
    ) : SelectedItemData {

        /**
         * Two rows are the same item only when the other row is also a CertificateItemData and the
         * id, cloud id, contractor id and thumbprint all match. A stub row never matches a
         * certificate row, even one that holds the same certificate.
         */
        override fun areTheSame(otherItem: SelectedItemData): Boolean {
            return otherItem is CertificateItemData &&
                certificate.id == otherItem.certificate.id &&
                certificate.cloudId == otherItem.certificate.cloudId &&
                certificate.contractorId == otherItem.certificate.contractorId &&
                certificate.certificateThumbprint == otherItem.certificate.certificateThumbprint
        }

        /**
         * Checks the same four fields as areTheSame, so within this class identity and content
         * always agree. No other certificate field and not the optionHandler lambda take part in
         * the check.
         */
        override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
            return otherItem is CertificateItemData &&
                certificate.id == otherItem.certificate.id &&
                certificate.cloudId == otherItem.certificate.cloudId &&
                certificate.contractorId == otherItem.certificate.contractorId &&
                certificate.certificateThumbprint == otherItem.certificate.certificateThumbprint
        }
    }

    /**
     * Базовая модель данных заглушки, в случае, когда какой-либо сертификат не представляется возможным раскрыть
     * в полнофункциональный [CertificateItemData].
     */
    sealed interface StubItemData : SelectedItemData {

        /**
         * Forces a null thumbprint for every stub. This includes NotAvailable, which does hold a
         * certificate. Without this override the interface default would return that certificate's
         * thumbprint.
         */
        override val thumbprint: String?
            get() = null

        /**
         * Идентификатор строкового ресурса, содержащий заголовок заглушки.
         */
        @get:StringRes val titleResId: Int

        /**
         * Идентификатор строкового ресурса, содержащего описание заголовка.
         */
        @get:StringRes val descriptionResId: Int

        /**
         * Список кнопок с текстовыми действиями, предоставляемыми при взаимодействии с заглушкой.
         */
        val textOptions: List<SelectedTextOption>

        /**
         * The shared stub identity rests on titleResId alone. Two different stub types with equal
         * titles would match here, so each subclass adds its own type check before calling this.
         */
        override fun areTheSame(otherItem: SelectedItemData): Boolean {
            return otherItem is StubItemData && titleResId == otherItem.titleResId
        }

        /**
         * Content adds descriptionResId to the title check. textOptions and optionHandler are not
         * compared, so a change to them alone does not count as changed content.
         */
        override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
            return otherItem is StubItemData &&
                titleResId == otherItem.titleResId &&
                descriptionResId == otherItem.descriptionResId
        }


        /**
         * Модель данных заглушки, инициируемой при отсутствии доступных сертификатов.
         *
         * @property optionHandler Обработчик выбора варианта реагирования в UI-элементе, соответствующего модели.
         */
        @Parcelize
        data class Absent(
            override val optionHandler: (option: SelectedOption) -> Unit,
        ) : StubItemData {
            /**
             * Fixed to null with a private setter and kept out of the parcel. An Absent row
             * therefore never exposes a certificate, and its isPlaceholder default evaluates to
             * false.
             */
            @IgnoredOnParcel
            override var certificate: Certificate? = null
                private set
            @IgnoredOnParcel
            @StringRes
            override val titleResId: Int = R.string.cryop_stub_no_certificates_title
            /**
             * Like the title, this is a constant, so skipping it in the parcel loses nothing. The
             * initializer sets it again when the object is recreated.
             */
            @IgnoredOnParcel
            @StringRes
            override val descriptionResId: Int = R.string.cryop_stub_no_certificates_description
            /**
             * Offers three actions: UpdateSelected repeats the certificate search, and the other
             * two open browser pages.
             */
            @IgnoredOnParcel
            override val textOptions: List<SelectedTextOption> = listOf(
                SelectedTextOption(
                    textRes = R.string.cryop_stub_no_certificates_option_search_again,
                    option = SelectedOption.UpdateSelected,
                ),
                SelectedTextOption(
                    textRes = R.string.cryop_stub_no_certificates_option_get_certificate,
                    option = SelectedOption.RunBrowser("https://docs.example/help/ep/order"),
                ),
                SelectedTextOption(
                    textRes = R.string.cryop_stub_no_certificates_option_create_authority,
                    option = SelectedOption.RunBrowser("https://docs.example/help/another/delegate"),
                )
            )

            /**
             * Requires the other row to be another Absent before the shared title check. For
             * example, comparing Absent with NotAvailable gives false without reaching the
             * resource comparison.
             */
            override fun areTheSame(otherItem: SelectedItemData): Boolean {
                return otherItem is Absent && super<StubItemData>.areTheSame(otherItem)
            }

            /**
             * The type guard plus the shared title and description check means two Absent rows
             * always count as equal content, because their resources are constants.
             */
            override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
                return otherItem is Absent && super<StubItemData>.hasTheSameContent(otherItem)
            }
        }

        /**
         * Модель данных заглушки, инициируемой в случае обнаружения сертификата, который не может быть использован
         * для подписания документов.
         */
        @Parcelize
        data class NotAvailable(
            override val certificate: Certificate,
            override val optionHandler: (option: SelectedOption) -> Unit,
        ) : StubItemData {
            /**
             * Unlike Absent, this stub takes a real certificate from its constructor and parcels
             * it. The row still shows the fixed stub texts instead of certificate details.
             */
            @IgnoredOnParcel
            @StringRes
            override val titleResId: Int = R.string.cryop_stub_insertion_required_title
            @IgnoredOnParcel
            @StringRes
            override val descriptionResId: Int = R.string.cryop_stub_insertion_required_description
            /**
             * Offers a single action, which reruns the search through UpdateSelected.
             */
            @IgnoredOnParcel
            override val textOptions: List<SelectedTextOption> = listOf(
                SelectedTextOption(
                    textRes = R.string.cryop_stub_insertion_required_option_search,
                    option = SelectedOption.UpdateSelected,
                )
            )

            /**
             * The type guard keeps a NotAvailable row from matching an Absent row. Two
             * NotAvailable rows match regardless of which certificate each holds.
             */
            override fun areTheSame(otherItem: SelectedItemData): Boolean {
                return otherItem is NotAvailable && super<StubItemData>.areTheSame(otherItem)
            }

            /**
             * Content likewise ignores the held certificate. Replacing one unusable certificate
             * with another is therefore not treated as a change.
             */
            override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
                return otherItem is NotAvailable && super<StubItemData>.hasTheSameContent(otherItem)
            }
        }
    }
}
