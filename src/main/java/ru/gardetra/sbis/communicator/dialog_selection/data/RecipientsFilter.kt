package ru.gardetra.sbis.communicator.dialog_selection.data

/**
 * Фильтр для загрузки списка кандидатов
 *
 * @param searchString строка поиска
 * @param excludeList список идентификаторов контактов, который нужно исключить из результата
 * @param count количество загружаемых записей
 */
data class RecipientsFilter(
    val searchString: String = "",
    val excludeList: List<String> = ArrayList(),
    val count: Int = 5
)
