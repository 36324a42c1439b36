/*
 * Turns a device notification into a DeviceNotificationVM. The base apply creates the blank model
 * through createBlank, fills the common fields and then calls mapViewModel. Here mapViewModel runs
 * the base mapping first and then adds the message, the person block and the accept and reject
 * buttons. Every value comes from the notification's JSON view model, and the photo size comes
 * from the context.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.notification.DeviceNotificationState
import ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM

/**
 * Класс для маппинга серверных объектов устройств в view-модели нотификаций
 *
 * [context] контекст
 * [syncType] категория нотификаций
 * [singleMode] признак одиночного режима отображения
 *
 * @see BaseNotificationVMMapper
 *
 */
internal class DeviceNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<DeviceNotificationVM>(context, syncType, singleMode) {

    /**
     * The uuid string is the NotificationUUID built in the base apply, stored here as the item
     * type id.
     */
    override fun createBlank(uuid: String) = DeviceNotificationVM(itemTypeId = uuid)

    override fun mapViewModel(vm: DeviceNotificationVM, jsonViewModel: JsonViewModel) {
        // super has to run first: it sets the header, sync type, web URL and document identifiers,
        // and the device fields are added on top of them.
        super.mapViewModel(vm, jsonViewModel)
        vm.message = jsonViewModel.getAsString("message")
        mapPersonData(vm, jsonViewModel)
        mapButtons(vm, jsonViewModel)
    }

    /**
     * Кнопки подтверждения и отклонения показываются только для запрошенного состояния
     */
    private fun mapButtons(vm: DeviceNotificationVM, jsonViewModel: JsonViewModel) {
        // A missing "state" is read as -1 before conversion. For any state other than REQUESTED
        // the method returns early, and both buttons keep the values that createBlank gave them.
        if (DeviceNotificationState.fromValue(jsonViewModel.getAsInt("state", -1)) != DeviceNotificationState.REQUESTED) {
            return
        }
        // Accept leads to CONFIRMED and reject to DECLINED. Each button is built on its own, so
        // one can be null while the other is present.
        vm.primaryButton = generateButton(
            jsonViewModel,
            "acceptButtonTitle",
            DeviceNotificationState.CONFIRMED
        )
        vm.button = generateButton(
            jsonViewModel,
            "rejectButtonTitle",
            DeviceNotificationState.DECLINED
        )
    }

    /**
     * Returns null when the title key is absent or empty, so a button exists only if the server
     * sent its title. Otherwise the params carry a single "state" entry holding the target state's
     * value.
     */
    private fun generateButton(
        jsonViewModel: JsonViewModel,
        key: String,
        newState: DeviceNotificationState
    ): NotificationButtonVM? =
        jsonViewModel.getAsStringNonEmpty(key)
            ?.let { title ->
                NotificationButtonVM(
                    title,
                    NotificationButtonParams.from(
                        hashMapOf<String, Any>("state" to newState.value)
                    )
                )
            }


    private fun mapPersonData(vm: DeviceNotificationVM, jsonViewModel: JsonViewModel) {
        // title is read without the non-empty check that is used for subtitle.
        vm.personName = jsonViewModel.getAsString("title")
        vm.details = jsonViewModel.getAsStringNonEmpty("subtitle")

        val photoUrl = getPersonPhotoUrl(jsonViewModel)

        // Initials are built from the full name only when personName is not null. photoUrl is null
        // when there is no non-empty "photoId".
        vm.photoData = PersonData(
            photoUrl = photoUrl,
            initialsStubData = vm.personName?.let { InitialsStubData.createByFullName(it) }
        )
    }

    /**
     * The photo URL is requested at the pixel size of ImageSize.M for this context.
     */
    private fun getPersonPhotoUrl(jsonViewModel: JsonViewModel): String? =
        jsonViewModel.getAsStringNonEmpty("photoId")
            ?.let { UrlUtils.getPhotoUrlById(it, ImageSize.M.getDimenPx(mContext)) }
}
