/*
 * Converts certificates into RecyclerView list items for a certificate picker. Each certificate
 * becomes a BindingItem whose data carries the certificate, an icon chosen from its key type and
 * liveness, and a swipe menu. toListedItems assembles the full list in a fixed order: an optional
 * header for available certificates, then the available certificates, then, when unsupported ones
 * are allowed, a counted header followed by the unavailable and unacceptable certificates.
 * Selected, stub and header items each use their own layout, and headers span the full row. Stub
 * data maps each empty-state type to a title, a description and actions that call back into a
 * click listener.
 */
package ru.gardetra.sbis.certificate_selection.utils

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.certificate_selection.R
import ru.gardetra.sbis.certificate_selection.component.CertificateSelectionClickListener
import ru.gardetra.sbis.certificate_selection.domain.CertificateAvailability
import ru.gardetra.sbis.certificate_selection.domain.CertificateItemData
import ru.gardetra.sbis.certificate_selection.domain.CertificateSelectionStubType
import ru.gardetra.sbis.certificate_selection.domain.ListHeaderItemData
import ru.gardetra.sbis.certificate_selection.domain.ListedItemData
import ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.certificate_selection_decl.domain.SelectedItemData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Получить маппер [Certificate] в [Item].
 *
 * @param onItemClicked             коллбек на нажатие элемента (список сертификатов)
 * @param onDetailsClicked          коллбек на нажатие пункта подробностей (список сертификатов)
 */
fun Certificate.toListedBindingItem(
    isSelected: Boolean,
    onItemClicked: (Certificate) -> Unit,
    onDetailsClicked: ((Certificate) -> Unit)?,
    availability: CertificateAvailability
): Item<out ListedItemData, out RecyclerView.ViewHolder> {
    // The data object is built once and passed in both data slots of BindingItem. The click action
    // captures the receiver certificate, so onItemClicked gets the Certificate rather than the
    // wrapped data.
    val listed = toListedItemData(isSelected, onDetailsClicked, availability)
    return BindingItem(
        listed,
        R.layout.certselect_listed_item,
        listed,
        Options(clickAction = { onItemClicked(this) }, hasDivider = true)
    )
}

/**
 * Получить маппер из [CertificatesByAvailability] в список [Item] для отображения.
 *
 * @param onDetailsClicked          коллбек на нажатие пункта подробностей (список сертификатов)
 */
fun CertificatesByAvailability.toListedItems(
    resourceProvider: ResourceProvider,
    headers: CertificatesListConfig.Headers?,
    hasUnsupported: Boolean,
    selectedObjectId: String?,
    selectedThumbprint: String?,
    onItemClicked: (Certificate, Boolean) -> Unit,
    onDetailsClicked: ((Certificate) -> Unit)?
): List<Item<out ListedItemData, out RecyclerView.ViewHolder>> {
    // When the grouping reports itself empty, the result is an empty list, with no headers even if
    // headers are configured.
    val result = if (this.isNotEmpty()) {
        val items = mutableListOf<Item<out ListedItemData, out RecyclerView.ViewHolder>>()
        // The available header appears only when a resource is configured and at least one
        // available certificate exists. Its value goes through toInt() and is passed to
        // commonHeader as a string resource id.
        headers?.available?.toInt()?.let { textRes ->
            if (this.available.isNotEmpty()) {
                items.add(commonHeader(resourceProvider, textRes))
            }
        }
        // A certificate is marked only when both objectId and thumbprint match the selection. A
        // match on just one of them leaves the marker off.
        this.available.forEach { certificate ->
            val selected = certificate.objectId == selectedObjectId &&
                certificate.certificateThumbprint == selectedThumbprint
            // Подробности доступны только для облачных сертификатов, кроме простой подписи
            val itemDetailsClicked: ((Certificate) -> Unit)? =
                certificate.takeIf { it.cloudId != 0 && it.keyType != CertKeyType.SIMPLE }
                    ?.let { { clicked: Certificate -> onDetailsClicked?.invoke(clicked) } }
            // itemDetailsClicked is a non-null wrapper for cloud certificates other than SIMPLE,
            // even when onDetailsClicked is null. It therefore drives both onDetailsClick and the
            // swipe details entry. Available items report true to onItemClicked.
            val singleCertificateItem = certificate.toListedBindingItem(
                isSelected = selected,
                onItemClicked = { onItemClicked(certificate, true) },
                onDetailsClicked = itemDetailsClicked,
                availability = CertificateAvailability.Available
            )
            items.add(singleCertificateItem)
        }

        // unavailable is a Set, so plus yields an ordered set: unavailable entries come first,
        // then unacceptable ones not already present. Equal CertInfo values collapse into one
        // entry, which also lowers the count in the header.
        val unavailableAll: Set<CertInfo> = this.unavailable + this.unacceptable

        // The whole unavailable section is skipped unless hasUnsupported is true. Without a
        // configured unavailable header, the items are still added, just with no header above
        // them.
        if (hasUnsupported && unavailableAll.isNotEmpty()) {
            headers?.unavailable?.let {
                // isSingleSection is true when there are no available certificates. For example, 2
                // unavailable and 1 distinct unacceptable certificate give size 3, which selects a
                // plural string.
                val i = unavailableHeader(
                    resourceProvider,
                    unavailableCertificatesHeader = it,
                    size = unavailableAll.size,
                    isSingleSection = this.available.isEmpty()
                )
                items.add(i)
            }
            // These items are never marked as selected and have no details callback. Their click
            // reports false, and the reason from whyNotAcceptable travels in
            // CertificateAvailability.Unavailable.
            unavailableAll.forEach { certInfo ->
                val singleCertificateItem = certInfo.certificate.toListedBindingItem(
                    isSelected = false,
                    onItemClicked = { onItemClicked(certInfo.certificate, false) },
                    onDetailsClicked = null,
                    availability = CertificateAvailability.Unavailable(certInfo.whyNotAcceptable)
                )
                items.add(singleCertificateItem)
            }
        }
        items
    } else {
        emptyList()
    }
    return result
}

