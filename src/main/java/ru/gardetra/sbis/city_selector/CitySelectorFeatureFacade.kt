package ru.gardetra.sbis.city_selector

import ru.gardetra.sbis.city_selector.contact.CitySelectorFeature
import ru.gardetra.sbis.city_selector.presentation.CitySelectorActivity
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory

/**
 * Реализация [CitySelectorFeature] для работы с модулем выбора города.
 *
 */
internal object CitySelectorFeatureFacade :
    CitySelectorFeature,
    CitySelectorIntentFactory by CitySelectorActivity {

    /**
     * Компонент данных сотрудника, получаемый из провайдера плагина при первом обращении.
     */
    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent by lazy {
        // Resolved on first access, so CitySelectorPlugin must already have set the provider
        // through its dependency; otherwise the lateinit property throws.
        CitySelectorPlugin.employeeCommonSingletonComponentProvider.get()
    }
}
