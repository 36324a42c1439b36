/*
 * Base for tender notification mappers that adds tender-specific fields after the common base
 * mapping. The company name, preferring organizationName over companyName, titles list items. In
 * single mode the title comes from the sync type, and name, tender type and logo go into a card
 * toolbar. Otherwise the logo and the sync-type title are stored on the view model itself.
 * mWithAdditionalData switches participant parsing on.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender

import android.content.Context
import android.net.Uri

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common_views.scaletype.LimitedFitCenterScaleType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.parseCardWebUrl
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.getParticipantItemList
import ru.gardetra.sbis.notification_ui.util.getTitleBySyncType

/** @SelfDocumented */
internal abstract class BaseTenderNotificationVMMapper<T : BaseTenderNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    val mWithAdditionalData: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    private fun getCompanyName(jsonViewModel: JsonViewModel) : String? {
        // If organizationName is absent, companyName is tried; null results when both are missing.
        return jsonViewModel.getAsString("organizationName") ?: jsonViewModel.getAsString("companyName")
    }

    /** @SelfDocumented */
    private fun parseTenderIdByWebUrl(webUrl: String?): String? {
        if (webUrl.isNullOrEmpty()) {
            return null
        }
        // The tender id is the last path segment, so a URL ending in /tender/123 yields 123.
        return Uri.parse(webUrl).lastPathSegment
    }

    /** @SelfDocumented */
    open fun getCardToolbarVM(
        organizationName: String?,
        internalType: String?,
        iconUrl: String?
    ): NotificationCardToolbarVM {
        // The fourth argument is always null and the scale type is fixed. Subclasses can override
        // this method to build a different toolbar.
        return NotificationCardToolbarVM(
            organizationName,
            internalType,
            iconUrl,
            null,
            LimitedFitCenterScaleType
        )
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T) : CharSequence? {
        // Single mode shows the sync-type title, while list mode shows the company name.
        return if (mSingleMode) {
            getTitleBySyncType(mContext, mSyncType)
        } else {
            getCompanyName(jsonViewModel)
        }
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        // This must run before webUrl is replaced below, so that the id comes from the URL set by
        // the base mapping.
        if (vm.documentUuid.isNullOrEmpty()) {
            vm.documentUuid = parseTenderIdByWebUrl(vm.webUrl)
        }

        if (mWithAdditionalData) {
            vm.participants = jsonViewModel.getParticipantItemList()
        }

        // An existing webUrl is replaced only when a card URL parses to non-null.
        val cardWebUrl = jsonViewModel.parseCardWebUrl()
        if (cardWebUrl != null) {
            vm.webUrl = cardWebUrl
        }

        val logoImageUrl = getLogoImageUrl(mContext, jsonViewModel, "organizationIconUrl")

        if (mSingleMode) {
            vm.toolbarVM = getCardToolbarVM(
                getCompanyName(jsonViewModel),
                jsonViewModel.getAsString("tenderType"),
                logoImageUrl
            )
        } else {
            vm.organizationIconUrl = logoImageUrl
            // In list mode tenderType holds the sync-type title, not the tenderType JSON field
            // used for the toolbar.
            vm.tenderType = getTitleBySyncType(mContext, mSyncType)
        }
    }
}