/**
 * Получить маппер из [Certificate] в [Item].
 */
fun Certificate.toSelectedItem(onSelectedClicked: () -> Unit): Item<SelectedItemData, out RecyclerView.ViewHolder> =
    toSelectedBindingItem(onSelectedClicked)

/**
 * The selected item reuses the selected-item data in both slots and, unlike listed items, sets no
 * divider.
 */
fun Certificate.toSelectedBindingItem(onSelectedClicked: () -> Unit): Item<SelectedItemData, out RecyclerView.ViewHolder> {
    val selected = toSelectedItemData()
    return BindingItem(
        selected,
        R.layout.certselect_selected_item,
        selected,
        Options(clickAction = onSelectedClicked)
    )
}

fun Certificate.toSelectedItemData(): CertificateItemData.Selected = CertificateItemData.Selected(
    certificate = this,
    icon = getIcon()
)

/**
 * No Options are passed, so the stub item gets whatever defaults BindingItem applies: no click
 * action of its own, and its actions live inside the data.
 */
fun StubSelectedItemData.toStubBindingData(): Item<SelectedItemData, out RecyclerView.ViewHolder> = BindingItem(
    this,
    R.layout.certselect_stub_item,
    this
)

/**
 * Получить маппер [Certificate] в [ListedItemData].
 *
 * @param onDetailsClicked          коллбек на нажатие пункта подробностей (список сертификатов)
 */
fun Certificate.toListedItemData(
    isSelected: Boolean,
    onDetailsClicked: ((Certificate) -> Unit)?,
    availability: CertificateAvailability
) = CertificateItemData.Listed(
    certificate = this,
    icon = getIcon(),
    swipeableVm = toSwipeableVm(onDetailsClicked),
    hasMarker = isSelected,
    onDetailsClick = onDetailsClicked,
    availability = availability
)

/**
 * Mobile and cloud-backed key types switch to a "None" icon when isAlive is false, while GOS_KEY
 * and SIMPLE ignore liveness. For example, an ON_MOBILE certificate that is not alive gets
 * signaturePhoneNone.
 */
fun Certificate.getIcon(): SabyFontIcon = when (this.keyType) {
    CertKeyType.ON_MOBILE -> {
        if (this.isAlive) {
            SabyIcon.Icon.signaturePhone
        } else {
            SabyIcon.Icon.signaturePhoneNone
        }
    }

    // All three server-side key types share the same cloud key icon pair.
    CertKeyType.ON_SERVER, CertKeyType.DSS, CertKeyType.KONTUR_CLOUD_CRYPT -> {
        if (this.isAlive) {
            SabyIcon.Icon.cloudKey2
        } else {
            SabyIcon.Icon.cloudKey2None
        }
    }

    CertKeyType.GOS_KEY -> {
        SabyIcon.Icon.signatureGosKey
    }

    CertKeyType.SIMPLE -> {
        SabyIcon.Icon.signatureBird
    }

    else -> if (this.isAlive) {
        SabyIcon.Icon.signature
    } else {
        SabyIcon.Icon.signatureNone
    }
}

/**
 * The swipe state is keyed by the certificate id as a string. The menu is empty when no details
 * callback is given, because listOfNotNull drops the null entry.
 */
