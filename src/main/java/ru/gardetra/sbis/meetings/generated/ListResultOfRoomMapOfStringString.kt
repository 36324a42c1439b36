package ru.gardetra.sbis.meetings.generated

class ListResultOfRoomMapOfStringString(

	/** Коллекция записей результата */
	var result: ArrayList<Room>,

	/** Признак "В этом фильтре есть еще записи" */
	var haveMore: Boolean,

	/** Дополнительные метаданные запроса */
	var metadata: HashMap<String, String>?
)
{

	/**
	 * Empty, final page; metadata stays null, so readers must handle null, not an empty map.
	 */
	constructor(): this(
		ArrayList<Room>(),
		false,
		null)

	override fun toString(): String
	{
		var res = "ListResultOfRoomMapOfStringString{"
		res += "result=" + result
		res += ",haveMore=" + haveMore
		res += ",metadata=" + metadata
		res += "}"

		return res
	}
}
