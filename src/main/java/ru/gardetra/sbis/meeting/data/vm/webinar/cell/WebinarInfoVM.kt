/*
 * Holds the general-information block of a webinar card on top of EventBaseInfoVM. It adds the
 * recording link, the stored recording file id and name, and the landing-page buttons model. The
 * base is keyed by this class's name, and the view type routes the block to the webinar
 * general-info layout. Equality and hash extend those of the base with these four fields.
 */
package ru.gardetra.sbis.meeting.data.vm.webinar.cell

import java.util.UUID
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.items.EventBaseInfoVM
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.landing.LandingVM

/**
 * Вью-модель для блока общей информации на карточке события
 *
 * @property recordedVideoPreviewLink Ссылки на видео-запись.
 * @property videoFileUUID идентификатор файла записи вебинара в хранилище
 * @property videoFileName имя файла записи вебинара в хранилище
 *@property landingVM вью-модель для блока с кнопками посадочной страницы
 */
class WebinarInfoVM(
    val recordedVideoPreviewLink: String?,
    val videoFileUUID: UUID?,
    val videoFileName: String?,
    val landingVM: LandingVM,
) : EventBaseInfoVM(WebinarInfoVM::class.java.name) {

    override fun getViewType(): Int =
        ContentViewType.WEBINAR_GENERAL_INFO.value

    /**
     * The recording preview is shown only once the meeting is FINISHED and a stored file id
     * exists. A recordedVideoPreviewLink without a videoFileUUID is not enough.
     */
    fun needToShowWebinarRecordVideoPreview(): Boolean =
        state == MeetingState.FINISHED && videoFileUUID != null

    /**
     * Webinars never show the room name. Every other meeting type falls back to the base rule.
     */
    override fun displayRoomName(): Boolean {
        if (type == MeetingType.WEBINAR) {
            return false
        }
        return super.displayRoomName()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebinarInfoVM

        if (recordedVideoPreviewLink != other.recordedVideoPreviewLink) return false
        if (videoFileUUID != other.videoFileUUID) return false
        if (videoFileName != other.videoFileName) return false
        if (landingVM != other.landingVM) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (recordedVideoPreviewLink?.hashCode() ?: 0)
        result = 31 * result + (videoFileUUID?.hashCode() ?: 0)
        result = 31 * result + (videoFileName?.hashCode() ?: 0)
        result = 31 * result + landingVM.hashCode()
        return result
    }

}
