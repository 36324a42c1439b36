/*
 * Parses the JSON view model of a grouped contractor notification into card list items.
 * generateGroupDetailsItemList finds the event array and sends each entry to generateEventItem.
 * That function first tries parseExtendedItemData and falls back to a plain EventItem. The
 * extended path rebuilds a tender Notification from the entry's nested view model, runs it through
 * ContractorTenderDataMapper and keeps the first resulting item. Entries that cannot be read are
 * dropped without failing the whole list.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.data

import android.content.Context

import java.util.Date
import java.util.UUID

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.SyncStatus
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.ContractorTenderDataMapper
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.optStringNotNull
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter.item.EventItem
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor.getIconBySyncType
import ru.gardetra.sbis.notification_ui.util.getTitleBySyncType

import timber.log.Timber

/**
 * Current key of the event array. When both this key and the older key are present, this one wins.
 */
private const val GROUP_EVENT_LIST: String = "innerNotifications"

/**
 * Устаревший ключ списка событий для обратной совместимости
 */
private const val GROUP_EVENT_LIST_OLD: String = "notifications"
private const val GROUP_EVENT_TYPE: String = "type"
private const val GROUP_EVENT_UUID: String = "detailsId"
private const val GROUP_EVENT_TEXT: String = "text"
private const val GROUP_EVENT_DATE: String = "publishedDateTime"
private const val GROUP_EVENT_VIEW_MODEL: String = "viewModel"

/**
 * Преобразовать json контент в список моделей [UniversalBindingItem]
 */
internal fun generateGroupDetailsItemList(
    context: Context,
    details: String?,
    tenderMapper: ContractorTenderDataMapper
): List<UniversalBindingItem>? {
    // Returns null, never an empty list, when there is nothing to show: null input, no array under
    // the chosen key, an empty array, or text JSONObject cannot parse.
    details ?: return null
    return try {
        val itemObject = JSONObject(details)

        val key = if (itemObject.has(GROUP_EVENT_LIST)) {
            GROUP_EVENT_LIST
        } else {
            GROUP_EVENT_LIST_OLD
        }

        val jsonArray: JSONArray = itemObject.optJSONArray(key) ?: return null
        if (jsonArray.length() == 0) return null

        val result = mutableListOf<UniversalBindingItem>()
        for (i in 0 until jsonArray.length()) {
            // optJSONObject yields null for entries that are not objects, and generateEventItem
            // skips them.
            val item: JSONObject? = jsonArray.optJSONObject(i)
            val bindingItem = generateEventItem(context, item, tenderMapper)
            if (bindingItem != null) result.add(bindingItem)
        }
        result
    } catch (e: JSONException) {
        Timber.e(e)
        null
    }
}

private fun generateEventItem(
    context: Context,
    detailsModel: JSONObject?,
    tenderMapper: ContractorTenderDataMapper
): UniversalBindingItem? {
    detailsModel ?: return null

    // An entry with no type, or with a type NotificationSyncType does not know, is dropped.
    if (!detailsModel.has(GROUP_EVENT_TYPE)) return null
    val type = NotificationSyncType.fromValue(detailsModel.optInt(GROUP_EVENT_TYPE)) ?: return null
    val publishedDate = NotificationDateUtil.parseDateByExtendedTemplateList(detailsModel.optString(GROUP_EVENT_DATE))
    val uuid = detailsModel.optStringNotNull(GROUP_EVENT_UUID)
    val collapsedType = ContractorEventType.fromSyncType(type)

    /* parse extended item data */
    val item = parseExtendedItemData(detailsModel, publishedDate, uuid, collapsedType, tenderMapper)
    // When an extended item is built, it replaces the plain event row entirely.
    if (item != null) return item

    /* parse common data */
    return EventItem(uuid, collapsedType).apply {
        // For the plain row, the title and icon come from the sync type, and the date is formatted
        // only when it was parsed. The colour is the LABEL icon colour resolved for the context.
        typeText = getTitleBySyncType(context, type)
        date = publishedDate?.let { NotificationDateUtil.getFormattedDate(it) }
        text = detailsModel.optStringNotNull(GROUP_EVENT_TEXT)
        icon = getIconBySyncType(type)
        iconColor = IconColor.LABEL.getValue(context)
    }
}

//region Extended Item Parsing
/**
 * Построить элемент тендерной карточки из вложенной модели события.
 */
private fun getExtendedEventData(
    detailsModel: JSONObject?,
    date: Date?,
    uuid: String,
    type: ContractorEventType,
    tenderMapper: ContractorTenderDataMapper
): UniversalBindingItem? {
    detailsModel ?: return null
    // Only event types with a tender sync type get an extended item. Other types return null and
    // fall back to the plain row.
    val tenderSyncType = ContractorEventType.toSyncTenderType(type) ?: return null
    // detailsId must be a valid UUID string; otherwise the error is logged and the plain row is
    // used.
    val eventUuid = try {
        UUID.fromString(uuid)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
        return null
    }
    // The nested view model is serialised back to a string and passed in as the notification's
    // view model. The tender sync type and its notification type are passed as the types, and the
    // parsed UUID fills both UUID slots.
    val tenderInfo = Notification(
        0L,
        eventUuid,
        tenderSyncType.toNotificationType().value,
        tenderSyncType.value,
        date ?: Date(),
        "",
        true,
        false,
        eventUuid,
        true,
        detailsModel.toString(),
        ChangeType.RESOLVED,
        SyncStatus.SUCCEEDED
    )

    val converter = tenderMapper.map(tenderInfo) as NotificationCardVM<UniversalBindingItem>
    // Takes component2 of the mapped card, its item list, and keeps only the first item, or null
    // when the list is empty.
    val result = converter.component2()
    return if (result.isNotEmpty()) result[0] else null
}

private fun parseExtendedItemData(
    detailsModel: JSONObject,
    publishedDate: Date?,
    uuid: String,
    type: ContractorEventType,
    tenderMapper: ContractorTenderDataMapper
): BaseNotificationVM? {
    // Extended parsing needs a parsed publish date; without one, the entry becomes a plain row.
    val resultIt = if (publishedDate != null) {
        getExtendedEventData(
            detailsModel.optJSONObject(GROUP_EVENT_VIEW_MODEL),
            publishedDate,
            uuid,
            type,
            tenderMapper
        )
    } else {
        null
    }
    // A result that is not a BaseNotificationVM is treated as null, so the plain row is built
    // instead.
    return resultIt as? BaseNotificationVM
}
//endregion
