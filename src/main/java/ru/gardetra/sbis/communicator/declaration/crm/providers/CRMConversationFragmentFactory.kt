package ru.gardetra.sbis.communicator.declaration.crm.providers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс фабрики для создания [Fragment]
 * для диалога с LiveStreamer’ом во встраиваемом экране CRM-диалога.
 */
interface CRMConversationFragmentFactory : Feature {

    /**
     * Создает фрагмент диалога с LiveStreamer’ом.
     *
     * @param params [CRMChatParams].
     *
     * @return [Fragment].
     */
    fun createCRMConversationFragment(params: CRMChatParams): Fragment
}