private fun Certificate.toSwipeableVm(
    onDetailsClicked: ((Certificate) -> Unit)? = null
) = SwipeableVm(id = id.toString()).apply {
    menu = listOfNotNull(
        onDetailsClicked?.let {
            // Inside apply, this is the SwipeableVm, so this@toSwipeableVm is needed to pass the
            // certificate itself to the callback.
            IconWithLabelItem(
                icon = SwipeIcon(SabyIcon.Icon.infoFill),
                labelRes = R.string.certselect_signature_more_details,
                style = SwipeItemStyle.BLUE,
                clickAction = { it(this@toSwipeableVm) }
            )
        }
    )
}

/**
 * Builds a full-span header whose text depends on how many certificates are unavailable and
 * whether they are the only section. Callers pass a non-empty count.
 */
@Suppress("SameParameterValue")
fun unavailableHeader(
    resourceProvider: ResourceProvider,
    unavailableCertificatesHeader: CertificatesListConfig.Headers.UnavailableCertificates,
    size: Int,
    isSingleSection: Boolean
): Item<out ListedItemData, out RecyclerView.ViewHolder> {
    // Exactly one certificate uses a plain string. Any other count uses a quantity string, with
    // size passed both as the plural selector and as the format argument. For example, size 4 with
    // available certificates present formats nonSingleSectionMany with 4.
    val text = if (size == 1) {
        resourceProvider.getString(
            if (isSingleSection) unavailableCertificatesHeader.singleSectionOne
            else unavailableCertificatesHeader.nonSingleSectionOne
        )
    } else {
        resourceProvider.getQuantityString(
            if (isSingleSection) unavailableCertificatesHeader.singleSectionMany
            else unavailableCertificatesHeader.nonSingleSectionMany,
            size,
            size
        )
    }
    // The header data is also used in both BindingItem data slots, matching the listed items.
    val data = ListHeaderItemData(text = text)
    return BindingItem(
        data,
        R.layout.certselect_header,
        data,
        Options(isFullSpan = true)
    )
}

fun commonHeader(
    resourceProvider: ResourceProvider,
    @StringRes header: Int
): Item<out ListedItemData, out RecyclerView.ViewHolder> {
    // The resource entry name decides the path: names ending in "_ecosystem" go through
    // substitution with the context, and all others load as plain strings. getResourceEntryName
    // throws Resources.NotFoundException for an unknown id.
    val text = if (resourceProvider.mContext.resources.getResourceEntryName(header).endsWith("_ecosystem")) {
        StringResourceProvider.current.getStringWithSubstitutions(
            resourceProvider.mContext,
            SubstitutableStringResource(header)
        )
    } else {
        resourceProvider.getString(header)
    }
    val data = ListHeaderItemData(text = text)
    return BindingItem(
        data,
        R.layout.certselect_header,
        data,
        Options(isFullSpan = true)
    )
}

/**
 * Получить [StubSelectedItemData] для [CertificateSelectionStubType].
 *
 * @param clickListener         слушатель нажатие на контролы в холдере
 */
fun getSelectedStubDataItem(
    type: CertificateSelectionStubType,
    clickListener: CertificateSelectionClickListener
): StubSelectedItemData = when (type) {
    is CertificateSelectionStubType.SuitableCertificatesAreNotAvailable -> StubSelectedItemData(
        titleRes = R.string.certselect_stub_insertion_required_title,
        descriptionRes = R.string.certselect_stub_insertion_required_description,
        actions = listOf(
            ActionText(
                textRes = R.string.certselect_stub_insertion_required_option_search,
                action = {
                    clickListener.onReloadCertificatesClicked()
                }
            )
        )
    )

    is CertificateSelectionStubType.NoSuitableCertificates -> StubSelectedItemData(
        titleRes = R.string.certselect_stub_no_certificates_title,
        descriptionRes = R.string.certselect_stub_no_certificates_description,
        actions = listOf(
            ActionText(
                textRes = R.string.certselect_stub_no_certificates_option_search_again,
                action = {
                    clickListener.onReloadCertificatesClicked()
                }
            ),
            ActionText(
                textRes = R.string.certselect_stub_no_certificates_option_get_certificate,
                action = {
                    clickListener.onLinkClicked(LINK_MAIN_PAGE_EP)
                }
            ),
            ActionText(
                textRes = R.string.certselect_stub_no_certificates_option_create_authority,
                action = {
                    clickListener.onLinkClicked(LINK_MAIN_PAGE_DELEGATE)
                }
            )
        )
    )
}

/**
 * Opened by the "get certificate" action of the NoSuitableCertificates stub.
 */
internal const val LINK_MAIN_PAGE_EP = "https://docs.example/help/ep/order"
/**
 * Opened by the "create authority" action of the NoSuitableCertificates stub.
 */
internal const val LINK_MAIN_PAGE_DELEGATE = "https://docs.example/help/another/delegate"
