/*
 * Fills a SimpleImageNotificationVM for a violation notification. The base notification mapping
 * runs first. This class then adds the coloured details text, the icon and its colour from the
 * JSON, and fixed layout settings. The employee and other violation mappers extend it and call
 * this mapViewModel before they set their own main text.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getColoredString
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM

private const val VIOLATION_DETAILS_KEY = "details"

internal abstract class BaseViolationNotificationMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<SimpleImageNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String) = SimpleImageNotificationVM(uuid)

    override fun mapViewModel(vm: SimpleImageNotificationVM, jsonViewModel: JsonViewModel) {
        // The base fields are written first, so any value set below replaces the base value for
        // the same VM.
        super.mapViewModel(vm, jsonViewModel)
        vm.apply {
            details = jsonViewModel.getColoredString(mContext, VIOLATION_DETAILS_KEY, StyleColor.UNACCENTED.textColor)
            // When the JSON has no "icon" object, icon becomes null and iconColor becomes
            // transparent.
            jsonViewModel.getIconData(mContext).let { (iconValue, color) ->
                icon = iconValue
                iconColor = color
            }
            // The background stays transparent because the icon color comes from the second value
            // of the icon data.
            iconBackgroundColor = Color.TRANSPARENT
            hasOpenAction = true
            // The main text is capped at the short line-count resource, and the logo uses the
            // small image size.
            mainTextMaxLinesRes = R.integer.notification_ui_list_item_short_text_lines_count
            logoSize = ImageSize.S
        }
    }
}
