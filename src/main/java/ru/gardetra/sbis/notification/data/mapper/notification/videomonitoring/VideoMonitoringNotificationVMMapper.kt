/*
 * Builds video monitoring notification view models from JSON. After the base mapping, mapViewModel
 * writes a multi-line user message: it starts with the subclass's event name and the event time,
 * then adds labelled room, workplace and camera lines plus unlabelled details, skipping empty
 * ones. A button opening the event detail screen is added only when getButtonAction returns a
 * Runnable, which needs a start time, a camera id other than -1 and an intent provider.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.videomonitoring

import android.content.Context
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.videomonitoring.VideoMonitoringNotificationVM
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/**
 * Базовый маппер для объектов представления данных уведомлений видеонаблюдения.
 */
internal abstract class VideoMonitoringNotificationVMMapper<T: VideoMonitoringNotificationVM> (
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean,
    private val intentProvider: VideoMonitoringIntentProvider?
) : BaseNotificationVMMapper<T>(context, type, singleMode) {

    @StringRes
    abstract fun getEventTypeNameRes(): Int

    /**
     * Appends the event name. When a date is given and formatting returns non-null, it then adds a
     * space and the date as day.month.year hours:minutes:seconds; with a null date only the name
     * is written.
     */
    private fun appendStartTime(builder: StringBuilder, @StringRes resId: Int, date: Date?): StringBuilder {
        builder.append(mContext.getString(resId))
        if (date != null)
            DateFormatUtils.format(date, "dd.MM.yy HH:mm:ss")?.apply {
                builder.append(" $this")
            }
        return builder
    }

    /**
     * Null or empty values are skipped entirely, so no blank line or dangling label appears.
     * Otherwise a newline goes first unless the builder is still empty, then an optional "label: "
     * prefix, then the value.
     */
    private fun StringBuilder.appendValue(@StringRes resId: Int? = null, value: String?): StringBuilder {
        if (value.isNullOrEmpty()) return this
        if (isNotEmpty()) append("\n")
        if (resId != null) {
            append("${mContext.getString(resId)}: ")
        }
        append(value)

        return this
    }

    /**
     * Returns the same title for every video monitoring notification; model and vm are not read.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_video_monitoring)
    }

    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)

        // Missing room and camera default to empty strings. appendValue then skips them, but they
        // are still passed as the intent's subtitle and title.
        val room = model.getAsString("roomName", "")
        val camera = model.getAsString("cameraName", "")
        val eventTime = model.getDate("eventTime")
        val startTime = model.getDate("startTime")
        val cameraId = model.getAsLong("cameraId")

        vm.setUserMessage(
            appendStartTime(
                StringBuilder(),
                getEventTypeNameRes(),
                eventTime
            )
                .appendValue(R.string.notification_list_video_monitoring_room, room)
                .appendValue(R.string.notification_list_video_monitoring_workplace, model.getAsString("workplace"))
                .appendValue(R.string.notification_list_video_monitoring_camera, camera)
                .appendValue(value = model.getAsStringNonEmpty("details"))
                .toString()
        )

        getButtonAction(camera, room, startTime, cameraId)?.let { action ->
            vm.setButton(
                NotificationButtonVM(
                    name = mContext.getString(R.string.notification_list_video_monitoring_btn),
                    action = action
                )
            )
        }
    }

    /**
     * Получить action для кнопки открытия детальной карточки события
     * @return [Runnable]
     */
    private fun getButtonAction(
        title: String,
        subtitle: String,
        startDate: Date?,
        cameraId: Long
    ): Runnable? {
        // There is no button without a start time or when the camera id is -1. A missing provider
        // is passed to safeThrow and also yields no button.
        return when {
            startDate == null || cameraId == -1L -> null
            else -> {
                val provider = intentProvider
                if (provider == null) {
                    val message = "The \"${VideoMonitoringIntentProvider::class.java.name}\" is null, action unavailable!"
                    safeThrow(message, UnsupportedOperationException(message))
                    null
                } else {
                    // The intent is built and started only when the button runs, using the start
                    // time in epoch milliseconds.
                    Runnable {
                        val intent = provider.getVideoMonitoringActivityIntent(
                            mContext, title, subtitle, cameraId, startDate.time, 0L
                        )
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }
}
