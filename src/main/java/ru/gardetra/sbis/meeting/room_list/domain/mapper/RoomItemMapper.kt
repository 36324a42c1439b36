/*
 * Turns each Room into a list row. It builds a RoomVM from the id, the name, a composed
 * description and the child and busy flags. It then wraps the RoomVM in a BindingItem with the
 * item layout and a click action that passes the RoomVM to RoomClickCommand. The description joins
 * the floor, seat count and phone text with single spaces and leaves out any part that is missing.
 */
package ru.gardetra.sbis.meeting.room_list.domain.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.room_list.data.RoomVM
import ru.gardetra.sbis.meeting.room_list.domain.command.RoomClickCommand
import ru.gardetra.sbis.meetings.generated.Room

/**
 * Мапер для формирования [RoomVM] из [Room].
 * @property context текущей контекст.
 * @property roomClickCommand команда обрабатывающия событе выбора переговорной.
 */
class RoomItemMapper @Inject constructor(context: Context, private val roomClickCommand: RoomClickCommand) :
    BaseModelMapper<Room, BindingItem<RoomVM>>(context) {

    /** Формирует сообщение с информацией переговорной для view. */
    private fun Room.getDescriptionStr(): String {
        val descriptionStr = StringBuilder()
        // A null or non-positive floor leaves floorStr empty. The plural form is chosen from
        // floor.toInt(), while the Long value itself is the formatted argument.
        var floorStr = ""
        (this.floor ?: 0L).takeIf { it > 0L }?.let { floor ->
            floorStr = mContext.resources.getQuantityString(
                R.plurals.meeting_room_description_floor,
                floor.toInt(),
                floor
            ) ?: ""
        }

        // The seat count follows the same rule, null or zero gives no text, and its result goes
        // into rateStr.
        var rateStr = ""
        (this.seatCount ?: 0L).takeIf { it > 0L }?.let { seatCount ->
            rateStr = mContext.resources.getQuantityString(
                R.plurals.meeting_room_description_seat_count,
                seatCount.toInt(),
                seatCount
            ) ?: ""
        }

        var phoneStr = ""
        // The phone is used only when it is neither null nor blank, and it is inserted into the
        // phone format string.
        this.phone.takeIf { !it.isNullOrBlank() }?.let {
            phoneStr =
                mContext.getString(R.string.meeting_room_description_phone_format).format(this.phone)
        }


        // Example: floor 3, seat count 0 and phone "12" give floorStr non-blank and rateStr blank,
        // so only the floor text is appended here; the phone is added below after a space.
        if (!rateStr.isBlank()) {
            descriptionStr.append(floorStr)
            descriptionStr.append(if (floorStr.isBlank()) "" else " ")
            descriptionStr.append(rateStr)
        } else {
            descriptionStr.append(floorStr)
        }

        if (!phoneStr.isBlank()) {
            // A space is added only when text is already present, so the result never starts with
            // a space; with all parts empty the method returns "".
            descriptionStr.append(if (descriptionStr.isBlank()) "" else " ")
            descriptionStr.append(phoneStr)
        }

        return descriptionStr.toString()
    }

    /** Оборачивает [RoomVM] в элемент ленты. */
    private fun RoomVM.toBindingItem() = BindingItem(
        this,
        R.layout.meeting_rooms_list_item,
        this,
        Options(
            clickAction = { roomClickCommand(this) },
            isDismissable = true
        )
    )

    /**
     * The constructor arguments are id, name, description, hasChild and isBusy, in that order.
     */
    override fun apply(entity: Room): BindingItem<RoomVM> = RoomVM(
        entity.id,
        entity.name,
        entity.getDescriptionStr(),
        entity.hasChild,
        entity.isBusy
    ).toBindingItem()

}
