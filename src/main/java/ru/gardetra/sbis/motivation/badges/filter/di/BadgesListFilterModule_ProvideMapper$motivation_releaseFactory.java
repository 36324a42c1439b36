/*
 * Exposes BadgesListFilterModule.provideMapper$motivation_release as a Dagger Factory for
 * BadgesTypeMapper. The mapper needs four inputs: a ResourceProvider, a BadgesUIFilterHelper, an
 * RxBus and the ActualFilterParams. get() resolves each of them once per call and passes them
 * through the static helper, which calls the module method and enforces a non-null result.
 */
package ru.gardetra.sbis.motivation.badges.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeMapper;
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams;
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgesListFilterModule_ProvideMapper$motivation_releaseFactory implements Factory<BadgesTypeMapper> {
  private final BadgesListFilterModule module;

  // In the component this and rxBusProvider ask CommonSingletonComponent on every call, with no
  // caching at this level.
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<BadgesUIFilterHelper> filterHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  // The component gives the same ActualFilterParams instance to the BadgesUIFilterHelper as well,
  // so the mapper and the helper share one params object.
  private final Provider<ActualFilterParams> actualFilterParamsProvider;

  public BadgesListFilterModule_ProvideMapper$motivation_releaseFactory(
      BadgesListFilterModule module, Provider<ResourceProvider> resourcesProvider,
      Provider<BadgesUIFilterHelper> filterHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<ActualFilterParams> actualFilterParamsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.filterHelperProvider = filterHelperProvider;
    this.rxBusProvider = rxBusProvider;
    this.actualFilterParamsProvider = actualFilterParamsProvider;
  }

  @Override
  public BadgesTypeMapper get() {
    // Resolution follows the field order (resources, helper, bus, params), which must match the
    // module method's parameter list in the helper below.
    return provideMapper$motivation_release(module, resourcesProvider.get(), filterHelperProvider.get(), rxBusProvider.get(), actualFilterParamsProvider.get());
  }

  public static BadgesListFilterModule_ProvideMapper$motivation_releaseFactory create(
      BadgesListFilterModule module, Provider<ResourceProvider> resourcesProvider,
      Provider<BadgesUIFilterHelper> filterHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<ActualFilterParams> actualFilterParamsProvider) {
    return new BadgesListFilterModule_ProvideMapper$motivation_releaseFactory(module, resourcesProvider, filterHelperProvider, rxBusProvider, actualFilterParamsProvider);
  }

  public static BadgesTypeMapper provideMapper$motivation_release(BadgesListFilterModule instance,
      ResourceProvider resources, BadgesUIFilterHelper filterHelper, RxBus rxBus,
      ActualFilterParams actualFilterParams) {
    // A null mapper from the module surfaces here as NullPointerException rather than later, in
    // the interactor that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper$motivation_release(resources, filterHelper, rxBus, actualFilterParams));
  }
}
