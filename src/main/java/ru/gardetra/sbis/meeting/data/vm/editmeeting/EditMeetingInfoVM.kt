/*
 * Holds the general-info cell of the meeting edit form: fixed meeting fields, a room-management
 * permission, an editable name and description state delegated to EditableInfoVM, and a location
 * provider built from the event place. The room-block flags are computed on every read from
 * canManageRoom and displayRoomName, which comes from a supertype or delegate. The participant
 * list is assigned after construction.
 */
package ru.gardetra.sbis.meeting.data.vm.editmeeting

import android.text.Spannable
import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.EventPlace
import ru.gardetra.sbis.meeting.data.vm.base.items.EventBaseInfo
import ru.gardetra.sbis.meeting.data.vm.base.items.EventLocationProvider
import ru.gardetra.sbis.meeting.data.vm.base.items.EventLocationProviderImpl
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.persons.ContactVM

data class EditMeetingInfoVM(
    override val type: MeetingType,
    override val state: MeetingState,
    override val typeName: String,
    val durationPeriodText: String?,
    private val eventPlace: EventPlace?,
    val canManageRoom: Boolean,
    val stubEventPlace: String,
    override val stateText: String,
    override val name: String,
    override val description: Spannable?,
    override val startDate: String,
    override val durationTime: String,
    private val editableInfo: EditableInfoVM
) : BaseCardCell(CardSectionType.GENERAL, EditMeetingInfoVM::class.java.name), EventBaseInfo, EditableInfo by editableInfo,
    EventLocationProvider by EventLocationProviderImpl(eventPlace) {

    /**
     * Отображать ли блок с местом проведения
     */
    val displayRoomSection: Boolean
        get() = canManageRoom || displayRoomName

    /**
     * The remove button needs both conditions. For example, a user who can manage rooms but has no
     * room name shown sees the section but no remove button.
     */
    val displayRoomRemoveButton: Boolean
        get() = canManageRoom && displayRoomName

    /**
     * Возможно ли изменить или удалить назначенную переговорную
     */
    val roomSelectionEnabled: Boolean
        get() = canManageRoom

    override fun getViewType(): Int =
        ContentViewType.EDIT_GENERAL_INFO.value

    /**
     * Список участников
     */
    var participantsList = listOf<ContactVM>()
        /**
         * Because this list is declared in the body, it is not part of the data class's equals,
         * hashCode or copy.
         */
        public set

    /**
     * A real place name always wins. With no place, managers get stubEventPlace and everyone else
     * gets an empty string.
     */
    override val placeName: String
        get() = eventPlace?.placeName
            ?: when {
                canManageRoom -> stubEventPlace
                else -> ""
            }

    /**
     * The state is shown only when stateText is non-empty.
     */
    override val showState: Boolean
        get() = stateText.isNotEmpty()

    /**
     * Returns the participant UUIDs in list order, one per contact.
     */
    fun getParticipantsIds() : List<UUID> = participantsList.map { it.uuid }
}
