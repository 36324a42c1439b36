package ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChatsServiceFactory
import ru.gardetra.sbis.consultations.generated.SupportChatsType
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Проверяет доступность реестра поддержки пользователю.
 *
 * @param manageFeaturesFeature управление фичами
 * @param loginInterface авторизация пользователя
 * @param supportChatsServiceFactory фабрика сервиса чатов поддержки
 */
class RegistryAccessibilityServiceFactory(
    private val manageFeaturesFeature: FeatureProvider<ManageFeaturesFeature>,
    private val loginInterface: FeatureProvider<LoginInterface>,
    private val supportChatsServiceFactory: SupportChatsServiceFactory
) {

    /**
     * Доступен ли реестр чатов поддержки типа [type]: пользователь авторизован и сервис чатов
     * поддержки отдаёт режим реестра.
     */
    suspend fun isRegistryAvailable(type: SupportChatsType): Boolean = withContext(Dispatchers.IO) {
        loginInterface.get().isAuthorized && try {
            supportChatsServiceFactory.create(type).getRegistryMode()
            true
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
    }
}
