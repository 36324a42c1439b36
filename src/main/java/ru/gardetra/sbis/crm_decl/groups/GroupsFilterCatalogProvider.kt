package ru.gardetra.sbis.crm_decl.groups

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения провайдера каталога групп
 *
 */
interface GroupsFilterCatalogProvider : Feature, SbisFilterCatalogProvider<Fragment, UUID>
