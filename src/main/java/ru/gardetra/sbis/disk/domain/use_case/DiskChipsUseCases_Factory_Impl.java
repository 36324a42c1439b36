/*
 * Adapts DiskChipsUseCases_Factory to the DiskChipsUseCases.Factory interface by forwarding the
 * scope argument to the delegate's get.
 */
package ru.gardetra.sbis.disk.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.disk.domain.model.DiskChipsScope;

@DaggerGenerated
public final class DiskChipsUseCases_Factory_Impl implements DiskChipsUseCases.Factory {
  private final DiskChipsUseCases_Factory delegateFactory;

  public DiskChipsUseCases_Factory_Impl(DiskChipsUseCases_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskChipsUseCases create(DiskChipsScope scope) {
    return delegateFactory.get(scope);
  }

  /**
   * Each static builder wraps a new adapter in InstanceFactory, so the returned provider yields
   * that one adapter every time. The two builders differ only in which Provider type they return.
   */
  public static Provider<DiskChipsUseCases.Factory> createFactoryProvider(
      DiskChipsUseCases_Factory delegateFactory) {
    return InstanceFactory.create(new DiskChipsUseCases_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskChipsUseCases.Factory> create(
      DiskChipsUseCases_Factory delegateFactory) {
    return InstanceFactory.create(new DiskChipsUseCases_Factory_Impl(delegateFactory));
  }
}
