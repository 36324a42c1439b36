/*
 * Maps a beauty-salon booking notification into its view model. Pool preparation, the header title
 * and the common sale-point fields are all delegated to the shared
 * SalePointNotificationMappingDelegate; this class adds the visit time and the employee card. In
 * mapViewModel, the base mapping runs first, then the delegate, then the class-specific fields.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.BeautySalonRecordingNotificationVM
import ru.gardetra.sbis.notification_ui.util.formatStartTime
import ru.gardetra.sbis.notification_ui.view.person.PersonVM
import java.util.UUID

/**
 * Маппер для парсинга [BeautySalonRecordingNotificationVM].
 */
internal class BeautySalonRecordingNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val salePoint: SalePointNotificationMappingDelegate
) : PoolNotificationMapper<BeautySalonRecordingNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        salePoint.preparePool(content)
    }

    override fun createBlank(uuid: String): BeautySalonRecordingNotificationVM =
        BeautySalonRecordingNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: BeautySalonRecordingNotificationVM): CharSequence? =
        salePoint.getHeaderTitle(jsonViewModel)

    override fun mapViewModel(vm: BeautySalonRecordingNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        salePoint.mapSalePointData(vm, jsonViewModel)

        val startTime = salePoint.getStartTime(jsonViewModel)
        // Without a start time, dateOfVisit and startTimeTitle are left as they were. Otherwise,
        // the same time gives both the raw date and its formatted title.
        startTime?.let {
            vm.dateOfVisit = it
            vm.startTimeTitle = formatStartTime(mContext, it)
        }

        vm.employeeData = parseEmployee(jsonViewModel)
    }

    /**
     * Returns null when the payload has no employee object. Each inner field is optional and
     * becomes null when missing or empty.
     */
    private fun parseEmployee(model: JsonViewModel): PersonVM? = model.getAsViewModel("employee")?.let { employee ->
        val personData = PersonData(
            employee.getAsStringNonEmpty("personUuid")?.let(UUID::fromString),
            employee.getAsStringNonEmpty("photoId")?.let {
                // The photo id becomes a URL sized to the medium photo dimension, in pixels for
                // this context.
                UrlUtils.getPhotoUrlById(it, PhotoSize.M.getDimenPx(mContext))
            },
            employee.getAsStringNonEmpty("name")?.let { InitialsStubData.InitialsHelper.createByFullName(it) }
        )

        // The name is read again here as the display name, while position is read with getAsString
        // rather than the non-empty variant used for the other fields.
        return@let PersonVM(personData, employee.getAsStringNonEmpty("name"), employee.getAsString("position"))
    }

}
