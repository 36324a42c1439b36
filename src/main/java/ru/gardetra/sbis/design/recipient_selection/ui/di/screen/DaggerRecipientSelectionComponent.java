/*
 * Assembles the recipient selection screen's object graph. factory() yields a Factory whose create
 * checks its three arguments and builds a RecipientSelectionComponentImpl around a new
 * RecipientSelectionModule, and the constructor then wires every provider once in initialize.
 * Providers wrapped in DoubleCheck hand out one object per component instance, while the rest
 * build on each request, and getResultListener always builds a new listener. Context, dependency
 * and result manager come from the singleton component through small adapter providers. These read
 * it again on each get() and reject null.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase;
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientHeaderButtonContractFactory_Factory;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPreselectionProvider;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPreselectionProvider_Factory;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientSelectionItemMapper;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientSelectionItemMapper_Factory;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.result.RecipientSelectionInteractor;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.result.RecipientSelectionResultListener;
import ru.gardetra.sbis.design.recipient_selection.ui.di.singleton.RecipientSelectionSingletonComponent;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionImagePrefetchHelper;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionImagePrefetchHelper_Factory;
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl;
import ru.gardetra.sbis.design_selection_common.controller.SelectionSourcesImportHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRecipientSelectionComponent {
  // No instances; the only way in is factory().
  private DaggerRecipientSelectionComponent() {
  }

  // Each call returns a new Factory, which holds no state, so components built from different
  // Factory objects behave the same.
  public static RecipientSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RecipientSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public RecipientSelectionComponent create(
        RecipientSelectionSingletonComponent recipientSelectionSingletonComponent,
        RecipientSelectionConfig config, SelectionFilterHelper filterHelperImpl) {
      // The three inputs are checked here so a null fails at creation time, not later when some
      // provider first reads it.
      Preconditions.checkNotNull(recipientSelectionSingletonComponent);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(filterHelperImpl);
      // A new RecipientSelectionModule per component means the objects cached by DoubleCheck below
      // belong to this component alone; two components never share them.
      return new RecipientSelectionComponentImpl(new RecipientSelectionModule(), recipientSelectionSingletonComponent, config, filterHelperImpl);
    }
  }

  public static final class RecipientSelectionComponentImpl implements RecipientSelectionComponent {
    private final RecipientSelectionComponentImpl recipientSelectionComponentImpl = this;

    /**
     * Wraps the given config, so every consumer receives that same object.
     */
    private Provider<RecipientSelectionConfig> configProvider;

    private Provider<RecipientSelectionDependency> getDependencyProvider;

    private Provider<SelectionImagePrefetchHelper> selectionImagePrefetchHelperProvider;

    /**
     * One cached store per component, given to the item mapper, the preselection provider and
     * getSelectionOptionStore, so all three work on the same options.
     */
    private Provider<SelectionOptionStore> provideSelectionOptionStoreProvider;

    /**
     * Not cached: each resolution builds a new mapper, so the controller provider and the filter
     * factory each hold a mapper of their own, fixed once their cached providers run.
     */
    private Provider<RecipientSelectionItemMapper> recipientSelectionItemMapperProvider;

    private Provider<RecipientSelectionResultManager> getRecipientSelectionManagerProvider;

    /**
     * Not cached either; a new preselection provider is built whenever one is requested.
     */
    private Provider<RecipientPreselectionProvider> recipientPreselectionProvider;

    private Provider<RecipientSelectionUseCase> provideRecipientSelectionUseCaseProvider;

    private Provider<SelectionSourcesImportHelper> provideSelectionSourcesImportHelperProvider;

    private Provider<SelectionFilterHelper> selectionFilterHelperImplProvider;

    private Provider<SelectionControllerProviderImpl<RecipientItem, RecipientId>> provideRecipientSelectionControllerProvider;

    private Provider<SelectionFilterFactory<?, ?>> provideSelectionFilterFactoryProvider;

    private Provider<HeaderButtonContract<RecipientItem, ?>> provideHeaderButtonContractProvider;

    private Provider<SelectionCustomization<RecipientItem>> provideSelectionCustomizationProvider;

    private RecipientSelectionComponentImpl(RecipientSelectionModule recipientSelectionModuleParam,
        RecipientSelectionSingletonComponent recipientSelectionSingletonComponentParam,
        RecipientSelectionConfig configParam, SelectionFilterHelper filterHelperImplParam) {

      initialize(recipientSelectionModuleParam, recipientSelectionSingletonComponentParam, configParam, filterHelperImplParam);

    }

    /**
     * Order matters: each create call captures the provider fields as they are at that moment, so
     * a provider must be assigned before any line that passes it on, otherwise a null provider is
     * captured. For example, the item mapper line needs configProvider,
     * selectionImagePrefetchHelperProvider and provideSelectionOptionStoreProvider set above it.
     * Likewise getDependencyProvider is set before the import helper and customization lines use
     * it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RecipientSelectionModule recipientSelectionModuleParam,
        final RecipientSelectionSingletonComponent recipientSelectionSingletonComponentParam,
        final RecipientSelectionConfig configParam, final SelectionFilterHelper filterHelperImplParam) {
      this.configProvider = InstanceFactory.<RecipientSelectionConfig>create(configParam);
      // Kept local because only the image prefetch helper needs the Context; it reads the
      // singleton component again on every get().
      Provider<Context> getContextProvider = new GetContextProvider(recipientSelectionSingletonComponentParam);
      // Neither this helper provider nor the resource provider under it is wrapped in DoubleCheck
      // here, so each mapper asks for a helper afresh.
      this.selectionImagePrefetchHelperProvider = SelectionImagePrefetchHelper_Factory.create(ResourceProvider_Factory.create(getContextProvider));
      // DoubleCheck calls provideSelectionOptionStore on the first get() only and returns the
      // stored result afterwards, also under concurrent first calls.
      this.provideSelectionOptionStoreProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideSelectionOptionStoreFactory.create(recipientSelectionModuleParam));
      this.recipientSelectionItemMapperProvider = RecipientSelectionItemMapper_Factory.create(configProvider, selectionImagePrefetchHelperProvider, provideSelectionOptionStoreProvider);
      // Reads the result manager from the singleton component each time a preselection provider is
      // built.
      this.getRecipientSelectionManagerProvider = new GetRecipientSelectionManagerProvider(recipientSelectionSingletonComponentParam);
      this.recipientPreselectionProvider = RecipientPreselectionProvider_Factory.create(getRecipientSelectionManagerProvider, provideSelectionOptionStoreProvider);
      // One use case per component, built from the config on first use.
      this.provideRecipientSelectionUseCaseProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideRecipientSelectionUseCaseFactory.create(recipientSelectionModuleParam, configProvider));
      this.getDependencyProvider = new GetDependencyProvider(recipientSelectionSingletonComponentParam);
      // Cached helper built from the cached use case and the singleton's dependency.
      this.provideSelectionSourcesImportHelperProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideSelectionSourcesImportHelperFactory.create(recipientSelectionModuleParam, provideRecipientSelectionUseCaseProvider, getDependencyProvider));
      // Wraps the filter helper passed to create, so the controller provider receives exactly that
      // object.
      this.selectionFilterHelperImplProvider = InstanceFactory.<SelectionFilterHelper>create(filterHelperImplParam);
      // Cached per component. On the first getControllerProvider() its mapper, preselection
      // provider and filter helper are each resolved once, and later calls reuse that result.
      this.provideRecipientSelectionControllerProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideRecipientSelectionControllerProviderFactory.create(recipientSelectionModuleParam, configProvider, recipientSelectionItemMapperProvider, recipientPreselectionProvider, selectionFilterHelperImplProvider));
      // Cached per component; the mapper it receives is resolved once, on its first use.
      this.provideSelectionFilterFactoryProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideSelectionFilterFactoryFactory.create(recipientSelectionModuleParam, recipientSelectionItemMapperProvider));
      // The header button contract factory has no dependencies; the contract built from it and the
      // config is cached.
      this.provideHeaderButtonContractProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideHeaderButtonContractFactory.create(recipientSelectionModuleParam, configProvider, RecipientHeaderButtonContractFactory_Factory.create()));
      // Cached customization built from the singleton's dependency.
      this.provideSelectionCustomizationProvider = DoubleCheck.provider((Provider) RecipientSelectionModule_ProvideSelectionCustomizationFactory.create(recipientSelectionModuleParam, getDependencyProvider));
    }

    @Override
    public SelectionControllerProviderImpl<RecipientItem, RecipientId> getControllerProvider() {
      return provideRecipientSelectionControllerProvider.get();
    }

    @Override
    public SelectionFilterFactory<?, ?> getFilterFactory() {
      return provideSelectionFilterFactoryProvider.get();
    }

    @Override
    public HeaderButtonContract<RecipientItem, ?> getHeaderButtonContract() {
      return provideHeaderButtonContractProvider.get();
    }

    @Override
    public RecipientSelectionResultListener getResultListener() {
      // Not cached: each call builds a new listener with the shared config and a new
      // RecipientSelectionInteractor, so two calls give two listeners that share no interactor.
      return new RecipientSelectionResultListener(configProvider.get(), new RecipientSelectionInteractor());
    }

    @Override
    public SelectionCustomization<RecipientItem> getSelectionCustomization() {
      return provideSelectionCustomizationProvider.get();
    }

    @Override
    public SelectionOptionStore getSelectionOptionStore() {
      return provideSelectionOptionStoreProvider.get();
    }

    /**
     * Adapter that asks the singleton component for its Context on every get();
     * checkNotNullFromComponent turns a null answer into a NullPointerException.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

      public GetContextProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
        this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern for the dependency; used by both the import helper and customization providers,
     * each of which resolves it once because they are cached.
     */
    public static final class GetDependencyProvider implements Provider<RecipientSelectionDependency> {
      private final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

      public GetDependencyProvider(
          RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
        this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
      }

      @Override
      public RecipientSelectionDependency get() {
        return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getDependency());
      }
    }

    /**
     * Same pattern for the result manager; since the preselection provider is uncached, this runs
     * for each preselection provider built.
     */
    public static final class GetRecipientSelectionManagerProvider implements Provider<RecipientSelectionResultManager> {
      private final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

      public GetRecipientSelectionManagerProvider(
          RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
        this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
      }

      @Override
      public RecipientSelectionResultManager get() {
        return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getRecipientSelectionManager());
      }
    }
  }
}
