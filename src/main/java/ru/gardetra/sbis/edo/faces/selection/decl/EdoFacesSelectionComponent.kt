package ru.gardetra.sbis.edo.faces.selection.decl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider

/**
 * Компонент выбора лиц ЭДО: сотрудников, подразделений или контрагентов.
 */
interface EdoFacesSelectionComponent : EdoFacesSelectionEventsProvider {

    /** События выбора лиц. */
    override val events: Observable<EdoFacesSelectionEvent>

    /** Создать фрагмент выбора лиц по [config]. */
    fun createFragment(config: EdoFacesSelectionConfig): Fragment

    /** Показать выбор лиц по [config] в [fragmentManager]. */
    fun start(fragmentManager: FragmentManager, config: EdoFacesSelectionConfig)
}
