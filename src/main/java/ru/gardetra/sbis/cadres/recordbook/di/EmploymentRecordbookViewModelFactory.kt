/*
 * Builds the record book ListViewModel for ViewModelProvider, giving it a fresh entity from the
 * entity factory together with the interactor and the fragment.
 */
package ru.gardetra.sbis.cadres.recordbook.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.cadres.recordbook.domain.Interactor
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntityFactory
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel

internal class EmploymentRecordbookViewModelFactory @Inject constructor(
    private val interactor: Interactor,
    private val entityFactory: EmploymentRecordbookEntityFactory,
    private val fragment: EmploymentRecordBookFragment
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a ListViewModel is always built, so the unchecked cast holds only
     * when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ListViewModel(entityFactory.createEntity(), interactor, fragment) as T
}
