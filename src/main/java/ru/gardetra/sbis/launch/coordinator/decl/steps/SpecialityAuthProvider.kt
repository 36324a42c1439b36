package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature that decides authorization and gallery icon visibility for the special version.
 */
interface SpecialityAuthProvider : Feature {

	/**
	 * Требуется ли авторизация в спец-версии
	 */
	fun specialityAuthNeeded(): Boolean

	/**
	 * Нужно ли отображать иконку галереи в спец-версии
	 */
	fun getGalleryIconVisible(): Boolean
}
