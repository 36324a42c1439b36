/*
 * Wires the object graph for the chat participants screen. A Builder collects five required
 * external inputs, then build() creates the three modules and a component whose constructor links
 * a chain of providers. Data flows from upstream component lookups (controllers, login, context,
 * network and scroll helpers) through repositories and list commands for theme participants and
 * for chat administrators, into two command wrappers, one interactor and finally one presenter.
 * Six providers are memoized for the lifetime of a component instance, and the rest ask their
 * factory again on every get(). inject() only hands a fragment the memoized adapter, while the
 * presenter is read through getPresenter().
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.chatparticipants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.common.data.model.NetworkAvailability;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController;
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter;
import ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback;
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback;
import ru.gardetra.sbis.communicator.generated.ListResultOfThemeParticipantMapOfStringString;
import ru.gardetra.sbis.communicator.generated.Permissions;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter;
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsCommandWrapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsListFilter;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsRepository;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di.ChatAdministratorsModule;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di.ChatAdministratorsModule_ProvideChatAdministratorsCommandWrapper$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di.ChatAdministratorsModule_ProvideController$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di.ChatAdministratorsModule_ProvideFilter$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di.ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di.ChatAdministratorsModule_ProvideRepository$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.adapter.ThemeParticipantsAdapter;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.chatparticipants.contract.ChatParticipantsInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.chatparticipants.contract.ChatParticipantsViewContract;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.chatparticipants.presentation.view.ChatParticipantsFragment;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.chatparticipants.presentation.view.ChatParticipantsFragment_MembersInjector;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.chatparticipants.presentation.viewmodel.ChatParticipantsViewModel;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsCommandWrapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsListFilter;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.ThemeParticipantsRepository;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule_ProvideFilter$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule_ProvideMapper$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule_ProvideRepository$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.di.ThemeParticipantsModule_ProvideThemeParticipantsCommandWrapper$themes_registry_releaseFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds no state; its only public entry point is builder(), and the suppressed warnings cover the
 * generic provider casts used in the wiring below.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatParticipantsComponent {
  // Private so that components can only be obtained through builder().
  private DaggerChatParticipantsComponent() {
  }

  public static ChatParticipantsComponent.Builder builder() {
    // Each call returns a fresh, empty Builder, so two callers never share inputs or graphs.
    return new Builder();
  }

  // One instance per built graph. Its fields fall into two groups: inputs kept for the direct
  // getter methods, and Provider fields that initialize() links together. Memoization is per
  // instance, so a new component yields a new presenter, interactor and adapter.
  public static final class ChatParticipantsComponentImpl implements ChatParticipantsComponent {
    /**
     * Kept, like the next three fields, so the interface getters can call the static provide
     * methods directly without going through the Provider fields.
     */
    private final ThemeParticipantsModule themeParticipantsModule;

    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final ThemesRegistryDependency themesRegistryDependency;

    private final ChatAdministratorsModule chatAdministratorsModule;

    /**
     * Returned as-is by getViewModel(); the same object is also wrapped in viewModelProvider for
     * the presenter factory.
     */
    private final ChatParticipantsViewModel viewModel;

    /**
     * Memoized, so every fragment injected by this component receives the same adapter object.
     */
    private Provider<ThemeParticipantsAdapter> provideAdapterProvider;

    private Provider<ChatParticipantsInteractor> provideInteractor$themes_registry_releaseProvider;

    private Provider<ChatParticipantsViewContract.Presenter> providePresenter$themes_registry_releaseProvider;

    /**
     * Controller holder for chat administrators, taken from ChatAdministratorsModule rather than
     * from an upstream component.
     */
    private Provider<DependencyProvider<ChatAdministratorsController>> provideController$themes_registry_releaseProvider;

    private Provider<ChatAdministratorsRepository> provideRepository$themes_registry_releaseProvider;

    /**
     * Shared input of both list command factories; it is not memoized, so the mapper factory runs
     * again on each get().
     */
    private Provider<BaseModelMapper<ListResultOfThemeParticipantMapOfStringString, PagedListResult<ThemeParticipant>>> provideListMapper$themes_registry_releaseProvider;

    /**
     * Reads the controller holder from the communicator common component on each get(); only the
     * theme participants repository factory consumes it.
     */
    private Provider<DependencyProvider<ThemeParticipantsController>> getThemeParticipantsControllerProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    /**
     * The suffix 2 tells the theme participants repository apart from the chat administrators
     * repository field, which has the same base name.
     */
    private Provider<ThemeParticipantsRepository> provideRepository$themes_registry_releaseProvider2;

    private Provider<Context> getContextProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<BaseListObservableCommand<PagedListResult<ThemeParticipant>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>> provideListCommand$themes_registry_releaseProvider;

    private Provider<ChatAdministratorsCommandWrapper> provideChatAdministratorsCommandWrapper$themes_registry_releaseProvider;

    /**
     * Likewise, the suffix 2 marks the theme participants list command as opposed to the chat
     * administrators one above.
     */
    private Provider<BaseListObservableCommand<PagedListResult<ThemeParticipant>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback>> provideListCommand$themes_registry_releaseProvider2;

    private Provider<ThemeParticipantsCommandWrapper> provideThemeParticipantsCommandWrapper$themes_registry_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$themes_registry_releaseProvider;

    /**
     * Memoized and built on the memoized event manager subscriber, so both exist at most once per
     * component.
     */
    private Provider<SubscriptionManager> provideSubscriptionManager$themes_registry_releaseProvider;

    private Provider<NetworkAvailability> provideNetworkAvailability$themes_registry_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    /**
     * Constant provider that returns the builder's UUID on every get().
     */
    private Provider<UUID> conversationUuidProvider;

    private Provider<Permissions> chatPermissionsProvider;

    /**
     * Constant provider around the builder's view model, the same object held in the viewModel
     * field.
     */
    private Provider<ChatParticipantsViewModel> viewModelProvider;

    /**
     * Theme participants filter handed to the presenter factory; it is not memoized, so the filter
     * factory runs on each get().
     */
    private Provider<ThemeParticipantsListFilter> provideFilter$themes_registry_releaseProvider;

    /**
     * ChatParticipantsModule is passed on to initialize() but not stored, because only the
     * provider factories use it. The other two modules are stored for the direct getters.
     */
    private ChatParticipantsComponentImpl(ChatParticipantsModule chatParticipantsModuleParam,
        ThemeParticipantsModule themeParticipantsModuleParam,
        ChatAdministratorsModule chatAdministratorsModuleParam,
        CommunicatorCommonComponent communicatorCommonComponentParam,
        ThemesRegistryDependency themesRegistryDependencyParam,
        ChatParticipantsViewModel viewModelParam, UUID conversationUuidParam,
        Permissions chatPermissionsParam) {
      // Fields are assigned before initialize() runs, although initialize() works from its
      // parameters rather than from these fields.
      this.themeParticipantsModule = themeParticipantsModuleParam;
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.themesRegistryDependency = themesRegistryDependencyParam;
      this.chatAdministratorsModule = chatAdministratorsModuleParam;
      this.viewModel = viewModelParam;

      // Links providers and factories only. No repository, command, adapter or presenter object is
      // created here; each is built on the first get() of its provider.
      initialize(chatParticipantsModuleParam, themeParticipantsModuleParam,
          chatAdministratorsModuleParam, communicatorCommonComponentParam,
          themesRegistryDependencyParam, viewModelParam, conversationUuidParam, chatPermissionsParam);

    }

    /**
     * Order matters because each factory captures the provider references it receives at create()
     * time. Every provider must be assigned before it is passed on. Moving a line above its inputs
     * would hand the factory a null reference instead of a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatParticipantsModule chatParticipantsModuleParam,
        final ThemeParticipantsModule themeParticipantsModuleParam,
        final ChatAdministratorsModule chatAdministratorsModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final ThemesRegistryDependency themesRegistryDependencyParam,
        final ChatParticipantsViewModel viewModelParam, final UUID conversationUuidParam,
        final Permissions chatPermissionsParam) {
      // The adapter comes only from ChatParticipantsModule and is memoized, so inject() reuses one
      // adapter.
      this.provideAdapterProvider = DoubleCheck.provider(ChatParticipantsModule_ProvideAdapterFactory.create(chatParticipantsModuleParam));
      // InstanceFactory wraps fixed values; these three constants feed only the presenter factory
      // at the end.
      this.conversationUuidProvider = InstanceFactory.create(conversationUuidParam);
      this.chatPermissionsProvider = InstanceFactory.create(chatPermissionsParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // Adapter classes over the upstream components. They call the upstream getter lazily on each
      // get() and reject a null result.
      this.getThemeParticipantsControllerProvider = new GetThemeParticipantsControllerProvider(communicatorCommonComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(themesRegistryDependencyParam);
      // Theme participants repository: its controller holder comes from the communicator common
      // component and its login interface from the themes registry dependency.
      this.provideRepository$themes_registry_releaseProvider2 = ThemeParticipantsModule_ProvideRepository$themes_registry_releaseFactory.create(themeParticipantsModuleParam, getThemeParticipantsControllerProvider, getLoginInterfaceProvider);
      this.getContextProvider = new GetContextProvider(communicatorCommonComponentParam);
      // The list mapper needs only the Android Context; this single provider is reused by both
      // list command factories below.
      this.provideListMapper$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory.create(themeParticipantsModuleParam, getContextProvider);
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorCommonComponentParam);
      // The list command combines the repository, the mapper and the activity status subscription
      // initializer. The wrapper factory on the next line then receives both the repository
      // provider and this command provider.
      this.provideListCommand$themes_registry_releaseProvider2 = ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory.create(themeParticipantsModuleParam, provideRepository$themes_registry_releaseProvider2, provideListMapper$themes_registry_releaseProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider);
      this.provideThemeParticipantsCommandWrapper$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideThemeParticipantsCommandWrapper$themes_registry_releaseFactory.create(themeParticipantsModuleParam, provideRepository$themes_registry_releaseProvider2, provideListCommand$themes_registry_releaseProvider2);
      // The chat administrators branch mirrors the theme participants one, except that its
      // controller is supplied by ChatAdministratorsModule itself.
      this.provideController$themes_registry_releaseProvider = ChatAdministratorsModule_ProvideController$themes_registry_releaseFactory.create(chatAdministratorsModuleParam);
      this.provideRepository$themes_registry_releaseProvider = ChatAdministratorsModule_ProvideRepository$themes_registry_releaseFactory.create(chatAdministratorsModuleParam, provideController$themes_registry_releaseProvider);
      this.provideListCommand$themes_registry_releaseProvider = ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory.create(chatAdministratorsModuleParam, provideRepository$themes_registry_releaseProvider, provideListMapper$themes_registry_releaseProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider);
      this.provideChatAdministratorsCommandWrapper$themes_registry_releaseProvider = ChatAdministratorsModule_ProvideChatAdministratorsCommandWrapper$themes_registry_releaseFactory.create(chatAdministratorsModuleParam, provideRepository$themes_registry_releaseProvider, provideListCommand$themes_registry_releaseProvider);
      // The interactor is memoized. Both command wrappers, and the repositories and list commands
      // below them, are built when the interactor is first requested and never again through this
      // provider.
      this.provideInteractor$themes_registry_releaseProvider = DoubleCheck.provider(ChatParticipantsModule_ProvideInteractor$themes_registry_releaseFactory.create(chatParticipantsModuleParam, provideThemeParticipantsCommandWrapper$themes_registry_releaseProvider, provideChatAdministratorsCommandWrapper$themes_registry_releaseProvider));
      this.provideFilter$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideFilter$themes_registry_releaseFactory.create(themeParticipantsModuleParam);
      // The event manager subscriber needs the Context; memoizing it and the subscription manager
      // means later requests share one subscription manager.
      this.provideEventManagerSubscriber$themes_registry_releaseProvider = DoubleCheck.provider(ChatParticipantsModule_ProvideEventManagerSubscriber$themes_registry_releaseFactory.create(chatParticipantsModuleParam, getContextProvider));
      this.provideSubscriptionManager$themes_registry_releaseProvider = DoubleCheck.provider(ChatParticipantsModule_ProvideSubscriptionManager$themes_registry_releaseFactory.create(chatParticipantsModuleParam, provideEventManagerSubscriber$themes_registry_releaseProvider));
      // Network availability is memoized per component and takes no inputs beyond the module.
      this.provideNetworkAvailability$themes_registry_releaseProvider = DoubleCheck.provider(ChatParticipantsModule_ProvideNetworkAvailability$themes_registry_releaseFactory.create(chatParticipantsModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(communicatorCommonComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(communicatorCommonComponentParam);
      // The presenter is assembled last because it depends on almost every provider above:
      // conversation UUID, permissions, view model, interactor, filter, subscription manager,
      // network availability, network utils and scroll helper. It is memoized, so getPresenter()
      // yields one presenter per component.
      this.providePresenter$themes_registry_releaseProvider = DoubleCheck.provider(ChatParticipantsModule_ProvidePresenter$themes_registry_releaseFactory.create(chatParticipantsModuleParam, conversationUuidProvider, chatPermissionsProvider, viewModelProvider, provideInteractor$themes_registry_releaseProvider, provideFilter$themes_registry_releaseProvider, provideSubscriptionManager$themes_registry_releaseProvider, provideNetworkAvailability$themes_registry_releaseProvider, getNetworkUtilsProvider, getScrollHelperProvider));
    }

    /**
     * Sets only the adapter, through the fragment's setter. The presenter is not injected here;
     * getPresenter() exposes it.
     */
    private ChatParticipantsFragment injectChatParticipantsFragment(
        ChatParticipantsFragment instance) {
      // The memoized adapter, so repeated injections hand out the same adapter object.
      ChatParticipantsFragment_MembersInjector.injectSetAdapter(instance, provideAdapterProvider.get());
      return instance;
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getActivityStatusSubscriptionInitializer(
        ) {
      // Queries the upstream component on every call. checkNotNullFromComponent throws a
      // NullPointerException if that returns null.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    @Override
    public BaseListObservableCommand<PagedListResult<ThemeParticipant>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> getChatAdministratorsListCommand(
        ) {
      // Bypasses the provider fields. Each call asks the module again for the controller,
      // repository, mapper and command, independent of the copy held by the memoized interactor.
      return ChatAdministratorsModule_ProvideListCommand$themes_registry_releaseFactory.provideListCommand$themes_registry_release(chatAdministratorsModule, getChatAdministratorsRepository(), getThemeParticipantsListMapper(), Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer()));
    }

    @Override
    public DependencyProvider<ChatAdministratorsController> getChatAdministratorsController() {
      // Asks ChatAdministratorsModule directly on each call, with no caching here.
      return ChatAdministratorsModule_ProvideController$themes_registry_releaseFactory.provideController$themes_registry_release(chatAdministratorsModule);
    }

    @Override
    public ChatAdministratorsRepository getChatAdministratorsRepository() {
      // The controller is obtained inline from the module rather than through
      // getChatAdministratorsController(), with the same effect: one module call for the
      // controller, then one for the repository.
      return ChatAdministratorsModule_ProvideRepository$themes_registry_releaseFactory.provideRepository$themes_registry_release(chatAdministratorsModule, ChatAdministratorsModule_ProvideController$themes_registry_releaseFactory.provideController$themes_registry_release(chatAdministratorsModule));
    }

    @Override
    public BaseListObservableCommand<PagedListResult<ThemeParticipant>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> getThemeParticipantsListCommand(
        ) {
      // Same pattern as the administrators command. The repository, mapper and activity status
      // initializer are fetched afresh on each call.
      return ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory.provideListCommand$themes_registry_release(themeParticipantsModule, getThemeParticipantsRepository(), getThemeParticipantsListMapper(), Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer()));
    }

    @Override
    public BaseModelMapper<ListResultOfThemeParticipantMapOfStringString, PagedListResult<ThemeParticipant>> getThemeParticipantsListMapper(
        ) {
      // The Context is read from the upstream component and null-checked on each call before the
      // module builds the mapper.
      return ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory.provideListMapper$themes_registry_release(themeParticipantsModule, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext()));
    }

    @Override
    public DependencyProvider<ThemeParticipantsController> getThemeParticipantsController(
        ) {
      // Passes the upstream controller holder through unchanged after the null check.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController());
    }

    @Override
    public LoginInterface getLoginInterface() {
      // Null-checked on every call, so a missing login interface surfaces here rather than at
      // build time.
      return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getLoginInterface());
    }

    @Override
    public ChatAdministratorsListFilter getChatAdministratorsListFilter() {
      // The administrators filter is reachable only through this getter; the presenter receives
      // the theme participants filter instead.
      return ChatAdministratorsModule_ProvideFilter$themes_registry_releaseFactory.provideFilter$themes_registry_release(chatAdministratorsModule);
    }

    @Override
    public ChatAdministratorsCommandWrapper getChatAdministratorsCommandWrapper() {
      // Chains two other getters, so one call triggers module calls for the controller,
      // repository, mapper and command. The repository given to the wrapper and the one inside the
      // command come from separate calls.
      return ChatAdministratorsModule_ProvideChatAdministratorsCommandWrapper$themes_registry_releaseFactory.provideChatAdministratorsCommandWrapper$themes_registry_release(chatAdministratorsModule, getChatAdministratorsRepository(), getChatAdministratorsListCommand());
    }

    @Override
    public BaseModelMapper<ru.gardetra.sbis.communicator.generated.ThemeParticipant, ThemeParticipant> getThemeParticipantsMapper(
        ) {
      // Single-item mapper for the ThemeParticipant type of the communicator.generated package,
      // separate from the list mapper. It also needs the Context.
      return ThemeParticipantsModule_ProvideMapper$themes_registry_releaseFactory.provideMapper$themes_registry_release(themeParticipantsModule, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext()));
    }

    @Override
    public ThemeParticipantsRepository getThemeParticipantsRepository() {
      // Both the controller holder and the login interface are null-checked before the module
      // builds the repository.
      return ThemeParticipantsModule_ProvideRepository$themes_registry_releaseFactory.provideRepository$themes_registry_release(themeParticipantsModule, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController()), Preconditions.checkNotNullFromComponent(themesRegistryDependency.getLoginInterface()));
    }

    @Override
    public ThemeParticipantsCommandWrapper getThemeParticipantsCommandWrapper() {
      // Same chaining as the administrators wrapper. The repository passed here and the one inside
      // the list command are obtained by separate calls.
      return ThemeParticipantsModule_ProvideThemeParticipantsCommandWrapper$themes_registry_releaseFactory.provideThemeParticipantsCommandWrapper$themes_registry_release(themeParticipantsModule, getThemeParticipantsRepository(), getThemeParticipantsListCommand());
    }

    @Override
    public ChatParticipantsViewModel getViewModel() {
      // Returns the builder-supplied instance; this component never creates a view model itself.
      return viewModel;
    }

    @Override
    public ChatParticipantsViewContract.Presenter getPresenter() {
      // The first call constructs the presenter together with its interactor chain. Later calls
      // return that same object.
      return providePresenter$themes_registry_releaseProvider.get();
    }

    @Override
    public void inject(ChatParticipantsFragment target) {
      // The fragment is modified in place; the returned reference from the helper is not needed.
      injectChatParticipantsFragment(target);
    }

    /**
     * Lazy bridge from an upstream component getter to a Provider. It holds only the component
     * reference and queries it on every get().
     */
    public static final class GetThemeParticipantsControllerProvider implements Provider<DependencyProvider<ThemeParticipantsController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeParticipantsControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ThemeParticipantsController> get() {
        // A null from the upstream component becomes a NullPointerException here, at the point of
        // use.
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController());
      }
    }

    /**
     * Same bridge shape, over the themes registry dependency; it is used only by the theme
     * participants repository factory.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ThemesRegistryDependency themesRegistryDependency;

      public GetLoginInterfaceProvider(ThemesRegistryDependency themesRegistryDependency) {
        this.themesRegistryDependency = themesRegistryDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getLoginInterface());
      }
    }

    /**
     * Bridge for the Context, shared by the list mapper and event manager subscriber factories.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetContextProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
      }
    }

    /**
     * Bridge for the activity status subscription initializer, consumed by both list command
     * factories.
     */
    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }

    /**
     * Bridges for network utils and, below, the scroll helper; both feed only the presenter
     * factory.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetNetworkUtilsProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetScrollHelperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
      }
    }
  }

  // Collects the five external inputs. Each setter rejects null immediately, and build() rejects
  // any input that was never set.
  public static final class Builder implements ChatParticipantsComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private ThemesRegistryDependency themesRegistryDependency;

    private ChatParticipantsViewModel viewModel;

    private UUID conversationUuid;

    private Permissions chatPermissions;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(
        CommunicatorCommonComponent communicatorCommonComponent) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a setter
      // never stores null.
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    @Override
    public Builder communicatorDialogChatDependency(
        ThemesRegistryDependency themesRegistryDependency) {
      // The value stored here is the ThemesRegistryDependency that later supplies the login
      // interface.
      this.themesRegistryDependency = Preconditions.checkNotNull(themesRegistryDependency);
      return this;
    }

    @Override
    public Builder viewModel(ChatParticipantsViewModel viewModel) {
      // The same object ends up in both the viewModel field and the constant viewModelProvider.
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder conversationUuid(UUID conversationUuid) {
      // Captured as a constant for the presenter; calling this again before build() replaces the
      // earlier UUID.
      this.conversationUuid = Preconditions.checkNotNull(conversationUuid);
      return this;
    }

    @Override
    public Builder chatPermissions(Permissions chatPermissions) {
      // Captured as a constant for the presenter, just like the conversation UUID.
      this.chatPermissions = Preconditions.checkNotNull(chatPermissions);
      return this;
    }

    @Override
    public ChatParticipantsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. All five
      // setters must therefore have been called before build(), in any order.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(themesRegistryDependency, ThemesRegistryDependency.class);
      Preconditions.checkBuilderRequirement(viewModel, ChatParticipantsViewModel.class);
      Preconditions.checkBuilderRequirement(conversationUuid, UUID.class);
      Preconditions.checkBuilderRequirement(chatPermissions, Permissions.class);
      // The modules are created fresh on each build() and cannot be supplied through this builder.
      // Each build() therefore yields an independent component with its own memoized presenter,
      // interactor and adapter.
      return new ChatParticipantsComponentImpl(new ChatParticipantsModule(), new ThemeParticipantsModule(), new ChatAdministratorsModule(), communicatorCommonComponent, themesRegistryDependency, viewModel, conversationUuid, chatPermissions);
    }
  }
}
