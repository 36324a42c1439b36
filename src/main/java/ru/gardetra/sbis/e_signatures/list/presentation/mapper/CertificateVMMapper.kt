/*
 * Turns a list of contractors and their certificates into RecyclerView binding items. map returns
 * one of three shapes. If no contractors come back, it returns an optional empty-state item. If
 * there is exactly one contractor with one certificate, it returns a single certificate row
 * described by the contractor title. Otherwise, each contractor that has certificates gets a
 * header followed by its certificate rows. icon, title and desc build the text of each certificate
 * row, and createItem wraps every data object in a BindingItem whose click option passes that same
 * object to the callback.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.mapper

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.Contractor
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificateKeyType
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.base.createRenewalButtonModel
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.EmptyCertificatesListItemData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Маппер для преобразования списка сертификатов в коллекцию элементов списка.
 *
 * @property resourceProvider провайдер ресурсов
 * @property daysBeforeExpirationFormatter форматтер дней до истечения срока
 */
internal class CertificateVMMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val daysBeforeExpirationFormatter: DaysBeforeExpirationFormatter
) {

    /**
     * These strings are read once, when the mapper is built, and every later map call reuses them
     * instead of asking the resource provider for each item.
     */
    private val contractorItemEntrustAction = resourceProvider
        .getString(R.string.esigns_list_contractor_item_entrust_action)
    private val contractorItemEntrustedActionTemplate = resourceProvider
        .getString(R.string.esigns_list_contractor_item_entrusted_action_template)
    private val certItemTitleTemplate = resourceProvider
        .getString(R.string.esigns_list_cert_item_title_template)
    private val certItemNEPDesc = resourceProvider
        .getString(R.string.esigns_list_cert_item_nep_desc)

    /**
     * A counterWhoTrusted of 0 selects the plain entrust action. Any other count fills the
     * template, so 3 gives the entrusted template formatted with 3.
     */
    private fun actionText(contractor: Contractor) = if (contractor.counterWhoTrusted == 0) {
        contractorItemEntrustAction
    } else {
        contractorItemEntrustedActionTemplate.format(contractor.counterWhoTrusted)
    }

    /**
     * A contractor with no certificates adds nothing, not even a header. Any other contractor adds
     * its header and then its certificates in their original order. useContractorTitle is false
     * because the header above already carries the contractor title.
     */
    private fun certificateList(
        list: List<Contractor>, onContractorClick: (ContractorItemData) -> Unit,
        onCertificateClick: (CertificateItemData) -> Unit, onRenewalClick: (String) -> Unit
    ): List<Item<out Any, out RecyclerView.ViewHolder>> =
        list.flatMap { contractor ->
            if (contractor.myCertificates.isEmpty()) {
                emptyList()
            } else {
                listOf(
                    createContractorItem(contractor, onContractorClick),
                    *contractor.myCertificates.map { certificate ->
                        createCertificateItem(
                            contractor,
                            certificate,
                            false,
                            onCertificateClick,
                            onRenewalClick
                        )
                    }.toTypedArray()
                )
            }
        }

    /**
     * The thumbprint is captured in the renewal lambda, so onRenewalClick receives the
     * certificate's thumbprint rather than the item data.
     */
    private fun createCertificateItem(
        contractor: Contractor, certificate: MyCertificate, useContractorTitle: Boolean,
        onCertificateClick: (CertificateItemData) -> Unit, onRenewalClick: (String) -> Unit
    ) = createItem(
        CertificateItemData(
            id = certificate.id,
            contractorId = contractor.contractorId,
            thumbprint = certificate.thumbprint,
            icon = icon(certificate),
            title = title(certificate),
            hasCopyingRequest = certificate.hasCopyingRequest,
            keyOnCurrentDevice = certificate.keyOnCurrentDevice,
            desc = desc(
                certificate,
                contractor,
                useContractorTitle
            ),
            renewalButtonModel = certificate.petitionStatus.createRenewalButtonModel(
                onRenewalClick = { onRenewalClick(certificate.thumbprint) },
                resourceProvider = resourceProvider,
                withBodySmallTextStyle = true
            )
        ),
        R.layout.esigns_certificate_item,
        onCertificateClick
    )

    /**
     * A contractor whose id is -1 gets an empty authorityInfo and a null callback, so createItem
     * falls back to a plain Options().
     */
    private fun createContractorItem(
        contractor: Contractor,
        onContractorClick: (ContractorItemData) -> Unit
    ) = createItem(
        ContractorItemData(
            id = contractor.id,
            faceId = contractor.contractorId,
            title = contractor.title,
            authorityInfo = if (contractor.isValid()) actionText(contractor) else ""
        ),
        R.layout.esigns_contractor_item,
        if (contractor.isValid()) onContractorClick else null
    )

    /**
     * Inside run, this and item are the same object, so it serves as both the bound data and the
     * comparable item. A non-null onClick is wrapped so that a click passes that object back.
     */
    private fun <T : ComparableItem<T>> createItem(
        item: T, @LayoutRes layoutRes: Int,
        onClick: ((T) -> Unit)? = null
    ) = item.run {
        BindingItem(
            data = this,
            layoutId = layoutRes,
            comparableItem = this,
            options = onClick?.let { click -> Options({ click(item) }) } ?: Options()
        )
    }

    /**
     * A requested contractor title takes priority. Otherwise a qualified certificate gets an empty
     * description and any other certificate gets the NEP text.
     */
    private fun desc(
        certificate: MyCertificate,
        contractor: Contractor,
        useContractorTitle: Boolean
    ) = when {
        useContractorTitle -> contractor.title
        certificate.qualified -> ""
        else -> certItemNEPDesc
    }

    /**
     * Each URLSpan in the parsed HTML is swapped for a URLSpanNoUnderline over the same range,
     * which keeps the link target. If the parsed text is not Spannable, it is returned unchanged.
     */
    private fun emptyItemText() =
        HtmlCompat
            .fromHtml(resourceProvider.getString(R.string.esigns_cert_list_empty), 0).apply {
                if (this !is Spannable) return@apply

                val spans = getSpans(0, length, URLSpan::class.java)
                for (span in spans) {
                    val start = getSpanStart(span)
                    val end = getSpanEnd(span)
                    // The old span is removed before the replacement is set, so the range never
                    // carries both spans.
                    removeSpan(span)
                    setSpan(URLSpanNoUnderline(span.url), start, end, 0)
                }
            } as CharSequence

    /**
     * This path is reached only when the contractor list is empty, and it yields either one
     * empty-state item or nothing.
     */
    private fun emptyListItems(showEmptyItem: Boolean): List<Item<out Any, out RecyclerView.ViewHolder>> =
        if (showEmptyItem) {
            createItem(
                EmptyCertificatesListItemData(emptyItemText()),
                R.layout.esigns_empty_certificate_list_item
            ).run {
                listOf(this)
            }
        } else {
            emptyList()
        }

    private fun icon(certificate: MyCertificate): CharSequence {
        // Branch order decides the icon. Because && binds tighter than ||, the first case matches
        // MOBILE keys, and CLIENT keys only when keyOnCurrentDevice is set. A CLIENT key held
        // elsewhere falls through to the medal or none icon, chosen by validity.
        val icon = when {
            (certificate.type == MyCertificateKeyType.MOBILE || certificate.type == MyCertificateKeyType.CLIENT && certificate.keyOnCurrentDevice) ->
                if (certificate.valid)
                    SbisMobileIcon.Icon.smi_SignaturePhone
                else
                    SbisMobileIcon.Icon.smi_SignaturePhoneNone

            certificate.type == MyCertificateKeyType.SERVER || certificate.type == MyCertificateKeyType.DSS || certificate.type == MyCertificateKeyType.KONTUR_CLOUD_CRYPT -> {
                if (certificate.valid) {
                    SbisMobileIcon.Icon.smi_CloudKey2
                } else {
                    SbisMobileIcon.Icon.smi_CloudKey2None
                }
            }

            certificate.type == MyCertificateKeyType.SIMPLE -> SbisMobileIcon.Icon.smi_SignatureBird
            certificate.valid -> SbisMobileIcon.Icon.smi_medal
            else -> SbisMobileIcon.Icon.smi_SignatureNone
        }

        // An invalid certificate is always gray. A valid certificate of any type other than MOBILE
        // is accent-colored. A valid MOBILE certificate is accent if its key is on this device,
        // red if it is absent but mustToBeOnDevice is set, and gray otherwise.
        val colorRes = when {
            !certificate.valid -> ru.gardetra.sbis.design.R.color.palette_color_gray4
            certificate.type != MyCertificateKeyType.MOBILE -> ru.gardetra.sbis.design.R.color.text_color_accent_1
            certificate.keyOnCurrentDevice -> ru.gardetra.sbis.design.R.color.text_color_accent_1
            certificate.mustToBeOnDevice -> ru.gardetra.sbis.design.R.color.palette_color_red1
            else -> ru.gardetra.sbis.design.R.color.palette_color_gray4
        }

        // The icon is a single font glyph whose color comes from a span covering just that
        // character.
        return SbisSpannableStringBuilder().append(
            icon.character.toString(),
            ForegroundColorSpan(resourceProvider.getColor(colorRes)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * This is true only for one contractor holding exactly one certificate. One contractor with
     * two certificates goes through certificateList and so gets a header.
     */
    private fun isSingleCertificate(list: List<Contractor>) =
        list.size == 1 && list.first().myCertificates.size == 1

    /** Идентификатор -1 обозначает отсутствие контрагента. */
    private fun Contractor.isValid(): Boolean = contractorId != -1L

    /**
     * map calls this only after isSingleCertificate has held, so the fallback reports an
     * IllegalStateException through CommonUtils and shows an empty list rather than throwing.
     */
    private fun singleCertificateList(
        contractor: Contractor, onCertificateClick: (CertificateItemData) -> Unit,
        onRenewalClick: (String) -> Unit
    ) = contractor.myCertificates.firstOrNull()?.run {
        listOf(createCertificateItem(contractor, this, true, onCertificateClick, onRenewalClick))
    } ?: run {
        CommonUtils.handleException(IllegalStateException("Unexpected empty certificate list"))
        emptyList()
    }

    /**
     * A null validTo gives an empty title. Otherwise the short dotted date fills the template.
     * When the formatter returns expiry text, that text is appended after a space in a spannable
     * builder; when it returns null, the plain string is used.
     */
    private fun title(certificate: MyCertificate) = certificate.validTo?.run {
        val date = DateFormatUtils.format(this, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        val title = certItemTitleTemplate.format(date)

        daysBeforeExpirationFormatter.formatDaysBeforeExpiration(this)?.run {
            SbisSpannableStringBuilder(title).append(" ").append(this)
        } ?: title

    } ?: ""

    /**
     * Замаппить список сертификатов на элементы списка.
     *
     * @param listResult список сертификатов
     * @param showEmptyItem стоит ли вернуть элемент-заглушку
     * @param onContractorClick колбек на нажатие на контрагента
     * @param onCertificateClick колбек на нажатие на сертификат
     * @param onRenewalClick колбек на кнопку перезаказа/перевыпуска
     */
    fun map(
        listResult: ListResultOfContractorMapOfStringString,
        showEmptyItem: Boolean,
        onContractorClick: (ContractorItemData) -> Unit,
        onCertificateClick: (CertificateItemData) -> Unit,
        onRenewalClick: (String) -> Unit
    ) = listResult.result.run {
        // The empty check comes first, so first() in the single-certificate branch always has an
        // element.
        when {
            isEmpty() -> emptyListItems(showEmptyItem)
            isSingleCertificate(this) -> singleCertificateList(
                first(),
                onCertificateClick,
                onRenewalClick
            )

            else -> certificateList(this, onContractorClick, onCertificateClick, onRenewalClick)
        }
    }
}
