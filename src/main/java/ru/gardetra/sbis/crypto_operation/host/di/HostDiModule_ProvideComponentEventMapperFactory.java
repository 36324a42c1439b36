/*
 * Supplies the EventMapper from ComponentEvent to LifecycleBoundEvent that
 * HostDiModule.provideComponentEventMapper returns. The mapper takes no inputs from the graph, so
 * the factory holds only the module, and each get() asks the module again.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper;
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent;
import ru.gardetra.sbis.crypto_operation.component.ComponentEvent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideComponentEventMapperFactory implements Factory<EventMapper<ComponentEvent, LifecycleBoundEvent>> {
  private final HostDiModule module;

  public HostDiModule_ProvideComponentEventMapperFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public EventMapper<ComponentEvent, LifecycleBoundEvent> get() {
    return provideComponentEventMapper(module);
  }

  public static HostDiModule_ProvideComponentEventMapperFactory create(HostDiModule module) {
    return new HostDiModule_ProvideComponentEventMapperFactory(module);
  }

  public static EventMapper<ComponentEvent, LifecycleBoundEvent> provideComponentEventMapper(
      HostDiModule instance) {
    // Non-null is enforced here: if the module returns null, checkNotNullFromProvides throws
    // NullPointerException, and null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentEventMapper());
  }
}
