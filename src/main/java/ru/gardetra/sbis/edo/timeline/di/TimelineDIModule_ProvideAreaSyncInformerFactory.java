/*
 * Supplies a DependencyProvider<AreaSyncInformer> from the module without any inputs. In the
 * component, its only consumer is the area sync status publisher factory, and DoubleCheck makes it
 * a single instance per component.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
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
public final class TimelineDIModule_ProvideAreaSyncInformerFactory implements Factory<DependencyProvider<AreaSyncInformer>> {
  private final TimelineDIModule module;

  public TimelineDIModule_ProvideAreaSyncInformerFactory(TimelineDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AreaSyncInformer> get() {
    // Each call goes back to the module, so repeated calls on an unwrapped instance of this
    // factory may yield different objects.
    return provideAreaSyncInformer(module);
  }

  public static TimelineDIModule_ProvideAreaSyncInformerFactory create(TimelineDIModule module) {
    return new TimelineDIModule_ProvideAreaSyncInformerFactory(module);
  }

  public static DependencyProvider<AreaSyncInformer> provideAreaSyncInformer(TimelineDIModule instance) {
    // A null DependencyProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaSyncInformer());
  }
}
