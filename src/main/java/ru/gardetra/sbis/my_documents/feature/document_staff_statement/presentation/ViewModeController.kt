package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode

/**
 * Интерфейс для настройки экрана под [ViewMode] документа.
 */
interface ViewModeController {

	/**
	 * Конфигурирует экран в зависимости от [ViewMode].
	 */
	fun configureForViewMode(viewMode: ViewMode)

	/**
	 * Интерфейс для конфигурации [ViewModeController].
	 */
	interface Configurator {

		/**
		 * Установка действия настройки для заданного [ViewMode].
		 */
		fun setConfigurationByViewMode(viewMode: ViewMode, configuration: () -> Unit)

		/**
		 * Применение конфигурации, которая устанавливается функцией [setConfigurationByViewMode].
		 */
		fun applyViewMode()

	}

}
