/*
 * Builds the tags picker's object graph from a common component, the host fragment, a config, a
 * display mode, two optional dependency hooks and a view factory. Factory.create checks the
 * required inputs and passes them to TagsPickerComponentImpl, whose initialize wires one provider
 * per dependency. The wiring runs in layers: the collection and custom-source dependency factories
 * feed the list component factory and the customizations, these feed the adapters, the list view
 * model and the list component, and those feed the store factory and the controller factory. Most
 * providers are wrapped in DoubleCheck, so each such object is built once per component and shared
 * by every consumer.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionStorage;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerDependenciesFactory;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory;
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerSelectionCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate;
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedItemsCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter;
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter;
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper;
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerFilterProvider;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo;
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate;
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStoreFactory;
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStoreFactory_Factory;
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerController_Factory;
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegate;
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerRouter;
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerView;
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.IdentifierProtocol;
import ru.gardetra.sbis.service.generated.Decorated;

@DaggerGenerated
public final class DaggerTagsPickerComponent {
    private DaggerTagsPickerComponent() {
    }

    /**
     * Each call returns a new Factory, which has no fields, so one result can build any number of
     * independent components.
     */
    public static TagsPickerComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements TagsPickerComponent.Factory {
        private Factory() {
        }

        /**
         * Only the five inputs below are null-checked. providerCol and providerCustom may be null
         * and are later wrapped with createNullable, so the dependency modules receive null when
         * no hook is given. Each call creates fresh TagsPickerModule and
         * TagsPickerDependencyModule instances, and DoubleCheck caches live inside each component,
         * so two components never hand out the same cached object.
         */
        @Override
        public TagsPickerComponent create(CommonSingletonComponent commonComponent, Fragment fragment, TagsPickerConfig config, TagsDisplayMode mode, TagsPickerCollectionDependenciesFactory.Provider providerCol, TagsPickerCustomSourceDependenciesFactory.Provider providerCustom, TagsPickerView.Factory viewFactory) {
            Preconditions.checkNotNull(commonComponent);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(mode);
            Preconditions.checkNotNull(viewFactory);
            return new TagsPickerComponentImpl(new TagsPickerModule(), new TagsPickerDependencyModule(), commonComponent, fragment, config, mode, providerCol, providerCustom, viewFactory);
        }
    }

    /**
     * Holds one provider field per dependency. initialize fills them all before the constructor
     * returns, and afterwards the accessor methods only read them.
     */
    public static final class TagsPickerComponentImpl implements TagsPickerComponent {
        private final TagsPickerComponentImpl tagsPickerComponentImpl = this;

        /**
         * Kept as a plain field because getViewFactory returns the caller's factory directly
         * instead of going through viewFactoryProvider.
         */
        private final TagsPickerView.Factory viewFactory;

        private Provider<Context> getContextProvider;

        /**
         * Wraps the optional collection hook passed to create, so its get may yield null.
         */
        private Provider<TagsPickerCollectionDependenciesFactory.Provider> providerColProvider;

        private Provider<TagsPickerConfig> configProvider;

        private Provider<TagsPickerCollectionDependenciesFactory> tagsPickerCollectionDependenciesFactoryProvider;

        private Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>,Object>, Object>> provideItemMapperProvider;

        private Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>,Object, Object, Object>> provideListComponentFactoryProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<TagsPickerSelectedItemsInfo> provideTagsPickerSelectedItemsInfoProvider;

        /**
         * Wraps the optional custom-source hook passed to create, so its get may yield null.
         */
        private Provider<TagsPickerCustomSourceDependenciesFactory.Provider> providerCustomProvider;

        private Provider<TagsPickerCustomSourceDependenciesFactory> provideTagsPickerCustomSourceDependenciesFactoryProvider;

        private Provider<TagsPickerDependenciesFactory> provideTagsPickerDependenciesFactoryProvider;

        private Provider<TagsPickerSelectionCustomization<TagPickerItem>> provideTagsPickerSelectionCustomizationProvider;

        private Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> provideSelectableItemsCustomizationProvider;

        private Provider<TagsPickerEventsDelegate> provideEventsDelegateProvider;

        private Provider<TagsPickerClickDelegate> provideTagsPickerSelectionDelegateProvider;

        private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object,Object, Object>, IdentifierProtocol<Object>, Object, Object>> provideListComponentViewModelProvider;

        private Provider<TagsPickerSelectedItemsCustomization<TagPickerItem>> provideSelectedItemsCustomizationProvider;

        private Provider<TagsPickerSelectedItemsAdapter> provideSelectedAdapterProvider;

        private Provider<TagsControllerWrapper> provideControllerWrapperProvider;

        private Provider<TagsPickerView.Factory> viewFactoryProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<TagsDisplayMode> modeProvider;

        private Provider<TagsPickerCustomSource<TagPickerItem>> provideCustomSourceProvider;

        private Provider<TagsPickerCollectionFilter.Factory<Object,Object, Object>> provideCollectionFilterFactoryProvider;

        private Provider<TagsPickerFilterProvider> provideCollectionFilterProvider;

        private Provider<TagCreationCollectionHelper> provideTagCreationCollectionHelperProvider;

        private Provider<TagsPickerCollectionStorage<IdentifierProtocol<Object>,Object, Object, Object>> provideCollectionStorageProvider;

        private Provider<TagsPickerListComponentImpl> provideListComponentImplProvider;

        private Provider<TagsPickerDelegate> provideTagsPickerDelegateProvider;

        private Provider<TagsPickerStoreFactory> tagsPickerStoreFactoryProvider;

        private Provider<TagsPickerRouter> provideTagsPickerRouterProvider;

        private Provider<TagsPickerSelectableItemsAdapter> provideSelectableAdapterProvider;

        private Provider<TagsPickerComponent.Injector> injectorProvider;

        /**
         * Typed as the concrete factory rather than a Provider because the injector calls its
         * get(fragment) overload, which takes the fragment only at injection time.
         */
        private TagsPickerController_Factory tagsPickerControllerProvider;

        /**
         * The module instances are used only inside initialize and are not stored as fields of
         * this class.
         */
        private TagsPickerComponentImpl(TagsPickerModule tagsPickerModuleParam, TagsPickerDependencyModule dependencyModuleParam, CommonSingletonComponent commonComponentParam, Fragment fragmentParam, TagsPickerConfig configParam, TagsDisplayMode modeParam, TagsPickerCollectionDependenciesFactory.Provider providerColParam, TagsPickerCustomSourceDependenciesFactory.Provider providerCustomParam, TagsPickerView.Factory viewFactoryParam) {

            this.viewFactory = viewFactoryParam;

            initialize(tagsPickerModuleParam, dependencyModuleParam, commonComponentParam, fragmentParam, configParam, modeParam, providerColParam, providerCustomParam, viewFactoryParam);

        }

        /**
         * Assigns providers in dependency order, and each factory receives whatever the provider
         * fields hold at that moment. Moving a line above the assignment of a field it reads would
         * therefore pass null into that factory. DoubleCheck defers building each object until its
         * first get.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TagsPickerModule tagsPickerModuleParam, final TagsPickerDependencyModule dependencyModuleParam, final CommonSingletonComponent commonComponentParam, final Fragment fragmentParam, final TagsPickerConfig configParam, final TagsDisplayMode modeParam, final TagsPickerCollectionDependenciesFactory.Provider providerColParam, final TagsPickerCustomSourceDependenciesFactory.Provider providerCustomParam, final TagsPickerView.Factory viewFactoryParam) {

            // Not cached: every get asks the common component for its context again.
            this.getContextProvider = new GetContextProvider(commonComponentParam);

            // Caller-supplied values are wrapped with InstanceFactory, so each get returns exactly
            // the object passed to create.
            this.configProvider = InstanceFactory.create(configParam);

            // createNullable accepts the unchecked optional hook, so this provider may return
            // null.
            this.providerColProvider = InstanceFactory.createNullable(providerColParam);

            // The collection dependencies factory is the root of the list side of the graph. It
            // depends on the context, the config and the optional collection hook. It is cached,
            // so the list component factory and the combined dependencies factory share one
            // instance.
            this.tagsPickerCollectionDependenciesFactoryProvider = DoubleCheck.provider(TagsPickerDependencyModule_ProvideTagsPickerCollectionDependenciesFactoryFactory.create(dependencyModuleParam, getContextProvider, configProvider, providerColProvider));

            // The list component factory is read again below by the item mapper, the collection
            // filter factory and the collection storage.
            this.provideListComponentFactoryProvider = DoubleCheck.provider(TagsPickerModule_ProvideListComponentFactoryFactory.create(tagsPickerModuleParam, getContextProvider, tagsPickerCollectionDependenciesFactoryProvider));

            this.provideItemMapperProvider = DoubleCheck.provider(TagsPickerModule_ProvideItemMapperFactory.create(tagsPickerModuleParam, provideListComponentFactoryProvider));

            this.fragmentProvider = InstanceFactory.create(fragmentParam);

            // One cached selected-items info object, given later to the list view model, the tag
            // creation helper, the store factory and the controller factory, so all of them hold
            // the same instance.
            this.provideTagsPickerSelectedItemsInfoProvider = DoubleCheck.provider(TagsPickerModule_ProvideTagsPickerSelectedItemsInfoFactory.create(tagsPickerModuleParam));

            this.providerCustomProvider = InstanceFactory.createNullable(providerCustomParam);

            // Mirrors the collection branch for the custom source, except that providerCustom may
            // be null.
            this.provideTagsPickerCustomSourceDependenciesFactoryProvider = DoubleCheck.provider(TagsPickerDependencyModule_ProvideTagsPickerCustomSourceDependenciesFactoryFactory.create(dependencyModuleParam, getContextProvider, configProvider, providerCustomProvider));

            // Combines both dependency factories. The selection customization and the controller
            // wrapper are built from this combination.
            this.provideTagsPickerDependenciesFactoryProvider = DoubleCheck.provider(TagsPickerDependencyModule_ProvideTagsPickerDependenciesFactoryFactory.create(dependencyModuleParam, tagsPickerCollectionDependenciesFactoryProvider, provideTagsPickerCustomSourceDependenciesFactoryProvider));

            // The cached selection customization is split below into the selectable-items and
            // selected-items customizations, so both derive from one object.
            this.provideTagsPickerSelectionCustomizationProvider = DoubleCheck.provider(TagsPickerDependencyModule_ProvideTagsPickerSelectionCustomizationFactory.create(dependencyModuleParam, getContextProvider, provideTagsPickerDependenciesFactoryProvider));

            this.provideSelectableItemsCustomizationProvider = DoubleCheck.provider(TagsPickerModule_ProvideSelectableItemsCustomizationFactory.create(tagsPickerModuleParam, provideTagsPickerSelectionCustomizationProvider));

            this.provideEventsDelegateProvider = DoubleCheck.provider(TagsPickerModule_ProvideEventsDelegateFactory.create(tagsPickerModuleParam));

            // The click delegate is built from the same cached events delegate that
            // getEventsDelegate returns. It is shared by the list view model and both adapters.
            this.provideTagsPickerSelectionDelegateProvider = DoubleCheck.provider(TagsPickerModule_ProvideTagsPickerSelectionDelegateFactory.create(tagsPickerModuleParam, configProvider, provideEventsDelegateProvider));

            // The list view model gathers the list factory, mapper, fragment, config,
            // selected-items info, selectable customization and click delegate. It is cached, so
            // getListVM and the list component built below see the same view model.
            this.provideListComponentViewModelProvider = DoubleCheck.provider(TagsPickerModule_ProvideListComponentViewModelFactory.create(tagsPickerModuleParam, provideListComponentFactoryProvider, provideItemMapperProvider, fragmentProvider, configProvider, provideTagsPickerSelectedItemsInfoProvider, provideSelectableItemsCustomizationProvider, provideTagsPickerSelectionDelegateProvider));

            this.provideSelectedItemsCustomizationProvider = DoubleCheck.provider(TagsPickerModule_ProvideSelectedItemsCustomizationFactory.create(tagsPickerModuleParam, provideTagsPickerSelectionCustomizationProvider));

            this.provideSelectedAdapterProvider = DoubleCheck.provider(TagsPickerModule_ProvideSelectedAdapterFactory.create(tagsPickerModuleParam, provideTagsPickerSelectionDelegateProvider, provideSelectedItemsCustomizationProvider));

            this.provideControllerWrapperProvider = DoubleCheck.provider(TagsPickerDependencyModule_ProvideControllerWrapperFactory.create(dependencyModuleParam, provideTagsPickerDependenciesFactoryProvider));

            this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);

            this.provideStoreFactoryProvider = DoubleCheck.provider(TagsPickerModule_ProvideStoreFactoryFactory.create(tagsPickerModuleParam));

            this.modeProvider = InstanceFactory.create(modeParam);

            // The custom source depends only on the context and the custom-source dependency
            // factory, not on the collection branch.
            this.provideCustomSourceProvider = DoubleCheck.provider(TagsPickerDependencyModule_ProvideCustomSourceFactory.create(dependencyModuleParam, getContextProvider, provideTagsPickerCustomSourceDependenciesFactoryProvider));

            this.provideCollectionFilterFactoryProvider = DoubleCheck.provider(TagsPickerModule_ProvideCollectionFilterFactoryFactory.create(tagsPickerModuleParam, provideListComponentFactoryProvider));

            // The filter provider also receives the display mode passed to create, along with the
            // config and the filter factory.
            this.provideCollectionFilterProvider = DoubleCheck.provider(TagsPickerModule_ProvideCollectionFilterProviderFactory.create(tagsPickerModuleParam, configProvider, provideCollectionFilterFactoryProvider, modeProvider));

            this.provideTagCreationCollectionHelperProvider = DoubleCheck.provider(TagsPickerModule_ProvideTagCreationCollectionHelperFactory.create(tagsPickerModuleParam, configProvider, provideItemMapperProvider, provideCollectionFilterProvider, provideTagsPickerSelectedItemsInfoProvider));

            this.provideCollectionStorageProvider = DoubleCheck.provider(TagsPickerModule_ProvideCollectionStorageFactory.create(tagsPickerModuleParam, provideListComponentFactoryProvider));

            // The list component combines the view model, mapper, filter provider, tag creation
            // helper and collection storage. It is cached and shared by the store factory and the
            // controller factory.
            this.provideListComponentImplProvider = DoubleCheck.provider(TagsPickerModule_ProvideListComponentImplFactory.create(tagsPickerModuleParam, provideListComponentViewModelProvider, provideItemMapperProvider, provideCollectionFilterProvider, provideTagCreationCollectionHelperProvider, provideCollectionStorageProvider));

            this.provideTagsPickerDelegateProvider = DoubleCheck.provider(TagsPickerModule_ProvideTagsPickerDelegateFactory.create(tagsPickerModuleParam));

            // Not wrapped in DoubleCheck, so each get asks TagsPickerStoreFactory_Factory again
            // instead of reusing one store factory. Its inputs are still the cached instances.
            this.tagsPickerStoreFactoryProvider = TagsPickerStoreFactory_Factory.create(provideStoreFactoryProvider, configProvider, modeProvider, provideCustomSourceProvider, provideControllerWrapperProvider, provideListComponentImplProvider, provideTagsPickerDelegateProvider, provideTagsPickerSelectedItemsInfoProvider);

            this.provideTagsPickerRouterProvider = DoubleCheck.provider(TagsPickerModule_ProvideTagsPickerRouterFactory.create(tagsPickerModuleParam));

            this.provideSelectableAdapterProvider = DoubleCheck.provider(TagsPickerModule_ProvideSelectableAdapterFactory.create(tagsPickerModuleParam, configProvider, provideTagsPickerSelectionDelegateProvider, provideSelectableItemsCustomizationProvider));

            // Also uncached. The controller factory is the last link, drawing on the view factory,
            // store factory, router, list component, both adapters, selected-items info and events
            // delegate.
            this.tagsPickerControllerProvider = TagsPickerController_Factory.create(configProvider, viewFactoryProvider, tagsPickerStoreFactoryProvider, provideTagsPickerRouterProvider, provideListComponentImplProvider, provideSelectedAdapterProvider, provideSelectableAdapterProvider, provideTagsPickerSelectedItemsInfoProvider, provideEventsDelegateProvider);

            // The injector wraps the controller factory, so injector().inject(fragment) is how a
            // controller is obtained from this graph.
            this.injectorProvider = TagsPickerComponent_Injector_Impl.createFactoryProvider(tagsPickerControllerProvider);

        }

        /**
         * Returns the same Injector on every call, because injectorProvider is an InstanceFactory.
         */
        @Override
        public TagsPickerComponent.Injector injector() {
            return injectorProvider.get();
        }

        /**
         * Cached, so repeated calls get the same wrapper the store factory receives.
         */
        @Override
        public TagsControllerWrapper getControllerWrapper() {
            return provideControllerWrapperProvider.get();
        }

        /**
         * Returns the same cached adapter that the controller factory receives.
         */
        @Override
        public TagsPickerSelectedItemsAdapter getSelectedItemsAdapter() {
            return provideSelectedAdapterProvider.get();
        }

        @Override
        public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object,Object, Object>, IdentifierProtocol<Object>, Object, Object> getListVM() {
            return provideListComponentViewModelProvider.get();
        }

        /**
         * Returns the factory passed to create, without a provider lookup.
         */
        @Override
        public TagsPickerView.Factory getViewFactory() {
            return this.viewFactory;
        }

        @Override
        public TagsPickerEventsDelegate getEventsDelegate() {
            return provideEventsDelegateProvider.get();
        }

        /**
         * Adapts the common component's getContext to a Provider. checkNotNullFromComponent throws
         * if that call returns null, so a missing context fails at the point of use instead of
         * being passed on.
         */
        public static final class GetContextProvider implements Provider<Context> {
            private final CommonSingletonComponent commonComponent;

            public GetContextProvider(CommonSingletonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
            }
        }
    }
}
