/*
 * Holds the display-ready texts and identifiers of a meeting for the general section of a card, as
 * mutable fields filled in after construction. Small predicates derive what to show from those
 * fields: an empty string or a non-positive room id hides the matching part. Equality and hash
 * code cover type, state, room, name, description, dates and rich description, so cells differing
 * only in the other texts compare equal.
 */
package ru.gardetra.sbis.meeting.data.vm.base.items

import android.text.Spannable

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType

/**
 * Базовая модель события.
 *
 * @param diffId идентификатор элемента для сравнения
 */
abstract class EventBaseInfoVM(diffId: String) : BaseCardCell(CardSectionType.GENERAL, diffId) {
    var type: MeetingType? = null
    var state: MeetingState? = null
    var periodicalText: String = ""
    var roomNameText: String = ""
    var roomId: Long = 0L
    var nameText: String = ""
    var descriptionText: String = ""
    var richTextDescription: Spannable? = null
    var modifiedDateText: String = ""
    var startDateText: String = ""
    var titleText: String = ""
    var simpleTitleText: String = ""
    var stateText: String = ""
    var durationTimeText: String = ""

    /**
    Периодичность события отображается, если поле заполнено
     */
    fun displayPeriodicity(): Boolean {
        return periodicalText.isNotEmpty()
    }

    /**
     * Both parts are needed: a room name with the default roomId 0, or an id with an empty name,
     * gives false.
     */
    fun hasRoom(): Boolean = roomNameText.isNotEmpty() && roomId > 0


    /**
     * Open so a subclass can decide the room name's visibility on other grounds; by default it
     * follows hasRoom.
     */
    open fun displayRoomName(): Boolean = hasRoom()
    fun isShowState(): Boolean = stateText.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means instances of two different subclasses never compare
        // equal, even with identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EventBaseInfoVM

        if (type != other.type) return false
        if (state != other.state) return false
        if (periodicalText != other.periodicalText) return false
        if (roomNameText != other.roomNameText) return false
        if (roomId != other.roomId) return false
        if (nameText != other.nameText) return false
        if (descriptionText != other.descriptionText) return false
        if (modifiedDateText != other.modifiedDateText) return false
        if (startDateText != other.startDateText) return false
        if (richTextDescription != other.richTextDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields equals compares into the base cell's hash, with null taken as 0,
        // so equal cells hash alike.
        var result = super.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + periodicalText.hashCode()
        result = 31 * result + roomNameText.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + nameText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + modifiedDateText.hashCode()
        result = 31 * result + startDateText.hashCode()
        result = 31 * result + (richTextDescription?.hashCode() ?: 0)

        return result
    }

}
