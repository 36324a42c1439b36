package ru.gardetra.sbis.communicator.common.navigation.contract

import androidx.annotation.IdRes
import ru.gardetra.sbis.communicator.common.data.ConversationDetailsParams
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Коммуникаторный роутер для отображения информации о контактах.
 */
interface CommunicatorContactsRouter : CommunicatorHostRouter {

    /** Показать профиль */
    fun showProfile(profileId: UUID)

    /**
     * Matches the signature in CommunicatorConversationRouter, so one class can implement both
     * routers with one method.
     */
    fun showConversationDetailsScreen(params: ConversationDetailsParams)

    /**
     * Сменить активный раздел в bottom navigation.
     */
    fun changeNavigationSelectedItem(registryType: CommunicatorRegistryType)

    /** Показать фрагмент верификации. */
    fun showVerificationFragment(@IdRes containerId: Int)

    /** Провайдер роутера контактов коммуникатора. */
    interface Provider : Feature {
        // Lets modules obtain the router as a Feature without depending on its implementation.
        val communicatorContactsRouter: CommunicatorContactsRouter
    }
}
