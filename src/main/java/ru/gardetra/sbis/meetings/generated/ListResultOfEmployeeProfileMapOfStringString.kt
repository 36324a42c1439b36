package ru.gardetra.sbis.meetings.generated

import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Page of employee profiles; haveMore says whether this filter has further records.
 */
class ListResultOfEmployeeProfileMapOfStringString(

	/** Коллекция записей результата */
	var result: ArrayList<EmployeeProfile>,

	/** Признак "В этом фильтре есть еще записи" */
	var haveMore: Boolean,

	/** Дополнительные метаданные запроса */
	var metadata: HashMap<String, String>?
)
{

	/**
	 * Defaults give an empty, final page with metadata null, not an empty map.
	 */
	constructor(): this(
		ArrayList<EmployeeProfile>(),
		false,
		null)

	override fun toString(): String
	{
		var res = "ListResultOfEmployeeProfileMapOfStringString{"
		res += "result=" + result
		res += ",haveMore=" + haveMore
		res += ",metadata=" + metadata
		res += "}"

		return res
	}
}
