package ru.gardetra.sbis.communicator.declaration.crm.providers

import android.content.Intent
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс поставщика [Intent] для входа в диалог с LiveStream.
 */
interface CRMConversationProvider : Feature {

    /**
     * Метод для создания [Intent]
     * для открытия CRM-диалога (LiveStreams).
     *
     * @param params [CRMChatParams].
     *
     * @return [Intent].
     */
    fun getCRMConversationActivityIntent(params: CRMChatParams): Intent
}
