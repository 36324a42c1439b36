/*
 * Builds TagsPickerController objects when the Fragment is known only at call time. Nine
 * collaborators come from Provider instances captured once, and the Fragment is handed to get on
 * each call. Callers obtain the factory through create or the constructor, then call get once per
 * Fragment. get pulls one value from each provider and passes everything to newInstance, which
 * calls the controller constructor. newInstance can also be called directly when all ten arguments
 * are already in hand, and the factory keeps no state besides the providers it was given.
 */
package ru.gardetra.sbis.design.tags.picker.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter;
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo;
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagsPickerController_Factory {

    /**
     * All nine provider fields are final and assigned only in the constructor; nothing reads them
     * until get, which draws one value from each on every call.
     */
    private final Provider<TagsPickerConfig> configProvider;

    private final Provider<TagsPickerView.Factory> viewFactoryProvider;

    private final Provider<TagsPickerStoreFactory> storeFactoryProvider;

    private final Provider<TagsPickerRouter> routerProvider;

    private final Provider<TagsPickerListComponentImpl> listComponentImplProvider;

    private final Provider<TagsPickerSelectedItemsAdapter> selectedItemsAdapterProvider;

    private final Provider<TagsPickerSelectableItemsAdapter> selectableItemsAdapterProvider;

    private final Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider;

    private final Provider<TagsPickerEventsDelegate> eventsDelegateProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider goes unnoticed until get
     * calls it and a NullPointerException is thrown there.
     */
    public TagsPickerController_Factory(Provider<TagsPickerConfig> configProvider,
            Provider<TagsPickerView.Factory> viewFactoryProvider,
            Provider<TagsPickerStoreFactory> storeFactoryProvider,
            Provider<TagsPickerRouter> routerProvider,
            Provider<TagsPickerListComponentImpl> listComponentImplProvider,
            Provider<TagsPickerSelectedItemsAdapter> selectedItemsAdapterProvider,
            Provider<TagsPickerSelectableItemsAdapter> selectableItemsAdapterProvider,
            Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider,
            Provider<TagsPickerEventsDelegate> eventsDelegateProvider) {
        this.configProvider = configProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.storeFactoryProvider = storeFactoryProvider;
        this.routerProvider = routerProvider;
        this.listComponentImplProvider = listComponentImplProvider;
        this.selectedItemsAdapterProvider = selectedItemsAdapterProvider;
        this.selectableItemsAdapterProvider = selectableItemsAdapterProvider;
        this.selectedItemsInfoProvider = selectedItemsInfoProvider;
        this.eventsDelegateProvider = eventsDelegateProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order and returning a
     * new factory on each call.
     */
    public static TagsPickerController_Factory create(Provider<TagsPickerConfig> configProvider,
            Provider<TagsPickerView.Factory> viewFactoryProvider,
            Provider<TagsPickerStoreFactory> storeFactoryProvider,
            Provider<TagsPickerRouter> routerProvider,
            Provider<TagsPickerListComponentImpl> listComponentImplProvider,
            Provider<TagsPickerSelectedItemsAdapter> selectedItemsAdapterProvider,
            Provider<TagsPickerSelectableItemsAdapter> selectableItemsAdapterProvider,
            Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider,
            Provider<TagsPickerEventsDelegate> eventsDelegateProvider) {
        return new TagsPickerController_Factory(configProvider, viewFactoryProvider, storeFactoryProvider, routerProvider, listComponentImplProvider, selectedItemsAdapterProvider, selectableItemsAdapterProvider, selectedItemsInfoProvider, eventsDelegateProvider);
    }

    /**
     * Builds a controller without going through providers, passing fragment first and the other
     * nine in the same order that get uses.
     */
    public static TagsPickerController newInstance(Fragment fragment, TagsPickerConfig config,
            TagsPickerView.Factory viewFactory, TagsPickerStoreFactory storeFactory,
            TagsPickerRouter router, TagsPickerListComponentImpl listComponentImpl,
            TagsPickerSelectedItemsAdapter selectedItemsAdapter,
            TagsPickerSelectableItemsAdapter selectableItemsAdapter,
            TagsPickerSelectedItemsInfo selectedItemsInfo,
            TagsPickerEventsDelegate eventsDelegate) {
        return new TagsPickerController(fragment, config, viewFactory, storeFactory, router, listComponentImpl, selectedItemsAdapter, selectableItemsAdapter, selectedItemsInfo, eventsDelegate);
    }

    /**
     * Each call asks every provider again, so whether two controllers share one adapter or store
     * factory depends on how those providers are bound, not on this class.
     */
    public TagsPickerController get(Fragment fragment) {
        // Java evaluates arguments left to right, so the providers are queried in declaration
        // order, config first and eventsDelegate last, all before the controller constructor runs.
        return newInstance(fragment, configProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), listComponentImplProvider.get(), selectedItemsAdapterProvider.get(), selectableItemsAdapterProvider.get(), selectedItemsInfoProvider.get(), eventsDelegateProvider.get());
    }
}
