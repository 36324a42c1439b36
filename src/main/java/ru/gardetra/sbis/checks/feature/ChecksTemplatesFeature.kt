package ru.gardetra.sbis.checks.feature

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича списка шаблонов чеков */
interface ChecksTemplatesFeature : Feature {

    /**
     * Создаёт модель для каталога выбора шаблонов чеков.
     * При выборе шаблона - происходит автоматический переход на экран с чеком соответствующего шаблона.
     */
    fun createCatalogModel(
        key: String,
        title: SbisFilterStringProvider,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, UUID>>? = null
    ): SbisFilterCatalogModel<Fragment, UUID>

}
