package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider;
import ru.gardetra.sbis.communicator_support_channel_list.data.ChannelCollectionCrud3ServiceWrapperImplFactory;
import ru.gardetra.sbis.communicator_support_channel_list.data.ChannelCollectionCrud3ServiceWrapperImplFactory_Impl;
import ru.gardetra.sbis.communicator_support_channel_list.data.ChannelCollectionCrud3ServiceWrapperImpl_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportChannelsListCollectionObserver_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportChatsListCollectionObserverFactory;
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportChatsListCollectionObserverFactory_Impl;
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportUnreadCounterProvider;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChannelCollectionInteractorFactory;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChannelCollectionInteractorFactory_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChatsServiceFactory;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader;
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChannelsMapperFactory;
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChannelsMapperFactory_Impl;
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChannelsMapper_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListComponentFactory_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment_MembersInjector;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListFragment_MembersInjector;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment_MembersInjector;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelRouterFactory;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelRouterFactory_Impl;
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelRouter_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.pushes.SupportPushHandler;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListHostViewModel;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListHostViewModel_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListHostVtiewModelFactory;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListHostVtiewModelFactory_Impl;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory_Impl;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactory_Factory;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory;
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory;
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.service.generated.StubType;
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Dagger component of the support channel list. The modules need no arguments, so the factory takes
 * only the dependency that other plugins fill.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSupportChannelListComponent {
  private DaggerSupportChannelListComponent() {
  }

  public static SupportChannelListComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SupportChannelListComponent.Factory {
    @Override
    public SupportChannelListComponent create(SupportChannelListDependency dependency) {
      Preconditions.checkNotNull(dependency);
      return new SupportChannelListComponentImpl(new FeatureModule(), new DependencyModule(), new Crud3Module(), dependency);
    }
  }

  private static final class SupportChannelListComponentImpl implements SupportChannelListComponent {
    private final SupportChannelListDependency supportChannelListDependency;

    private Provider<FeatureProvider<CRMConversationFragmentFactory>> getCrmConversationFragmentFactoryProvider;

    private Provider<CRMConversationFragmentFactory> provideCRMConversationFeatureProvider;

    private SupportChannelRouter_Factory supportChannelRouterProvider;

    private Provider<SupportChannelRouterFactory> supportChannelRouterFactoryProvider;

    private Provider<SupportChatsServiceFactory> provideSupportChatsServiceFactoryProvider;

    private Provider<SupportChannelCollectionInteractorFactory> supportChannelCollectionInteractorFactoryProvider;

    private Provider<SupportRegistryModePreloader> supportRegistryModePreloaderProvider;

    private Provider<SupportConsultationListFragmentFactory> getSupportConsultationListFragmentFactoryProvider;

    private SupportChannelListHostViewModel_Factory supportChannelListHostViewModelProvider;

    private Provider<SupportChannelListHostVtiewModelFactory> supportChannelListHostVtiewModelFactoryProvider;

    private SupportChannelListViewModelFactory_Factory<SupportChannelListHostViewModel> supportChannelListViewModelFactoryProvider;

    private Provider<SupportChannelListViewModelFactoryFactory> supportChannelListViewModelFactoryFactoryProvider;

    private Provider<MutableSharedFlow<StubType>> provideOnStubMutableSharedFlowProvider;

    private Provider<SupportChatsListCollectionObserverFactory> supportChatsListCollectionObserverFactoryProvider;

    private Provider<ChannelCollectionCrud3ServiceWrapperImplFactory> channelCollectionCrud3ServiceWrapperImplFactoryProvider;

    private Provider<SupportChannelsMapperFactory> supportChannelsMapperFactoryProvider;

    private Provider<RegistryAccessibilityServiceFactory> provideRegistryAccessibilityUseCaseProvider;

    private Provider<SupportChannelListFragmentFactory> provideFeatureProvider;

    private SupportChannelListComponentImpl(FeatureModule featureModule, DependencyModule dependencyModule,
        Crud3Module crud3Module, SupportChannelListDependency supportChannelListDependency) {
      this.supportChannelListDependency = supportChannelListDependency;
      initialize(featureModule, dependencyModule, crud3Module, supportChannelListDependency);
    }

    private void initialize(final FeatureModule featureModule, final DependencyModule dependencyModule,
        final Crud3Module crud3Module, final SupportChannelListDependency dependency) {
      this.getCrmConversationFragmentFactoryProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getCrmConversationFragmentFactoryProvider());
      this.provideCRMConversationFeatureProvider = DependencyModule_ProvideCRMConversationFeatureFactory.create(dependencyModule, getCrmConversationFragmentFactoryProvider);
      this.supportChannelRouterProvider = SupportChannelRouter_Factory.create(provideCRMConversationFeatureProvider);
      this.supportChannelRouterFactoryProvider = SupportChannelRouterFactory_Impl.create(supportChannelRouterProvider);
      this.provideSupportChatsServiceFactoryProvider = DependencyModule_ProvideSupportChatsServiceFactoryFactory.create(dependencyModule);
      this.supportChannelCollectionInteractorFactoryProvider = SupportChannelCollectionInteractorFactory_Factory.create(provideSupportChatsServiceFactoryProvider);
      // The preloader is scoped to the component: its cached registry mode is shared by all screens.
      this.supportRegistryModePreloaderProvider = DoubleCheck.provider(SupportRegistryModePreloader_Factory.create(supportChannelCollectionInteractorFactoryProvider));
      this.getSupportConsultationListFragmentFactoryProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getSupportConsultationListFragmentFactory());
      this.supportChannelListHostViewModelProvider = SupportChannelListHostViewModel_Factory.create(supportChannelCollectionInteractorFactoryProvider, supportRegistryModePreloaderProvider, getSupportConsultationListFragmentFactoryProvider);
      this.supportChannelListHostVtiewModelFactoryProvider = SupportChannelListHostVtiewModelFactory_Impl.create(supportChannelListHostViewModelProvider);
      this.supportChannelListViewModelFactoryProvider = SupportChannelListViewModelFactory_Factory.create(supportChannelListHostVtiewModelFactoryProvider);
      this.supportChannelListViewModelFactoryFactoryProvider = SupportChannelListViewModelFactoryFactory_Impl.create(supportChannelListViewModelFactoryProvider);
      this.provideOnStubMutableSharedFlowProvider = SingleCheck.provider(Crud3Module_ProvideOnStubMutableSharedFlowFactory.create(crud3Module));
      this.supportChatsListCollectionObserverFactoryProvider = SupportChatsListCollectionObserverFactory_Impl.create(SupportChannelsListCollectionObserver_Factory.create(provideOnStubMutableSharedFlowProvider));
      this.channelCollectionCrud3ServiceWrapperImplFactoryProvider = ChannelCollectionCrud3ServiceWrapperImplFactory_Impl.create(ChannelCollectionCrud3ServiceWrapperImpl_Factory.create(Crud3Module_ProvideSupportChatsCollectionProviderFactory.create(crud3Module), supportChatsListCollectionObserverFactoryProvider));
      this.supportChannelsMapperFactoryProvider = SupportChannelsMapperFactory_Impl.create(SupportChannelsMapper_Factory.create());
      Provider<FeatureProvider<ManageFeaturesFeature>> getManageFeaturesFeatureProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getManageFeaturesFeatureProvider());
      Provider<FeatureProvider<LoginInterface>> getLoginInterfaceProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getLoginInterfaceProvider());
      this.provideRegistryAccessibilityUseCaseProvider = DependencyModule_ProvideRegistryAccessibilityUseCaseFactory.create(dependencyModule, getManageFeaturesFeatureProvider, getLoginInterfaceProvider, provideSupportChatsServiceFactoryProvider);
      Provider<FeatureProvider<MainActivityProvider>> getMainActivityProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getMainActivityProvider());
      Provider<FeatureProvider<CRMConversationProvider>> getCrmConversationProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getCrmConversationProvider());
      Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> getLinkOpenHandlerCreatorProvider = () -> Preconditions.checkNotNullFromComponent(dependency.getLinkOpenHandlerCreatorProvider());
      Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider = SupportUnreadCounterProvider::new;
      Provider<SupportPushHandler> supportPushHandlerProvider = SupportPushHandler::new;
      // DoubleCheck caches the first result, so getFeature() returns one instance per component.
      this.provideFeatureProvider = DoubleCheck.provider(FeatureModule_ProvideFeatureFactory.create(featureModule, supportUnreadCounterProvider, provideRegistryAccessibilityUseCaseProvider, getMainActivityProvider, getCrmConversationProvider, getLinkOpenHandlerCreatorProvider, supportPushHandlerProvider, supportRegistryModePreloaderProvider));
    }

    private ScrollHelper scrollHelper() {
      return Preconditions.checkNotNullFromComponent(supportChannelListDependency.getScrollHelper());
    }

    @Override
    public SupportChannelListFragmentFactory getFeature() {
      return provideFeatureProvider.get();
    }

    @Override
    public void inject(SupportChannelListHostFragment fragment) {
      SupportChannelListHostFragment_MembersInjector.injectSupportChatListViewModelFactoryFactory(fragment, supportChannelListViewModelFactoryFactoryProvider.get());
      SupportChannelListHostFragment_MembersInjector.injectSupportChannelRouterFactory(fragment, supportChannelRouterFactoryProvider.get());
      SupportChannelListHostFragment_MembersInjector.injectScrollHelper(fragment, scrollHelper());
    }

    @Override
    public void inject(SupportChannelListFragment fragment) {
      SupportChannelListFragment_MembersInjector.injectSupportChannelsCollectionProvider(fragment, channelCollectionCrud3ServiceWrapperImplFactoryProvider.get());
      // The fragment keeps the provider itself and takes the mapper factory from it later.
      SupportChannelListFragment_MembersInjector.injectSupportChatsMapperFactory(fragment, supportChannelsMapperFactoryProvider);
      SupportChannelListFragment_MembersInjector.injectSupportChatListViewModelFactoryFactory(fragment, supportChannelListViewModelFactoryFactoryProvider.get());
      SupportChannelListFragment_MembersInjector.injectSupportChannelListComponentFactory(fragment, SupportChannelListComponentFactory_Factory.newInstance());
    }

    @Override
    public void inject(SupportChannelListDetailFragment fragment) {
      SupportChannelListDetailFragment_MembersInjector.injectSupportChannelRouterFactory(fragment, supportChannelRouterFactoryProvider.get());
      SupportChannelListDetailFragment_MembersInjector.injectScrollHelper(fragment, scrollHelper());
      SupportChannelListDetailFragment_MembersInjector.injectSupportChatListViewModelFactoryFactory(fragment, supportChannelListViewModelFactoryFactoryProvider.get());
    }
  }
}
