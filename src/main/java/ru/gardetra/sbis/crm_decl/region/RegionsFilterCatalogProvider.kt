/*
 * Combines the plugin Feature contract with a filter catalog provider typed over Fragment and
 * String.
 */
package ru.gardetra.sbis.crm_decl.region

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface RegionsFilterCatalogProvider :
    Feature,
    SbisFilterCatalogProvider<Fragment, String>
