/*
 * Turns a list of TypeSettingRow into SubtypeToNotifyVM items, one per row and in the same order.
 * Each item copies the row's event, name and enabled flag, and the flag is written into the
 * checked field.
 */
package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Маппер для преобразования списка [TypeSettingRow] в список [SubtypeToNotifyVM].
 *
 */
internal class NotificationSubtypeSettingsListMapper(context: Context) :
    BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>(context) {

    override fun apply(from: List<TypeSettingRow>): List<SubtypeToNotifyVM> {
        // The list is sized to the input up front, and an empty input gives an empty list.
        val result = ArrayList<SubtypeToNotifyVM>(from.size)
        for (subtypeRow in from) {
            result.add(SubtypeToNotifyVM(subtypeRow.event).apply {
                name = subtypeRow.name
                checked.set(subtypeRow.isEnabled)
            })
        }
        return result
    }

}
