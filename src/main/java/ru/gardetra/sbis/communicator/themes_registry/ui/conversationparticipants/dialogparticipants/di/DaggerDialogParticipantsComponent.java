/*
 * Builds the object graph for the dialog participants screen. A builder collects the outer
 * communicator and themes registry components plus the screen arguments, checks that the required
 * ones are set, and creates a component. The component wires providers in dependency order:
 * repository and list mapper feed a list command, that command and the repository feed a command
 * wrapper, the wrapper feeds the interactor, and the interactor, filter, subscription manager and
 * network utilities feed the presenter. Providers wrapped in DoubleCheck hand out one instance per
 * component; the others build a new object on each get. The fragment receives only its adapter
 * through inject, and callers fetch the presenter through getPresenter.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.dialogparticipants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerCallback;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.ListResultOfThemeParticipantMapOfStringString;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter;
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.adapter.ThemeParticipantsAdapter;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.dialogparticipants.contract.DialogParticipantsInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.dialogparticipants.contract.DialogParticipantsViewContract;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.dialogparticipants.presentation.view.DialogParticipantsFragment;
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.dialogparticipants.presentation.view.DialogParticipantsFragment_MembersInjector;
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

@DaggerGenerated
public final class DaggerDialogParticipantsComponent {
  /**
   * The class is never instantiated; it only carries the static entry point and the nested builder
   * and component types.
   */
  private DaggerDialogParticipantsComponent() {
  }

  /**
   * Each call returns a new, empty builder. All setters except videoCallParticipants must be
   * called before build, or build throws.
   */
  public static DialogParticipantsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the arguments until build. The flags are kept as boxed Boolean so that null can mean
   * "not set yet", which lets build tell a missing flag apart from an explicit false.
   */
  public static final class Builder implements DialogParticipantsComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private ThemesRegistryDependency themesRegistryDependency;

    private UUID conversationUuid;

    private Boolean isNewDialog;

    private Boolean isFromCollage;

    private ArrayList<UUID> videoCallParticipants;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      // checkNotNull throws NullPointerException at once, so a null component fails here rather
      // than later inside build or on first use.
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    @Override
    public Builder communicatorDialogChatDependency(
        ThemesRegistryDependency themesRegistryDependency) {
      // Despite the method name, this setter is the only place the themes registry dependency is
      // stored; the login interface is later read from it.
      this.themesRegistryDependency = Preconditions.checkNotNull(themesRegistryDependency);
      return this;
    }

    @Override
    public Builder conversationUuid(UUID conversationUuid) {
      // The conversation id is mandatory. It is later wrapped in a non-null instance factory and
      // handed to the presenter.
      this.conversationUuid = Preconditions.checkNotNull(conversationUuid);
      return this;
    }

    @Override
    public Builder isNewDialog(boolean isNewDialog) {
      // The primitive argument is autoboxed, so this null check always passes. Assigning the field
      // is what marks the flag as set for build.
      this.isNewDialog = Preconditions.checkNotNull(isNewDialog);
      return this;
    }

    @Override
    public Builder isFromCollage(boolean isFromCollage) {
      // Same boxing pattern as isNewDialog: an unset flag stays null and makes build fail.
      this.isFromCollage = Preconditions.checkNotNull(isFromCollage);
      return this;
    }

    @Override
    public Builder videoCallParticipants(ArrayList<UUID> videoCallParticipants) {
      // This argument is not null-checked and build does not require it. It may stay null and is
      // then supplied to the presenter as null through a nullable instance factory.
      this.videoCallParticipants = videoCallParticipants;
      return this;
    }

    @Override
    public DialogParticipantsComponent build() {
      // Each required value is checked in turn, and the first unset one throws an
      // IllegalStateException naming its type. For example, if isFromCollage is never called, the
      // field stays null and the check on Boolean.class fails. If the checks pass, new module
      // instances are created, so no two components share module objects.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(themesRegistryDependency, ThemesRegistryDependency.class);
      Preconditions.checkBuilderRequirement(conversationUuid, UUID.class);
      Preconditions.checkBuilderRequirement(isNewDialog, Boolean.class);
      Preconditions.checkBuilderRequirement(isFromCollage, Boolean.class);
      return new DialogParticipantsComponentImpl(new DialogParticipantsModule(), new ThemeParticipantsModule(), communicatorCommonComponent, themesRegistryDependency, conversationUuid, isNewDialog, videoCallParticipants, isFromCollage);
    }
  }

  /**
   * Holds the wired providers for one screen instance. Because the presenter, interactor, adapter,
   * event subscriber and subscription manager are DoubleCheck-wrapped, each exists once per
   * component and is shared by everything this component builds.
   */
  public static final class DialogParticipantsComponentImpl implements DialogParticipantsComponent {
    private final ThemeParticipantsModule themeParticipantsModule;

    private final ThemesRegistryDependency themesRegistryDependency;

    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final DialogParticipantsComponentImpl dialogParticipantsComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DependencyProvider<ThemeParticipantsController>> getThemeParticipantsControllerProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    /**
     * Scoped in initialize, so repeated injections through this component reuse one adapter.
     */
    private Provider<ThemeParticipantsAdapter> provideAdapterProvider;

    private Provider<UUID> conversationUuidProvider;

    private Provider<Boolean> isNewDialogProvider;

    private Provider<Boolean> isFromCollageProvider;

    private Provider<ArrayList<UUID>> videoCallParticipantsProvider;

    /**
     * The repository, list mapper, list command and command wrapper providers are unscoped. Each
     * get builds a new object, but in practice they are pulled only once, while the scoped
     * interactor is being constructed.
     */
    private Provider<ThemeParticipantsRepository> provideRepository$themes_registry_releaseProvider;

    private Provider<BaseModelMapper<ListResultOfThemeParticipantMapOfStringString, PagedListResult<ThemeParticipant>>> provideListMapper$themes_registry_releaseProvider;

    private Provider<BaseListObservableCommand<PagedListResult<ThemeParticipant>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback>> provideListCommand$themes_registry_releaseProvider;

    private Provider<ThemeParticipantsCommandWrapper> provideThemeParticipantsCommandWrapper$themes_registry_releaseProvider;

    private Provider<DialogParticipantsInteractor> provideInteractor$themes_registry_releaseProvider;

    private Provider<ThemeParticipantsListFilter> provideFilter$themes_registry_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$themes_registry_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$themes_registry_releaseProvider;

    private Provider<DialogParticipantsViewContract.Presenter> providePresenter$themes_registry_releaseProvider;

    /**
     * Keeps the theme participants module and both outer components because the direct accessor
     * methods below call them on every request. The dialog participants module is used only to
     * build providers, so it is not stored.
     */
    private DialogParticipantsComponentImpl(DialogParticipantsModule dialogParticipantsModuleParam,
        ThemeParticipantsModule themeParticipantsModuleParam,
        CommunicatorCommonComponent communicatorCommonComponentParam,
        ThemesRegistryDependency themesRegistryDependencyParam, UUID conversationUuidParam,
        Boolean isNewDialogParam, ArrayList<UUID> videoCallParticipantsParam,
        Boolean isFromCollageParam) {
      this.themeParticipantsModule = themeParticipantsModuleParam;
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.themesRegistryDependency = themesRegistryDependencyParam;

      initialize(dialogParticipantsModuleParam, themeParticipantsModuleParam, communicatorCommonComponentParam, themesRegistryDependencyParam, conversationUuidParam, isNewDialogParam, videoCallParticipantsParam, isFromCollageParam);

    }

    /**
     * The order of assignments matters. Each factory receives provider fields by value, so a
     * provider must be assigned before any factory that depends on it. For example, the repository
     * at 196 needs the controller and login providers from 194–195, and the list command at 199
     * needs the repository and list mapper. Moving a line earlier would pass a null provider.
     */
    private void initialize(final DialogParticipantsModule dialogParticipantsModuleParam,
        final ThemeParticipantsModule themeParticipantsModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final ThemesRegistryDependency themesRegistryDependencyParam, final UUID conversationUuidParam,
        final Boolean isNewDialogParam, final ArrayList<UUID> videoCallParticipantsParam,
        final Boolean isFromCollageParam) {
      // DoubleCheck caches the first result under a lock, so later gets on any thread return the
      // same adapter.
      this.provideAdapterProvider = DoubleCheck.provider(DialogParticipantsModule_ProvideAdapterFactory.create(dialogParticipantsModuleParam));
      // These adapters query the outer components on every get instead of capturing values now, so
      // a null returned by the outer component only surfaces at first use.
      this.getContextProvider = new GetContextProvider(communicatorCommonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(communicatorCommonComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(themesRegistryDependencyParam);
      this.getThemeParticipantsControllerProvider = new GetThemeParticipantsControllerProvider(communicatorCommonComponentParam);
      this.provideRepository$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideRepository$themes_registry_releaseFactory.create(themeParticipantsModuleParam, getThemeParticipantsControllerProvider, getLoginInterfaceProvider);
      this.provideListMapper$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory.create(themeParticipantsModuleParam, getContextProvider);
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorCommonComponentParam);
      this.provideListCommand$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory.create(themeParticipantsModuleParam, provideRepository$themes_registry_releaseProvider, provideListMapper$themes_registry_releaseProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider);
      // The wrapper and its list command each pull the repository provider, which is unscoped. As
      // a result, each one gets its own repository object.
      this.provideThemeParticipantsCommandWrapper$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideThemeParticipantsCommandWrapper$themes_registry_releaseFactory.create(themeParticipantsModuleParam, provideRepository$themes_registry_releaseProvider, provideListCommand$themes_registry_releaseProvider);
      this.getDialogControllerProvider = new GetDialogControllerProvider(communicatorCommonComponentParam);
      // Scoping the interactor means the whole repository-to-wrapper chain beneath it is built
      // once, on the first get.
      this.provideInteractor$themes_registry_releaseProvider = DoubleCheck.provider(DialogParticipantsModule_ProvideInteractor$themes_registry_releaseFactory.create(dialogParticipantsModuleParam, provideThemeParticipantsCommandWrapper$themes_registry_releaseProvider, getDialogControllerProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider));
      this.provideFilter$themes_registry_releaseProvider = ThemeParticipantsModule_ProvideFilter$themes_registry_releaseFactory.create(themeParticipantsModuleParam);
      this.provideEventManagerSubscriber$themes_registry_releaseProvider = DoubleCheck.provider(DialogParticipantsModule_ProvideEventManagerSubscriber$themes_registry_releaseFactory.create(dialogParticipantsModuleParam, getContextProvider));
      // Depends on the scoped event subscriber, so the subscription manager and the subscriber are
      // each single per component.
      this.provideSubscriptionManager$themes_registry_releaseProvider = DoubleCheck.provider(DialogParticipantsModule_ProvideSubscriptionManager$themes_registry_releaseFactory.create(dialogParticipantsModuleParam, provideEventManagerSubscriber$themes_registry_releaseProvider));
      // InstanceFactory.create rejects null. The builder checks already guarantee these three
      // values are non-null.
      this.conversationUuidProvider = InstanceFactory.create(conversationUuidParam);
      this.isNewDialogProvider = InstanceFactory.create(isNewDialogParam);
      this.isFromCollageProvider = InstanceFactory.create(isFromCollageParam);
      // createNullable allows the optional participant list to reach the presenter as null when
      // the builder setter was never called.
      this.videoCallParticipantsProvider = InstanceFactory.createNullable(videoCallParticipantsParam);
      // Nothing is built here. The first getPresenter call constructs the presenter with the three
      // arguments, the optional list, the interactor, a new filter, the subscription manager and
      // network utilities, and every later call returns that same presenter.
      this.providePresenter$themes_registry_releaseProvider = DoubleCheck.provider(DialogParticipantsModule_ProvidePresenter$themes_registry_releaseFactory.create(dialogParticipantsModuleParam, conversationUuidProvider, isNewDialogProvider, isFromCollageProvider, videoCallParticipantsProvider, provideInteractor$themes_registry_releaseProvider, provideFilter$themes_registry_releaseProvider, provideSubscriptionManager$themes_registry_releaseProvider, getNetworkUtilsProvider));
    }

    @Override
    public DialogParticipantsViewContract.Presenter getPresenter() {
      // Returns the same presenter for the lifetime of this component, so a new component is
      // needed to get a fresh one.
      return providePresenter$themes_registry_releaseProvider.get();
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getActivityStatusSubscriptionInitializer(
        ) {
      // The accessors from here on bypass the provider fields. They call the outer component or
      // module directly on each request and throw NullPointerException if the outer component
      // returns null.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    @Override
    public BaseModelMapper<ru.gardetra.sbis.communicator.generated.ThemeParticipant, ThemeParticipant> getThemeParticipantsMapper(
        ) {
      // Builds a new single-participant mapper from the context on every call; nothing is cached.
      return ThemeParticipantsModule_ProvideMapper$themes_registry_releaseFactory.provideMapper$themes_registry_release(themeParticipantsModule, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext()));
    }

    @Override
    public ThemeParticipantsRepository getThemeParticipantsRepository() {
      // Each call creates a new repository, separate from the one held inside the presenter's
      // interactor chain.
      return ThemeParticipantsModule_ProvideRepository$themes_registry_releaseFactory.provideRepository$themes_registry_release(themeParticipantsModule, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController()), Preconditions.checkNotNullFromComponent(themesRegistryDependency.getLoginInterface()));
    }

    @Override
    public ThemeParticipantsCommandWrapper getThemeParticipantsCommandWrapper() {
      // getThemeParticipantsListCommand calls getThemeParticipantsRepository again, so the
      // returned wrapper and its list command each hold a different repository instance.
      return ThemeParticipantsModule_ProvideThemeParticipantsCommandWrapper$themes_registry_releaseFactory.provideThemeParticipantsCommandWrapper$themes_registry_release(themeParticipantsModule, getThemeParticipantsRepository(), getThemeParticipantsListCommand());
    }

    @Override
    public BaseModelMapper<ListResultOfThemeParticipantMapOfStringString, PagedListResult<ThemeParticipant>> getThemeParticipantsListMapper(
        ) {
      return ThemeParticipantsModule_ProvideListMapper$themes_registry_releaseFactory.provideListMapper$themes_registry_release(themeParticipantsModule, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext()));
    }

    @Override
    public BaseListObservableCommand<PagedListResult<ThemeParticipant>, ThemeParticipantsFilter, DataRefreshedThemeParticipantsControllerCallback> getThemeParticipantsListCommand(
        ) {
      // Combines a new repository, a new list mapper and the activity status initializer into a
      // new command on every call.
      return ThemeParticipantsModule_ProvideListCommand$themes_registry_releaseFactory.provideListCommand$themes_registry_release(themeParticipantsModule, getThemeParticipantsRepository(), getThemeParticipantsListMapper(), Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer()));
    }

    @Override
    public ThemeParticipantsListFilter getThemeParticipantsListFilter() {
      // The filter comes straight from the module with no inputs, and each call yields the
      // module's result anew.
      return ThemeParticipantsModule_ProvideFilter$themes_registry_releaseFactory.provideFilter$themes_registry_release(themeParticipantsModule);
    }

    @Override
    public DependencyProvider<ThemeParticipantsController> getThemeParticipantsController() {
      // Returns the DependencyProvider wrapper taken from the common component, not the controller
      // itself.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController());
    }

    @Override
    public void inject(DialogParticipantsFragment dialogParticipantsFragment) {
      // Only the adapter is set on the fragment. The presenter is not injected here and has to be
      // obtained through getPresenter.
      injectDialogParticipantsFragment(dialogParticipantsFragment);
    }

    private DialogParticipantsFragment injectDialogParticipantsFragment(
        DialogParticipantsFragment instance) {
      // The adapter provider is scoped, so injecting several times through the same component sets
      // the same adapter each time.
      DialogParticipantsFragment_MembersInjector.injectSetAdapter(instance, provideAdapterProvider.get());
      return instance;
    }

    /**
     * Every get delegates to the common component and fails with NullPointerException if it
     * returns null. Nothing is cached, so a scoped consumer such as the interactor holds whatever
     * it received on its first build.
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
     * Shared by the list command and the interactor. Each get asks the common component again
     * rather than reusing an earlier result.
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
     * Feeds the repository factory. It returns the DependencyProvider wrapper, so the controller
     * itself is resolved by the repository's code, not here.
     */
    public static final class GetThemeParticipantsControllerProvider implements Provider<DependencyProvider<ThemeParticipantsController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeParticipantsControllerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ThemeParticipantsController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController());
      }
    }

    /**
     * The only adapter that reads from the themes registry dependency rather than the common
     * component. Its login interface goes into the repository.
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
     * Used by the list mapper and the event manager subscriber. Each get fetches the context from
     * the common component at that moment.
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
     * Consumed only by the presenter factory, so in practice it is asked once, when the scoped
     * presenter is first built.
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
  }
}
