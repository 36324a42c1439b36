/*
 * Builds the KPI list view model for a fragment, typed over sectioned list items, KpiFilter,
 * KpiViewItem and a UUID-keyed path model, by handing the fragment and a mapper source to
 * Module.provideListComponent. Unlike the other factories in this package, it passes its second
 * dependency on as a Provider, so this factory never resolves the mapper.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.KpiFilter;
import ru.gardetra.sbis.motivation.generated.KpiViewItem;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiFragment;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.KpiMapper;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata( "ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class Module_ProvideListComponentFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> {
    private final Module module;

    private final Provider<KpiFragment> fragmentProvider;

    // Kept as a Provider and forwarded unchanged; when DaggerKpiComponent passes its cached mapper
    // provider, every get on it returns the same KpiMapper.
    private final Provider<KpiMapper> mapperProvider;

    public Module_ProvideListComponentFactory(Module module, Provider<KpiFragment> fragmentProvider,
            Provider<KpiMapper> mapperProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> get() {
        // Only the fragment is resolved here; the mapper, with the store and intent handler behind
        // it, is built only if and when the module calls get on the provider it receives.
        return provideListComponent(module, fragmentProvider.get(), mapperProvider);
    }

    public static Module_ProvideListComponentFactory create(Module module,
            Provider<KpiFragment> fragmentProvider, Provider<KpiMapper> mapperProvider) {
        return new Module_ProvideListComponentFactory(module, fragmentProvider, mapperProvider);
    }

    public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> provideListComponent(
            Module instance, KpiFragment fragment, Provider<KpiMapper> mapper) {
        // Throws a NullPointerException if the module returns null, so callers of get always
        // receive a non-null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideListComponent(fragment, mapper));
    }
}
