/*
 * Maps personal violation notifications: the header title comes from "title", and the detail text
 * comes from "details". After the base mapping sets the text and event uuid, a button labelled
 * with the personal explanation string is added. Unlike the explanation mapper, no decision status
 * is computed here.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.violation.PersonalViolationNotificationVM

/**
 * VM преобразователь личных нарушений
 */
class PersonalViolationNotificationVMMapper(context: Context,
                                            type: NotificationSyncType,
                                            singleMode: Boolean) : BaseViolationNotificationVMMapper<PersonalViolationNotificationVM>(
        context, type, singleMode
) {
    override fun getHeaderTitle(data: JsonViewModel,
                                vm: PersonalViolationNotificationVM): CharSequence? {
        return data.getAsStringNonEmpty("title")
    }

    override fun createBlank(uuid: String): PersonalViolationNotificationVM {
        return PersonalViolationNotificationVM(uuid)
    }

    /**
     * @inheritDoc
     */
    override fun mapViewModel(vm: PersonalViolationNotificationVM,
                              data: JsonViewModel) {
        super.mapViewModel(vm, data)
        vm.setDetailText(data.getAsStringNonEmpty("details"))
        // The button is set on every mapping, after the base fields. In single mode
        // generateButtonVM returns null, so the button is cleared.
        vm.setButton(generateButtonVM(mContext.getString(R.string.notification_violation_explanation_personal)))
    }
}
