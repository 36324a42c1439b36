package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import androidx.lifecycle.LiveData

/**
 * Интерфейс для взаимодействия с [SwipeRefreshLayout] с целью кика обновления.
 */
interface SwipeRefreshController {

	/**
	 * LiveData, отслеживающее видимость компонента [SwipeRefreshLayout].
	 */
	val isSwipeRefreshVisible: LiveData<Boolean>

	/**
	 * LiveData, отслеживающее состояние активности [SwipeRefreshLayout].
	 */
	val isSwipeRefreshEnabled: LiveData<Boolean>

	/**
	 * Действиe, вызываемое при обновлении.
	 */
	fun getRefresh(): () -> Unit

	/**
	 * Прячет [SwipeRefreshLayout].
	 */
	fun hideSwipeRefresh()

	/**
	 * Включает или выключает [SwipeRefreshLayout].
	 *
	 * @param enable состояние активности.
	 */
	fun changeSwipeRefreshEnable(enable: Boolean)

	/**
	 * Интерфейс для конфигурации [SwipeRefreshController].
	 */
	interface Configurator {

		/**
		 * Установка действия, вызываемого при обновлении.
		 *
		 * @param action действие при обновлении
		 */
		fun setRefreshAction(action: () -> Unit)

		/**
		 * Применяет настройки обновления.
		 */
		fun applySwipeRefresh()

	}

}
