package ru.gardetra.sbis.communicator_support_channel_list.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChatsServiceFactory
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory
import ru.gardetra.sbis.consultations.generated.SupportChatsService
import ru.gardetra.sbis.consultations.generated.SupportChatsType
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости реестра каналов поддержки из фич других плагинов и контроллера.
 */
@Module
internal class DependencyModule {

    /** Фабрика экрана переписки CRM, в которой открываются чаты поддержки. */
    @Provides
    fun provideCRMConversationFeature(
        provider: FeatureProvider<CRMConversationFragmentFactory>
    ): CRMConversationFragmentFactory = provider.get()

    /** Фабрика сервиса доступности реестра поддержки. */
    @Provides
    fun provideRegistryAccessibilityUseCase(
        manageFeaturesFeature: FeatureProvider<ManageFeaturesFeature>,
        loginInterface: FeatureProvider<LoginInterface>,
        supportChatsServiceFactory: SupportChatsServiceFactory
    ): RegistryAccessibilityServiceFactory =
        RegistryAccessibilityServiceFactory(manageFeaturesFeature, loginInterface, supportChatsServiceFactory)

    /** Сервисы чатов поддержки из контроллера. */
    @Provides
    fun provideSupportChatsServiceFactory(): SupportChatsServiceFactory = object : SupportChatsServiceFactory {
        override fun create(type: SupportChatsType): SupportChatsService = SupportChatsService.instance(type)
    }
}
