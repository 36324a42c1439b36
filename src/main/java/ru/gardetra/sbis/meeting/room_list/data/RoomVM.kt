package ru.gardetra.sbis.meeting.room_list.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Вью модель переговорной комнаты для отображения в списке. */
data class RoomVM(
	/** ID. */
	val roomId: Long,


	/** Название. */
	val name: String,


	/** Описание. */
	val description: String,


	/**
	 * Есть ли дочерние элементы.
	 */
	val hasChild: Boolean,


	/**
	 * Признак занятости переговорной комнаты.
	 */
	val isBusy: Boolean,
) : ComparableItem<RoomVM> {
	/**
	 * Identity is roomId alone, so a room whose name or busy flag changes stays the same list
	 * item.
	 */
	override fun areTheSame(otherItem: RoomVM): Boolean = this.roomId == otherItem.roomId
}
