package ru.gardetra.sbis.piv_document.generated

/**
 * Подписчик на событие проверки сотрудников на допуск к выполнению отложенных действий
 */
abstract class EmployeesValidatedCallback(val name: String = "") {

	/**
	 * Функция-обработчик события
	 * Вызывается в момент проверки сотрудников на допуск к выполнению отложенных действий
	 */
	abstract fun onEvent()

	/**
	 * Возвращает имя подписчика на событие
	 */
	fun name(): String = name

	/**
	 * Empty companion object lets companion extension functions be declared on this type.
	 */
	companion object
}
