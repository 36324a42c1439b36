/*
 * Builds the user message and an optional open-video button for video monitoring notifications,
 * after the base mapping has run. mapViewModel reads the room, camera, workplace, details and two
 * dates from the JSON. It chains these through appendStartTime and appendValue into a multi-line
 * message, then asks getButtonAction for a click action. Subclasses supply only the event name
 * resource and the blank view model.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.videomonitoring

import android.content.Context
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring.VideoMonitoringNotificationVM
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/**
 * Pattern for the time that follows the event name: two-digit day, month and year, then hours,
 * minutes and seconds.
 */
private const val START_DATE_FORMAT_TEMPLATE = "dd.MM.yy HH:mm:ss"

/**
 * Базовый маппер `View Model` видеоаналитической системы.
 *
 * @param <T> тип заполняемой `View Model`.
 */
internal abstract class VideoMonitoringNotificationVMMapper<T : VideoMonitoringNotificationVM>
/**
 * Создает новый экземпляр базового маппера.
 *  @param context        контекст
 *  @param syncType       тип уведомления.
 *  @param singleMode     признак того, что маппится единичное уведомление.
 *  @param intentProvider провайдер интента на открытие экрана видеонаблюдения.
 */
    (
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    intentProvider: VideoMonitoringIntentProvider?
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    /**
     * Subclasses return the string resource that names the event; it becomes the first words of
     * the message.
     */
    @StringRes
    abstract fun getEventTypeNameRes(): Int

    private val intentProvider: VideoMonitoringIntentProvider?

    private fun appendStartTime(builder: StringBuilder, @StringRes prefixRes: Int, date: Date?): StringBuilder {
        // The prefix is always written, so the values appended later are separated from it by a
        // line break. The time is appended only when the date exists and formats to a non-null
        // string.
        builder.append(mContext.getString(prefixRes))

        date?.let {
            DateFormatUtils.format(date, START_DATE_FORMAT_TEMPLATE)?.let {
                builder.append(" $it")
            }
        }

        return builder
    }

    private fun appendValue(builder: StringBuilder, @StringRes prefixRes: Int? = null, value: String?): StringBuilder {
        // Null or empty values add nothing, not even a line break or a label, so missing fields
        // leave no blank lines.
        if (value.isNullOrEmpty()) {
            return builder
        }

        // The separator goes before each new line rather than after it, so the message never ends
        // with a newline.
        if (builder.isNotEmpty()) {
            builder.appendLine()
        }

        if (prefixRes != null) {
            builder.append("${mContext.getString(prefixRes)}: ")
        }

        return builder.append(value)
    }

    /**
     * Returns null when there is no start date or when the camera id is -1. The intent is built
     * only when the Runnable runs, and it uses the start time in milliseconds.
     */
    private fun getButtonAction(title: String, subtitle: String, startDate: Date?, cameraId: Long): Runnable? {
        return startDate
            ?.takeIf { cameraId != -1L }
            ?.run {
                intentProvider
                    ?.let { provider ->
                        Runnable {
                            val intent = provider.getVideoMonitoringActivityIntent(
                                mContext,
                                title,
                                subtitle,
                                cameraId,
                                this.time,
                                0
                            )

                            mContext.startActivity(intent)
                        }
                    }
                    ?: run {
                        // A missing provider is reported through safeThrow and yields no action,
                        // so no button is added.
                        val message =
                            "The \"${VideoMonitoringIntentProvider::class.java.name}\" is null, action unavailable!"
                        safeThrow(message, UnsupportedOperationException(message))
                        null
                    }
            }
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_video_monitoring)
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Room and camera default to empty strings so they can be passed as the non-null button
        // title and subtitle; empty values are still skipped in the message.
        val roomName = jsonViewModel.getAsString("roomName", "")
        val cameraName = jsonViewModel.getAsString("cameraName", "")
        val eventTime = getDate(jsonViewModel, "eventTime")
        val startTime = getDate(jsonViewModel, "startTime")
        val cameraId = jsonViewModel.getAsLong("cameraId")

        // Example: with no room, workplace or details and a camera named "Hall", the message is
        // the event name and time, a line break, then the camera label, ": " and "Hall".
        vm.userMessage = StringBuilder()
            .let { builder -> appendStartTime(builder, getEventTypeNameRes(), eventTime) }
            .let { builder ->
                appendValue(
                    builder,
                    R.string.notification_list_video_monitoring_room,
                    roomName
                )
            }
            .let { builder ->
                appendValue(
                    builder,
                    R.string.notification_list_video_monitoring_workplace,
                    jsonViewModel.getAsString("workplace")
                )
            }
            .let { builder ->
                appendValue(
                    builder,
                    R.string.notification_list_video_monitoring_camera,
                    cameraName
                )
            }
            .let { builder ->
                appendValue(
                    builder,
                    value = jsonViewModel.getAsStringNonEmpty("details")
                )
            }
            .toString()

        // The camera name becomes the screen title and the room name its subtitle. When there is
        // no action, vm.button is left untouched.
        getButtonAction(cameraName, roomName, startTime, cameraId)?.let { action ->
            vm.button = NotificationButtonVM(
                mContext.getString(R.string.notification_list_video_monitoring_btn),
                customAction = action
            )
        }
    }

    init {
        this.intentProvider = intentProvider
    }
}
