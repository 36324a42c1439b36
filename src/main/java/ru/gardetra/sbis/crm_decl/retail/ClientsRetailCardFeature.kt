/*
 * Feature contract that builds Fragments for a retail client: one shows an existing client's card
 * by UUID, the other a creation screen taking a nullable folder UUID.
 */
package ru.gardetra.sbis.crm_decl.retail

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ClientsRetailCardFeature : Feature {

    /**
     * Создает фрагмент Карточки клиента.
     */
    fun createClientRetailCardFragment(uuid: UUID): Fragment

    /**
     * Создает фрагмент создания клиента.
     */
    fun createClientRetailCreateFragment(folder: UUID?): Fragment
}
