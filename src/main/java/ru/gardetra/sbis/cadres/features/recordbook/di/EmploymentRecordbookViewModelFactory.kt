/*
 * Supplies the ViewModelProvider with a record book view model built from the injected interactor,
 * a freshly created entity and the fragment.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.cadres.features.recordbook.domain.EmploymentRecordbookInteractor
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntityFactory
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordBookFragment
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordbookViewModel

class EmploymentRecordbookViewModelFactory @Inject constructor(
    private val interactor: EmploymentRecordbookInteractor,
    private val entityFactory: EmploymentRecordbookEntityFactory,
    private val fragment: EmploymentRecordBookFragment
) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is ignored. Each call builds an EmploymentRecordbookViewModel with a
     * new entity from entityFactory.createEntity() and casts it to the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        EmploymentRecordbookViewModel(entityFactory.createEntity(), interactor, fragment) as VIEW_MODEL
}
