package ru.gardetra.sbis.meetings.generated

class ListResultOfMeetingBaseMapOfStringString(

	/** Коллекция записей результата */
	var result: ArrayList<MeetingBase>,

	/** Признак "В этом фильтре есть еще записи" */
	var haveMore: Boolean,

	/** Дополнительные метаданные запроса */
	var metadata: HashMap<String, String>?
)
{

	/**
	 * Empty, final page: no records, haveMore false, metadata null rather than an empty map.
	 */
	constructor(): this(
		ArrayList<MeetingBase>(),
		false,
		null)

	override fun toString(): String
	{
		var res = "ListResultOfMeetingBaseMapOfStringString{"
		res += "result=" + result
		res += ",haveMore=" + haveMore
		// Null metadata prints as "null".
		res += ",metadata=" + metadata
		res += "}"

		return res
	}
}
