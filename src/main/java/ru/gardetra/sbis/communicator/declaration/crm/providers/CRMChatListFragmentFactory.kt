package ru.gardetra.sbis.communicator.declaration.crm.providers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatListParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Factory interface for creating the LiveStreams chat list [Fragment] from [CRMChatListParams].
 */
interface CRMChatListFragmentFactory : Feature {

    /**
     * Создает фрагмент со списком чатов LiveStreams.
     *
     * @param params [CRMChatListParams].
     *
     * @return [Fragment]
     */
    fun createCRMChatListFragment(params: CRMChatListParams): Fragment
}
