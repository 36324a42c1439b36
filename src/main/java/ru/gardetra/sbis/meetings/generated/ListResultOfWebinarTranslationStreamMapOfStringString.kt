package ru.gardetra.sbis.meetings.generated

class ListResultOfWebinarTranslationStreamMapOfStringString(

	/** Коллекция записей результата */
	var result: ArrayList<WebinarTranslationStream>,

	/** Признак "В этом фильтре есть еще записи" */
	var haveMore: Boolean,

	/** Дополнительные метаданные запроса */
	var metadata: HashMap<String, String>?
)
{

	/**
	 * Defaults give no streams and haveMore false; metadata is null, so callers null-check it
	 * before reading.
	 */
	constructor(): this(
		ArrayList<WebinarTranslationStream>(),
		false,
		null)

	override fun toString(): String
	{
		var res = "ListResultOfWebinarTranslationStreamMapOfStringString{"
		res += "result=" + result
		res += ",haveMore=" + haveMore
		res += ",metadata=" + metadata
		res += "}"

		return res
	}
}
