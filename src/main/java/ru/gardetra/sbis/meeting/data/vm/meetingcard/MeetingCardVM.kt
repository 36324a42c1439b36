package ru.gardetra.sbis.meeting.data.vm.meetingcard

import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.meeting.data.vm.base.BaseSectionsVM
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardResultItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo

/**
 * VM карточки встречи.
 *
 * @property groupName имя группы, в которой создана встреча
 * @property groupPhoto кодированное изображение группы
 * @property videoCallLink ссылка на видео-конференцию
 * @property commonInfo данные отображения основной информации
 */
data class MeetingCardVM(
    val groupName: String?,
    val groupPhoto: String?,
    val videoCallLink: String?,
    val commonInfo: MeetingCommonGeneralInfo,
    val participantIds: List<String>,
    val editMeetingDialogActions: List<MeetingToolbarAction>,
    val buttonVM: MeetingCardButtonVM?,
) : BaseSectionsVM() {
    /** Элемент с результатом встречи */
    fun getResultItem(): MeetingCardResultItem? =
        getSection(CardSectionType.RESULTS)?.getItemsList()?.firstOrNull { it is MeetingCardResultItem } as? MeetingCardResultItem

    /** Нужно ли отображать кнопку видеовстречи? */
    fun needToShowMeetingVideoCallButton(): Boolean =
        MeetingPlugin.meetingSingletonComponent.dependency.callActivityProvider != null &&
                commonInfo.meetingInfoVM.isStarted && !videoCallLink.isNullOrEmpty()
}
