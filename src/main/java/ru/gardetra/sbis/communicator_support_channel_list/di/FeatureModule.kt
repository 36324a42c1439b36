package ru.gardetra.sbis.communicator_support_channel_list.di

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportUnreadCounterProvider
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportChannelListFeatureImpl
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader
import ru.gardetra.sbis.communicator_support_channel_list.pushes.SupportPushHandler
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Фича реестра каналов поддержки, которую плагин отдаёт другим плагинам.
 */
@Module
internal class FeatureModule {

    /**
     * Предзагрузчик режима реестра передаётся как [Provider], чтобы не создавать его раньше,
     * чем он понадобится.
     */
    @Provides
    fun provideFeature(
        supportUnreadCounterProvider: SupportUnreadCounterProvider,
        registryAccessibilityUseCase: RegistryAccessibilityServiceFactory,
        mainActivityProvider: FeatureProvider<MainActivityProvider>,
        crmConversationProvider: FeatureProvider<CRMConversationProvider>,
        linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>,
        supportPushHandler: SupportPushHandler,
        registryModePreloader: Provider<SupportRegistryModePreloader>
    ): SupportChannelListFragmentFactory = SupportChannelListFeatureImpl(
        supportUnreadCounterProvider,
        registryAccessibilityUseCase,
        mainActivityProvider,
        crmConversationProvider,
        linkOpenHandlerCreatorProvider,
        supportPushHandler,
        registryModePreloader
    )
}
