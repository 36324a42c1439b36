/*
 * Turns a WebinarTransferModelInfo into a WebinarInfoVM for the webinar card. createBlank derives
 * the recording preview URL, the event id and the download file name from the recorded video link,
 * and builds the landing part with CardLandingVMMapper. It also overrides the base mapper's
 * state-text and title hooks with webinar- and activity-specific wording. previewSizePx is read
 * once, from the screen's shorter side, when the mapper is constructed.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.data.mapper.EventBaseInfoVMMapper
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.landing.CardLandingVMMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.landing.WebinarTransferModelInfo
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Маппер, превращающий информацию о вебинаре с сервера в отображаемое нами представление с учетом данных лендинга.
 */
internal class WebinarInfoVMMapper(val context: Context, converter: TextConverter?, )
    : EventBaseInfoVMMapper<WebinarTransferModelInfo, WebinarInfoVM>(context, converter) {
    /** Размер по короткой стороне для превью при просмотре записи трансляции. */
    private val previewSizePx: Int = DeviceUtils.getScreenMinSideInPx(context)

    //region Построение текста

    /**
     * Получение текста состояния вебинара.
     */
    override fun getEventStateText(base: MeetingBase): String {
        // Branch order matters: closed registration wins over type and state, and paid plus closed
        // must come first because the plain closed branch would also match it.
        return when {
            base.isRegistrationClosed && base.paidParticipation -> context.resources.getString(R.string.meeting_event_registration_is_closed_only_web)
            base.isRegistrationClosed -> context.resources.getString(R.string.meeting_event_registration_is_closed)
            // For webinars and activities only canceled or finished states produce text, and other
            // states yield an empty string instead of falling back to super.
            base.type == MeetingType.WEBINAR -> { processStateForWebinar(base) }
            base.type == MeetingType.ACTIVITY -> { processStateForActivity(base) }
            else -> super.getEventStateText(base)
        }
    }

    /**
     * Any state other than CANCELED or FINISHED maps to "", so no state text is shown.
     */
    private fun processStateForWebinar(base: MeetingBase): String {
        return when(base.state){
            MeetingState.CANCELED -> context.resources.getString(R.string.meeting_webinar_state_is_canceled)
            MeetingState.FINISHED -> context.resources.getString(R.string.meeting_webinar_state_is_completed)
            else -> ""
        }
    }

    /**
     * Same rule as for webinars, with activity-specific strings.
     */
    private fun processStateForActivity(base: MeetingBase): String {
        return when(base.state){
            MeetingState.CANCELED -> context.resources.getString(R.string.meeting_event_activity_is_canceled)
            MeetingState.FINISHED -> context.resources.getString(R.string.meeting_event_activity_is_completed)
            else -> ""
        }
    }

    /**
     * Получение заголовка с указанием времени старта.
     *
     * @param base мета данные
     * @param nameByLanding название по лендингу
     */
    override fun getTitle(base: MeetingBase, nameByLanding: String): String {
        // A non-empty server name takes priority, and the landing name is used only when base.name
        // is empty.
        var title =
            if (base.name.isNotEmpty()) base.name
            else nameByLanding
        // With a start time, the title becomes the formatted start, a space, then the name.
        // Without one, the bare name is returned.
        base.dateTimeStart?.let {
            title = DateFormatUtils.format(it,
                context.getString(R.string.meeting_webinar_translation_toolbar_text_format)) + " $title"
        }
        return title
    }

    //endregion Построение текста

    /**
     * Коструирует url по короткой стороне.
     *
     * @param source базовый url
     *
     * @see [PreviewerUrlUtil].
     *
     * @return сконструированный url
     */
    private fun getUrl(source: String?): String? {
        // A null or empty source gives null. Otherwise it asks the disk service for a progressive
        // preview bounded by previewSizePx on both sides, so the shorter screen side fits in
        // either orientation.
        return if (source.isNullOrEmpty()) null else UrlUtils.getAttachmentPreviewUrl(
            UrlUtils.getDiskServiceUrl(), "FileSD", source, null,
            null, previewSizePx, previewSizePx, false,
            PreviewerUrlUtil.ScaleMode.PROGRESSIVE
        )
    }

    override fun createBlank(source: WebinarTransferModelInfo): WebinarInfoVM {
        val event = source.event
        // The recorded video link serves both as the preview source here and as the id checked on
        // the next line.
        val videoUrl = getUrl(event.webinarRecordedVideoLink)
        val eventId = UUIDUtils.validateUuid(event.webinarRecordedVideoLink)
        // A nil UUID is turned into null. fileName exists only when a preview URL was built, as
        // "<event name>.mp4". A new CardLandingVMMapper is created on each call.
        return WebinarInfoVM(
            videoUrl = videoUrl,
            eventId = if (UUIDUtils.isNilUuid(eventId)) null else eventId,
            fileName = if (videoUrl.isNullOrEmpty()) null else String.format("%s.mp4", event.name),
            WebinarCardLanding = CardLandingVMMapper(context).apply(source)
        )
    }
}
