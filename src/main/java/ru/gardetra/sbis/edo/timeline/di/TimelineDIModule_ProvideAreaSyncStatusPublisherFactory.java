/*
 * Supplies the AreaSyncStatusPublisher that the component exposes through
 * getAreaSyncStatusPublisher. It takes the DependencyProvider<AreaSyncInformer> from its own
 * provider and hands it to the module's publisher method. The component passes the cached informer
 * provider and wraps this factory in DoubleCheck, so both the informer holder and the publisher
 * are built once per component, on the first call to getAreaSyncStatusPublisher.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_ProvideAreaSyncStatusPublisherFactory implements Factory<AreaSyncStatusPublisher> {
  private final TimelineDIModule module;

  // Holds a provider rather than the DependencyProvider itself, so the informer holder is not
  // created until get() runs.
  private final Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformerProvider;

  public TimelineDIModule_ProvideAreaSyncStatusPublisherFactory(TimelineDIModule module,
      Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformerProvider) {
    this.module = module;
    this.areaSyncInformerProvider = areaSyncInformerProvider;
  }

  @Override
  public AreaSyncStatusPublisher get() {
    // Each call fetches the informer holder and calls the module again; this factory keeps no
    // result of its own.
    return provideAreaSyncStatusPublisher(module, areaSyncInformerProvider.get());
  }

  public static TimelineDIModule_ProvideAreaSyncStatusPublisherFactory create(
      TimelineDIModule module,
      Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformerProvider) {
    return new TimelineDIModule_ProvideAreaSyncStatusPublisherFactory(module, areaSyncInformerProvider);
  }

  public static AreaSyncStatusPublisher provideAreaSyncStatusPublisher(
      TimelineDIModule instance, DependencyProvider<AreaSyncInformer> areaSyncInformer) {
    // A null publisher from the module throws NullPointerException rather than being returned to
    // the caller of getAreaSyncStatusPublisher.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaSyncStatusPublisher(areaSyncInformer));
  }
}
