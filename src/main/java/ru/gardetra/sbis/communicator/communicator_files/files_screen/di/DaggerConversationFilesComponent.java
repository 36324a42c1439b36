/*
 * Assembles the object graph for the conversation files screen. Factory.create checks the five
 * caller-supplied values for null and builds one ConversationFilesComponentImpl with a fresh
 * ConversationFilesModule. initialize then wires providers in dependency order, so each provider
 * is assigned before any later one captures it. Most are wrapped in DoubleCheck, so each object is
 * built once per component and shared by every consumer. inject() fills a fragment with the list
 * view model and the folder section factory, and getViewFactory() and injector() expose further
 * graph entries. The themed context is read from the shared singleton component on every request.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.base_folders.list_section.BaseListFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListFolderViewSectionFactory;
import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListViewFoldersHolderHelper;
import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesWrapper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesMapper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.store.CommunicatorFilesStoreFactory;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesController_Factory;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment_MembersInjector;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesView;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.folders.ConversationFilesFolderProvider;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentCollectionProvider;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.design.folders.data.model.Folder;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConversationFilesComponent {
  private DaggerConversationFilesComponent() {
  }

  // Entry point for callers. Each returned Factory is stateless, so one can be reused to build
  // many independent components.
  public static ConversationFilesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConversationFilesComponent.Factory {
    private Factory() {
    }

    @Override
    public ConversationFilesComponent create(LifecycleCoroutineScope scope,
        ViewModelStoreOwner viewModelStoreOwner, CommonSingletonComponent commonSingletonComponent,
        UUID themeId, ConversationFilesAttachmentViewPool viewPool) {
      // Each check throws NullPointerException on a null argument before any provider is built, so
      // a half-wired component is never returned.
      Preconditions.checkNotNull(scope);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(themeId);
      Preconditions.checkNotNull(viewPool);
      // A new module per component means no module state is shared between components built from
      // the same factory.
      return new ConversationFilesComponentImpl(new ConversationFilesModule(), commonSingletonComponent, scope, viewModelStoreOwner, themeId, viewPool);
    }
  }

  public static final class ConversationFilesComponentImpl implements ConversationFilesComponent {
    private final ConversationFilesComponentImpl conversationFilesComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize and stay fixed afterwards. Their
     * assignment order there matters because later providers capture earlier ones as constructor
     * arguments.
     */
    private Provider<LifecycleCoroutineScope> scopeProvider;

    private Provider<PublishSubject<List<Folder>>> provideInitialFolderListSubjectProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<ConversationFilesFilterHolder> provideFilterHolderProvider;

    private Provider<UUID> themeIdProvider;

    private Provider<DependencyProvider<ThemeAttachmentCollectionProvider>> provideThemeAttachmentCollectionProvider;

    private Provider<ConversationFilesWrapper> provideCommunicatorFilesWrapperProvider;

    private Provider<ConversationFilesFolderProvider> provideCommunicatorFilesFolderProvider;

    private Provider<BaseListFoldersViewModelFactory> provideBaseListFoldersViewModelFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CommunicatorFilesStoreFactory> provideCommunicatorFilesStoreFactoryProvider;

    private Provider<ConversationFilesAttachmentViewPool> viewPoolProvider;

    private Provider<AttachmentUploadEventEmitter> provideAttachmentUploadEventEmitterProvider;

    private Provider<ConversationFilesHolderHelper> provideCommunicatorFilesHolderHelperProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<ConversationFileOriginDecoration> provideConversationFileOriginDecorationProvider;

    private Provider<ConversationFilesMapper> provideCommunicatorFilesMapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> provideCommunicatorFilesListViewModelProvider;

    private Provider<FoldersViewHolderHelper> provideFoldersViewHolderHelperProvider;

    private Provider<CommunicatorBaseListViewFoldersHolderHelper> provideCommunicatorBaseListViewFoldersHolderHelperProvider;

    /**
     * Held as the concrete controller factory, without DoubleCheck, so no controller instance is
     * cached at this level.
     */
    private ConversationFilesController_Factory conversationFilesControllerProvider;

    private Provider<ConversationFilesComponent.Injector> injectorProvider;

    private Provider<CommunicatorBaseListFolderViewSectionFactory> provideCommunicatorBaseListFolderViewSectionFactoryProvider;

    private Provider<Function1<View, ConversationFilesView>> provideViewFactoryProvider;

    /**
     * Kept so getThemedContext() can query the singleton component directly, without going through
     * a provider.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private ConversationFilesComponentImpl(ConversationFilesModule conversationFilesModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LifecycleCoroutineScope scopeParam, ViewModelStoreOwner viewModelStoreOwnerParam,
        UUID themeIdParam, ConversationFilesAttachmentViewPool viewPoolParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      // All wiring happens in the constructor, so the component is fully usable as soon as create
      // returns.
      initialize(conversationFilesModuleParam, commonSingletonComponentParam, scopeParam, viewModelStoreOwnerParam, themeIdParam, viewPoolParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationFilesModule conversationFilesModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final LifecycleCoroutineScope scopeParam, final ViewModelStoreOwner viewModelStoreOwnerParam,
        final UUID themeIdParam, final ConversationFilesAttachmentViewPool viewPoolParam) {
      // InstanceFactory wraps the caller's value so it can be passed wherever a Provider is
      // expected. It returns that same object on every get().
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      // DoubleCheck memoizes the result: the first get() calls the module, and later calls return
      // the stored value.
      this.provideThemeAttachmentCollectionProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideThemeAttachmentCollectionProviderFactory.create(conversationFilesModuleParam));
      this.themeIdProvider = InstanceFactory.create(themeIdParam);
      // The filter holder depends on the theme id, so themeIdProvider has to be assigned on the
      // line above. Had the order been swapped, a null provider would be captured and would fail
      // on the first get().
      this.provideFilterHolderProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideFilterHolderFactory.create(conversationFilesModuleParam, themeIdProvider));
      // The wrapper combines the collection provider and the filter holder. Both are memoized, so
      // it sees the same filter holder as the folder provider and the store factory further down.
      this.provideCommunicatorFilesWrapperProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorFilesWrapperFactory.create(conversationFilesModuleParam, provideThemeAttachmentCollectionProvider, provideFilterHolderProvider));
      // Not memoized, so each get() asks the singleton component again for its themed context.
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      this.viewPoolProvider = InstanceFactory.create(viewPoolParam);
      this.provideAttachmentUploadEventEmitterProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideAttachmentUploadEventEmitterFactory.create(conversationFilesModuleParam));
      // The holder helper and the store factory below share one upload event emitter. Because that
      // emitter is memoized, events sent through one reach listeners on the same object.
      this.provideCommunicatorFilesHolderHelperProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorFilesHolderHelperFactory.create(conversationFilesModuleParam, viewPoolProvider, provideAttachmentUploadEventEmitterProvider));
      this.provideConversationFileOriginDecorationProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideConversationFileOriginDecorationFactory.create(conversationFilesModuleParam, getThemedContextProvider));
      // The mapper needs the themed context, the holder helper and the origin decoration, and all
      // three are assigned above this line.
      this.provideCommunicatorFilesMapperProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorFilesMapperFactory.create(conversationFilesModuleParam, getThemedContextProvider, provideCommunicatorFilesHolderHelperProvider, provideConversationFileOriginDecorationProvider));
      // The list view model is built from the view model store owner, the wrapper and the mapper.
      // The fragment and the store factory receive the same cached instance.
      this.provideCommunicatorFilesListViewModelProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorFilesListViewModelFactory.create(conversationFilesModuleParam, viewModelStoreOwnerProvider, provideCommunicatorFilesWrapperProvider, provideCommunicatorFilesMapperProvider));
      this.provideInitialFolderListSubjectProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideInitialFolderListSubjectFactory.create(conversationFilesModuleParam));
      // The folder provider reads the same initial folder list subject and filter holder as the
      // rest of the graph, so folder state stays consistent across screens in this component.
      this.provideCommunicatorFilesFolderProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorFilesFolderProviderFactory.create(conversationFilesModuleParam, provideInitialFolderListSubjectProvider, provideFilterHolderProvider, getThemedContextProvider));
      this.provideBaseListFoldersViewModelFactoryProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideBaseListFoldersViewModelFactoryFactory.create(conversationFilesModuleParam, provideCommunicatorFilesFolderProvider));
      // The coroutine scope is first needed by the folders view holder helper, on the next line,
      // and is assigned just before it.
      this.scopeProvider = InstanceFactory.create(scopeParam);
      // This memoized helper feeds three consumers: the folder section factory chain, the
      // controller and the view factory. All three therefore share a single helper per component.
      this.provideFoldersViewHolderHelperProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideFoldersViewHolderHelperFactory.create(conversationFilesModuleParam, provideBaseListFoldersViewModelFactoryProvider, viewModelStoreOwnerProvider, scopeProvider));
      this.provideCommunicatorBaseListViewFoldersHolderHelperProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorBaseListViewFoldersHolderHelperFactory.create(conversationFilesModuleParam, provideFoldersViewHolderHelperProvider));
      this.provideCommunicatorBaseListFolderViewSectionFactoryProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorBaseListFolderViewSectionFactoryFactory.create(conversationFilesModuleParam, provideCommunicatorBaseListViewFoldersHolderHelperProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideStoreFactoryFactory.create(conversationFilesModuleParam));
      // The store factory brings together the MVIKotlin StoreFactory, the list view model, the
      // filter holder and the upload emitter, all assigned earlier.
      this.provideCommunicatorFilesStoreFactoryProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideCommunicatorFilesStoreFactoryFactory.create(conversationFilesModuleParam, provideStoreFactoryProvider, provideCommunicatorFilesListViewModelProvider, provideFilterHolderProvider, provideAttachmentUploadEventEmitterProvider));
      // The controller receives providers rather than values, so its dependencies are resolved
      // only when a controller is created.
      this.conversationFilesControllerProvider = ConversationFilesController_Factory.create(provideCommunicatorFilesStoreFactoryProvider, provideFoldersViewHolderHelperProvider, provideFilterHolderProvider);
      // The injector provider is built from the controller factory. It is the last consumer of
      // that factory in initialize.
      this.injectorProvider = ConversationFilesComponent_Injector_Impl.createFactoryProvider(conversationFilesControllerProvider);
      // This is the final assignment, so getViewFactory() cannot be reached before the helper it
      // depends on is wired.
      this.provideViewFactoryProvider = DoubleCheck.provider((Provider) ConversationFilesModule_ProvideViewFactoryFactory.create(conversationFilesModuleParam, provideFoldersViewHolderHelperProvider));
    }

    @Override
    public Function1<View, ConversationFilesView> getViewFactory() {
      // The first call builds the function through the module, and later calls on the same
      // component return that same function.
      return provideViewFactoryProvider.get();
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // checkNotNullFromComponent throws NullPointerException if the singleton component returns
      // null for its context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public Injector injector() {
      return injectorProvider.get();
    }

    @Override
    public void inject(ConversationFilesFragment fragment) {
      // The returned instance is discarded, because injection mutates the fragment in place.
      injectConversationFilesFragment(fragment);
    }

    private ConversationFilesFragment injectConversationFilesFragment(
        ConversationFilesFragment instance) {
      // Both values come from memoized providers, so injecting several fragments from one
      // component gives them the same list view model and section factory.
      ConversationFilesFragment_MembersInjector.injectFilesListViewModel(instance, provideCommunicatorFilesListViewModelProvider.get());
      ConversationFilesFragment_MembersInjector.injectListFolderViewSectionFactory(instance, provideCommunicatorBaseListFolderViewSectionFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the singleton component's themed context into a Provider so scoped providers can take
     * it as a dependency. Each get() delegates again without caching.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponentParam) {
        this.commonSingletonComponent = commonSingletonComponentParam;
      }

      @Override
      public SbisThemedContext get() {
        // Here a null context throws NullPointerException at the moment a dependent object is
        // built.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }
  }
}
