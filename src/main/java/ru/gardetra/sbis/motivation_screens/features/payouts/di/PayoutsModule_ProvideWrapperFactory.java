/*
 * Builds a PayoutsListWrapper from three collaborators: a PayoutCollectionProvider, a
 * FilterProvider typed to PayoutFilter, and a PayoutItemMapper. All three are passed to
 * PayoutsModule.provideWrapper. get() resolves each collaborator from its provider and then
 * delegates to the static provideWrapper, which applies the null check on the module's result.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.PayoutCollectionProvider;
import ru.gardetra.sbis.motivation.generated.PayoutFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutItemMapper;
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutsListWrapper;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayoutsModule_ProvideWrapperFactory implements Factory<PayoutsListWrapper> {
  private final PayoutsModule module;

  // Source of the collection object handed to the wrapper, resolved at each get() call.
  private final Provider<PayoutCollectionProvider> collectionProvider;

  // The generic parameter fixes the filter type to PayoutFilter, so only a matching FilterProvider
  // can be bound here.
  private final Provider<FilterProvider<PayoutFilter>> filterProvider;

  // Supplies the mapper the module receives together with the collection and the filter.
  private final Provider<PayoutItemMapper> itemMapperProvider;

  public PayoutsModule_ProvideWrapperFactory(PayoutsModule module,
      Provider<PayoutCollectionProvider> collectionProvider,
      Provider<FilterProvider<PayoutFilter>> filterProvider,
      Provider<PayoutItemMapper> itemMapperProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.filterProvider = filterProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public PayoutsListWrapper get() {
    // Arguments are evaluated left to right: collection, then filter, then mapper. If one provider
    // throws, the later ones and the module are not called.
    return provideWrapper(module, collectionProvider.get(), filterProvider.get(), itemMapperProvider.get());
  }

  public static PayoutsModule_ProvideWrapperFactory create(PayoutsModule module,
      Provider<PayoutCollectionProvider> collectionProvider,
      Provider<FilterProvider<PayoutFilter>> filterProvider,
      Provider<PayoutItemMapper> itemMapperProvider) {
    return new PayoutsModule_ProvideWrapperFactory(module, collectionProvider, filterProvider, itemMapperProvider);
  }

  public static PayoutsListWrapper provideWrapper(PayoutsModule instance,
      PayoutCollectionProvider collectionProvider, FilterProvider<PayoutFilter> filterProvider,
      PayoutItemMapper itemMapper) {
    // Any null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWrapper(collectionProvider, filterProvider, itemMapper));
  }
}
