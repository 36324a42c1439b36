package ru.gardetra.sbis.communicator.declaration.crm.providers

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для создания [Fragment] CRM.
 */
interface CRMHostFragmentFactory : Feature {

    /**
     * Создает фрагмент списка диалогов.
     *
     * @return [Fragment].
     */
    fun createCRMHostFragment(selectedDialogUuid: UUID?): Fragment
}
