package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Подписчик на событие обновления данных по документу
 */
abstract class DocumentRefreshedCallback(val name: String = "") {

	/**
	 * Функция-обработчик события
	 * Вызывается в момент обновления данных по документу
	 * @param uuid UUID документа
	 */
	abstract fun onEvent(uuid: UUID?, includeResolutionsFromOtherDoc: Boolean)

	/**
	 * Возвращает имя подписчика на событие
	 */
	fun name(): String = name

	/**
	 * Empty companion object lets companion extension functions be declared on this type.
	 */
	companion object
}
