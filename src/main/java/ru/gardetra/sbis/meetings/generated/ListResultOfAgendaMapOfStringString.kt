package ru.gardetra.sbis.meetings.generated

/**
 * Empty result: no records, haveMore false, metadata null rather than an empty map.
 */
class ListResultOfAgendaMapOfStringString(

	/** Коллекция записей результата */
	var result: ArrayList<Agenda>,

	/** Признак "В этом фильтре есть еще записи" */
	var haveMore: Boolean,

	/** Дополнительные метаданные запроса */
	var metadata: HashMap<String, String>?
)
{

	constructor(): this(
		ArrayList<Agenda>(),
		false,
		null)

	override fun toString(): String
	{
		var res = "ListResultOfAgendaMapOfStringString{"
		res += "result=" + result
		res += ",haveMore=" + haveMore
		// Null metadata prints as "null".
		res += ",metadata=" + metadata
		res += "}"

		return res
	}
}
