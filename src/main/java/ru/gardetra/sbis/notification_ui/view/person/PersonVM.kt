package ru.gardetra.sbis.notification_ui.view.person

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * View-model для представления сотрудника - аватар и текстовые сведения.
 *
 * @param photoData аватар.
 * @param name имя.
 * @param details детали.
 */
data class PersonVM(val photoData: PhotoData, val name: String?, val details: String?)
