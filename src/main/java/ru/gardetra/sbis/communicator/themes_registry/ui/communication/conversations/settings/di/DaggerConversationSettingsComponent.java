/*
 * Builds the object graph for the conversation settings screen and gives
 * ConversationSettingsFragment a factory for its controller. The Builder collects two parent
 * dependency sources plus a fragment and a mode, and build() turns them into a
 * ConversationSettingsComponentImpl. That component wires every provider once, in dependency
 * order, inside initialize. Leaf providers read from CommunicatorCommonComponent or
 * ThemesRegistryDependency on each get(), while module-backed providers are wrapped in DoubleCheck
 * so each yields one instance per component. Values flow from controllers and mappers into the
 * chat, dialog and theme interactors, then into StoreDependencies, the store factory, and finally
 * the controller factory injected into the fragment.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode;
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository;
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency;
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.ChatParticipantMapper;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment_MembersInjector;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationThemesInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatSettingsInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.DialogSettingsInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStoreFactory;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStoreFactory_Factory;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.StoreDependencies;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.StoreDependencies_Factory;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsController;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsController_Factory;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsController_Factory_Impl;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Only the static builder() is reachable from outside, because the private constructor prevents
 * instances of this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConversationSettingsComponent {
  private DaggerConversationSettingsComponent() {
  }

  // Each call returns a new Builder, so every component built from it gets its own DoubleCheck
  // caches, and fragments injected through separate components do not share interactors or the
  // repository.
  public static ConversationSettingsComponent.Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and repeated, and the last value wins. Each setter rejects
  // null at once through Preconditions.checkNotNull, which throws NullPointerException, so a null
  // argument fails at the call site rather than later in build().
  public static final class Builder implements ConversationSettingsComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private ThemesRegistryDependency themesRegistryDependency;

    private BaseFragment setFragment;

    private ConversationSettingsMode mode;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    /**
     * Despite the method name, the stored value is a ThemesRegistryDependency. It later supplies
     * the employee profile controller wrapper, the recipient selection result manager and the
     * login interface.
     */
    @Override
    public Builder communicatorDialogChatDependency(
        ThemesRegistryDependency themesRegistryDependency) {
      this.themesRegistryDependency = Preconditions.checkNotNull(themesRegistryDependency);
      return this;
    }

    @Override
    public Builder setFragment(BaseFragment setFragment) {
      this.setFragment = Preconditions.checkNotNull(setFragment);
      return this;
    }

    @Override
    public Builder mode(ConversationSettingsMode mode) {
      this.mode = Preconditions.checkNotNull(mode);
      return this;
    }

    @Override
    public ConversationSettingsComponent build() {
      // build() checks that all four values were set, and checkBuilderRequirement throws
      // IllegalStateException naming the missing type. For example, building without calling
      // mode() fails on ConversationSettingsMode before any provider is wired.
      Preconditions.checkBuilderRequirement(setFragment, BaseFragment.class);
      Preconditions.checkBuilderRequirement(mode, ConversationSettingsMode.class);
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(themesRegistryDependency, ThemesRegistryDependency.class);
      // A fresh ConversationSettingsModule is created for every build, so its provide methods run
      // against a separate module instance for each component.
      return new ConversationSettingsComponentImpl(new ConversationSettingsModule(), communicatorCommonComponent, themesRegistryDependency, setFragment, mode);
    }
  }

  // Holds the wired providers. Apart from the two parent references, every field is assigned once
  // in initialize and only read afterwards, so the component is ready as soon as its constructor
  // returns.
  public static final class ConversationSettingsComponentImpl implements ConversationSettingsComponent {
    private final ConversationSettingsComponentImpl conversationSettingsComponentImpl = this;

    /**
     * Kept as a field because getFileUriUtil reads it directly on every call instead of going
     * through a cached provider.
     */
    private final CommunicatorCommonComponent communicatorCommonComponent;

    /**
     * Kept for the same reason, because getLoginInterface reads it directly.
     */
    private final ThemesRegistryDependency themesRegistryDependency;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<Context> getContextProvider;

    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<DependencyProvider<ChatController>> getChatControllerProvider;

    private Provider<DependencyProvider<ChatAdministratorsController>> provideChatAdministratorsController$themes_registry_releaseProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> getEmployeeProfileControllerWrapperProvider;

    private Provider<ChatParticipantMapper> provideChatParticipantModelMapper$themes_registry_releaseProvider;

    private Provider<ChatSettingsInteractor> provideChatSettingsInteractor$themes_registry_releaseProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    private Provider<DialogSettingsInteractor> provideDialogSettingsInteractor$themes_registry_releaseProvider;

    private Provider<DependencyProvider<ThemeController>> getThemeControllerProvider;

    private Provider<ConversationThemingModelMapper> getConversationThemingModelMapperProvider;

    private Provider<ConversationThemingRepository> provideConversationThemingRepository$themes_registry_releaseProvider;

    private Provider<ConversationThemesInteractor> provideConversationThemesInteractor$themes_registry_releaseProvider;

    private Provider<RecipientSelectionResultManager> getRecipientSelectionResultManagerProvider;

    private Provider<StoreDependencies> storeDependenciesProvider;

    private Provider<StoreFactory> provideStoreFactory$themes_registry_releaseProvider;

    private Provider<ConversationSettingsStoreFactory> conversationSettingsStoreFactoryProvider;

    private Provider<ConversationThemeResultManager> getConversationThemeResultManagerProvider;

    /**
     * Typed as the concrete generated factory rather than as a Provider, because
     * createFactoryProvider takes it as the delegate behind the
     * ConversationSettingsController.Factory interface.
     */
    private ConversationSettingsController_Factory conversationSettingsControllerProvider;

    private Provider<ConversationSettingsController.Factory> factoryProvider;

    private ConversationSettingsComponentImpl(ConversationSettingsModule conversationSettingsModuleParam, CommunicatorCommonComponent communicatorCommonComponentParam, ThemesRegistryDependency themesRegistryDependencyParam, BaseFragment setFragmentParam, ConversationSettingsMode modeParam) {
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.themesRegistryDependency = themesRegistryDependencyParam;
      // The two parent fields are assigned before wiring so that the provision methods further
      // down can read them. initialize itself works from its parameters.
      initialize(conversationSettingsModuleParam, communicatorCommonComponentParam, themesRegistryDependencyParam, setFragmentParam, modeParam);
    }

    /**
     * Order matters here, because each factory captures the provider objects passed to it when it
     * is created, so any provider used as an argument must already be assigned. For example,
     * getContextProvider must come before the participant mapper factory, and the three interactor
     * providers must come before StoreDependencies_Factory. Only provider objects are built here,
     * and the actual instances are created on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConversationSettingsModule conversationSettingsModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final ThemesRegistryDependency themesRegistryDependencyParam,
        final BaseFragment setFragmentParam, final ConversationSettingsMode modeParam) {
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorCommonComponentParam);
      this.getContextProvider = new GetContextProvider(communicatorCommonComponentParam);
      this.getUriWrapperProvider = new GetUriWrapperProvider(communicatorCommonComponentParam);
      this.getChatControllerProvider = new GetChatControllerProvider(communicatorCommonComponentParam);
      // DoubleCheck memoizes the value: the first get() calls the module method, and later calls
      // return that same instance under double-checked locking. This factory takes only the
      // module, so the administrators controller has no injected inputs.
      this.provideChatAdministratorsController$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideChatAdministratorsController$themes_registry_releaseFactory.create(conversationSettingsModuleParam));
      this.getEmployeeProfileControllerWrapperProvider = new GetEmployeeProfileControllerWrapperProvider(themesRegistryDependencyParam);
      this.provideChatParticipantModelMapper$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideChatParticipantModelMapper$themes_registry_releaseFactory.create(conversationSettingsModuleParam, getContextProvider));
      // The chat settings interactor draws on six providers, four of which re-query a parent on
      // each get(). Because the interactor is wrapped in DoubleCheck, it is built only once per
      // component.
      this.provideChatSettingsInteractor$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideChatSettingsInteractor$themes_registry_releaseFactory.create(conversationSettingsModuleParam, getChatControllerProvider, provideChatAdministratorsController$themes_registry_releaseProvider, getEmployeeProfileControllerWrapperProvider, provideChatParticipantModelMapper$themes_registry_releaseProvider, getUriWrapperProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider));
      this.getDialogControllerProvider = new GetDialogControllerProvider(communicatorCommonComponentParam);
      // Cached like the chat interactor, with the dialog controller wrapper as its only injected
      // input.
      this.provideDialogSettingsInteractor$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideDialogSettingsInteractor$themes_registry_releaseFactory.create(conversationSettingsModuleParam, getDialogControllerProvider));
      this.getThemeControllerProvider = new GetThemeControllerProvider(communicatorCommonComponentParam);
      this.getConversationThemingModelMapperProvider = new GetConversationThemingModelMapperProvider(communicatorCommonComponentParam);
      // The repository combines the theme controller wrapper and the theming model mapper, and is
      // cached for the life of the component.
      this.provideConversationThemingRepository$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideConversationThemingRepository$themes_registry_releaseFactory.create(conversationSettingsModuleParam, getThemeControllerProvider, getConversationThemingModelMapperProvider));
      // The themes interactor receives the cached repository plus the same theme controller and
      // mapper providers that built it, so both objects draw on the same parent getters.
      this.provideConversationThemesInteractor$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideConversationThemesInteractor$themes_registry_releaseFactory.create(conversationSettingsModuleParam, provideConversationThemingRepository$themes_registry_releaseProvider, getThemeControllerProvider, getConversationThemingModelMapperProvider));
      this.getRecipientSelectionResultManagerProvider = new GetRecipientSelectionResultManagerProvider(themesRegistryDependencyParam);
      // This layer is not wrapped in DoubleCheck and adds no caching, so each get() builds a new
      // StoreDependencies. Inside it, the three interactors are the cached instances, while the
      // recipient selection result manager is fetched again from ThemesRegistryDependency.
      this.storeDependenciesProvider = StoreDependencies_Factory.create(provideChatSettingsInteractor$themes_registry_releaseProvider, provideDialogSettingsInteractor$themes_registry_releaseProvider, provideConversationThemesInteractor$themes_registry_releaseProvider, getRecipientSelectionResultManagerProvider);
      // A single MVIKotlin StoreFactory per component, created by the module and cached.
      this.provideStoreFactory$themes_registry_releaseProvider = DoubleCheck.provider(ConversationSettingsModule_ProvideStoreFactory$themes_registry_releaseFactory.create(conversationSettingsModuleParam));
      // Unscoped like StoreDependencies. Each store factory built here pairs the one cached
      // StoreFactory with a freshly built StoreDependencies.
      this.conversationSettingsStoreFactoryProvider = ConversationSettingsStoreFactory_Factory.create(provideStoreFactory$themes_registry_releaseProvider, storeDependenciesProvider);
      this.getConversationThemeResultManagerProvider = new GetConversationThemeResultManagerProvider(communicatorCommonComponentParam);
      // The generated factory holds the injected inputs of the controller, namely the settings
      // store factory and the theme result manager.
      this.conversationSettingsControllerProvider = ConversationSettingsController_Factory.create(conversationSettingsStoreFactoryProvider, getConversationThemeResultManagerProvider);
      // Wraps the generated factory behind the ConversationSettingsController.Factory interface,
      // so the fragment can create controllers later and pass any arguments it supplies at that
      // point.
      this.factoryProvider = ConversationSettingsController_Factory_Impl.createFactoryProvider(conversationSettingsControllerProvider);
    }

    /**
     * Only the controller factory field is set. The fragment must call this before using that
     * field, and calling it again overwrites the field with the result of a fresh
     * factoryProvider.get().
     */
    @Override
    public void inject(ConversationSettingsFragment fragment) {
      injectConversationSettingsFragment(fragment);
    }

    /**
     * Returns the instance it receives so the call can be chained, and inject ignores the return
     * value.
     */
    private ConversationSettingsFragment injectConversationSettingsFragment(
        ConversationSettingsFragment instance) {
      ConversationSettingsFragment_MembersInjector.injectConversationSettingsControllerFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Not cached, so every call asks CommunicatorCommonComponent again. checkNotNullFromComponent
     * throws NullPointerException if the parent returns null, instead of passing null on.
     */
    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getFileUriUtil());
    }

    /**
     * Follows the same pattern as getFileUriUtil, with the value taken from
     * ThemesRegistryDependency.
     */
    @Override
    public LoginInterface getLoginInterface() {
      return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getLoginInterface());
    }

    /**
     * Adapts a parent getter into a Provider so it can be passed to the module factories. Each
     * get() makes a fresh call with no caching, and a null result from the parent throws
     * NullPointerException. This initializer reaches only the chat settings interactor.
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
     * Its Context is used only by the chat participant mapper, which is cached, so the value
     * counts when that mapper is first built.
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
     * Used only as an input of the chat settings interactor.
     */
    public static final class GetUriWrapperProvider implements Provider<UriWrapper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetUriWrapperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public UriWrapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getUriWrapper());
      }
    }

    /**
     * Returns the DependencyProvider wrapper itself rather than a ChatController, and resolving
     * the controller is left to the interactor that holds it.
     */
    public static final class GetChatControllerProvider implements Provider<DependencyProvider<ChatController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetChatControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ChatController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getChatController());
      }
    }

    /**
     * Reads from ThemesRegistryDependency rather than CommunicatorCommonComponent, and is used
     * only by the chat settings interactor.
     */
    public static final class GetEmployeeProfileControllerWrapperProvider implements Provider<DependencyProvider<EmployeeProfileControllerWrapper>> {
      private final ThemesRegistryDependency themesRegistryDependency;

      public GetEmployeeProfileControllerWrapperProvider(
          ThemesRegistryDependency themesRegistryDependency) {
        this.themesRegistryDependency = themesRegistryDependency;
      }

      @Override
      public DependencyProvider<EmployeeProfileControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getEmployeeProfileControllerWrapper());
      }
    }

    /**
     * Used only by the dialog settings interactor, so it is consulted when that cached interactor
     * is built.
     */
    public static final class GetDialogControllerProvider implements Provider<DependencyProvider<DialogController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetDialogControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<DialogController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogController());
      }
    }

    /**
     * Used by two cached consumers, the theming repository and the themes interactor, so the
     * parent getter can be called once for each of them.
     */
    public static final class GetThemeControllerProvider implements Provider<DependencyProvider<ThemeController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ThemeController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeController());
      }
    }

    /**
     * Shared in the same way as the theme controller provider, feeding both the theming repository
     * and the themes interactor.
     */
    public static final class GetConversationThemingModelMapperProvider implements Provider<ConversationThemingModelMapper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetConversationThemingModelMapperProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ConversationThemingModelMapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationThemingModelMapper());
      }
    }

    /**
     * Its consumer, StoreDependencies, is unscoped, so the parent is asked again each time a new
     * StoreDependencies is built.
     */
    public static final class GetRecipientSelectionResultManagerProvider implements Provider<RecipientSelectionResultManager> {
      private final ThemesRegistryDependency themesRegistryDependency;

      public GetRecipientSelectionResultManagerProvider(
          ThemesRegistryDependency themesRegistryDependency) {
        this.themesRegistryDependency = themesRegistryDependency;
      }

      @Override
      public RecipientSelectionResultManager get() {
        return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getRecipientSelectionResultManager());
      }
    }

    /**
     * Feeds only the generated controller factory, next to the conversation settings store
     * factory.
     */
    public static final class GetConversationThemeResultManagerProvider implements Provider<ConversationThemeResultManager> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetConversationThemeResultManagerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ConversationThemeResultManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationThemeResultManager());
      }
    }
  }
}
