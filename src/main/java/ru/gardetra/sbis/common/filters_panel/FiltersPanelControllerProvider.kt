package ru.gardetra.sbis.common.filters_panel

import android.annotation.SuppressLint
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController

/**
 * Интерфейс для поставщика контроллеров панели фильтров для передачи в [ru.gardetra.sbis.design.filter.SbisFilterComponent]
 */
interface FiltersPanelControllerProvider {

    /**
     * Предоставить фрагменту модального компонента панели фильтров контроллер фильтров,
     * по которому они будут заполнены.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    fun provideController(): ViewFiltersController
}
