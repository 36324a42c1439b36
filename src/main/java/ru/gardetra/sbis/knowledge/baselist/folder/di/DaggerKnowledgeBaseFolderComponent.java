/*
 * Builds the object graph for one knowledge-base folder screen from a folder UUID and a
 * KnowledgeSingletonComponent. The Factory checks both arguments and then creates the component
 * implementation, which wires providers in dependency order. The UUID becomes a constant provider
 * and the wiki service is read from the singleton component. The interactor is built from that
 * service, and the view model from the UUID and the interactor. Interactor and view model are
 * memoized per component instance, so getViewModel and fragment injection share one view model.
 */
package ru.gardetra.sbis.knowledge.baselist.folder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment;
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment_MembersInjector;
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderViewModel;
import ru.gardetra.sbis.knowledge.baselist.folder.data.KnowledgeBaseFolderInteractor;
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
public final class DaggerKnowledgeBaseFolderComponent {
  private DaggerKnowledgeBaseFolderComponent() {
  }

  public static KnowledgeBaseFolderComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KnowledgeBaseFolderComponent.Factory {
    @Override
    public KnowledgeBaseFolderComponent create(UUID folderUuid,
        KnowledgeSingletonComponent knowledgeSingletonComponent) {
      // Both arguments are mandatory; a null throws NullPointerException before any provider is
      // built.
      Preconditions.checkNotNull(folderUuid);
      Preconditions.checkNotNull(knowledgeSingletonComponent);
      // Each component gets a fresh KnowledgeBaseFolderModule, so no module instance is shared
      // between folders.
      return new KnowledgeBaseFolderComponentImpl(new KnowledgeBaseFolderModule(), knowledgeSingletonComponent, folderUuid);
    }
  }

  public static final class KnowledgeBaseFolderComponentImpl implements KnowledgeBaseFolderComponent {
    private final KnowledgeBaseFolderComponentImpl knowledgeBaseFolderComponentImpl = this;

    private Provider<KnowledgeBaseFolderViewModel> provideViewModelProvider;

    private Provider<KnowledgeBaseFolderInteractor> provideInteractorProvider;

    private Provider<UUID> folderUuidProvider;

    private Provider<DependencyProvider<WikiService>> getWikiServiceProvider;

    private KnowledgeBaseFolderComponentImpl(KnowledgeBaseFolderModule knowledgeBaseFolderModuleParam,
        KnowledgeSingletonComponent knowledgeSingletonComponentParam, UUID folderUuidParam) {

      initialize(knowledgeBaseFolderModuleParam, knowledgeSingletonComponentParam, folderUuidParam);

    }

    /**
     * Each factory keeps the provider object it is given, so a provider field must be assigned
     * before it is passed on. Placing the wiki service assignment after the interactor one would
     * hand the interactor factory a null provider.
     */
    private void initialize(final KnowledgeBaseFolderModule knowledgeBaseFolderModuleParam,
        final KnowledgeSingletonComponent knowledgeSingletonComponentParam, final UUID folderUuidParam) {
      this.folderUuidProvider = InstanceFactory.create(folderUuidParam);
      this.getWikiServiceProvider = new GetWikiServiceProvider(knowledgeSingletonComponentParam);
      // DoubleCheck keeps the first interactor, so the singleton component's wiki service accessor
      // is reached only while building it.
      this.provideInteractorProvider = DoubleCheck.provider(KnowledgeBaseFolderModule_ProvideInteractorFactory.create(knowledgeBaseFolderModuleParam, getWikiServiceProvider));
      this.provideViewModelProvider = DoubleCheck.provider(KnowledgeBaseFolderModule_ProvideViewModelFactory.create(knowledgeBaseFolderModuleParam, folderUuidProvider, provideInteractorProvider));
    }

    @Override
    public KnowledgeBaseFolderViewModel getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public void inject(KnowledgeBaseFolderFragment fragment) {
      injectKnowledgeBaseFolderFragment(fragment);
    }

    private KnowledgeBaseFolderFragment injectKnowledgeBaseFolderFragment(
        KnowledgeBaseFolderFragment instance) {
      // This uses the same memoized provider as getViewModel, so the fragment receives exactly the
      // instance getViewModel returns.
      KnowledgeBaseFolderFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the singleton component's wiki service accessor to a Provider and caches nothing; it
     * asks the component on every get.
     */
    public static final class GetWikiServiceProvider implements Provider<DependencyProvider<WikiService>> {
      private final KnowledgeSingletonComponent knowledgeSingletonComponent;

      public GetWikiServiceProvider(KnowledgeSingletonComponent knowledgeSingletonComponent) {
        this.knowledgeSingletonComponent = knowledgeSingletonComponent;
      }

      @Override
      public DependencyProvider<WikiService> get() {
        return Preconditions.checkNotNullFromComponent(knowledgeSingletonComponent.getWikiService());
      }
    }
  }
}
