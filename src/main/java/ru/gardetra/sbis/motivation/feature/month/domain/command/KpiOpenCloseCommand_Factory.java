/*
 * Creates KpiOpenCloseCommand objects from an injected RxBus. create() wraps the provider, and
 * each get() fetches the bus and builds a fresh command through newInstance().
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

/**
 * The empty qualifier metadata means the RxBus dependency is matched by type alone.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiOpenCloseCommand_Factory implements Factory<KpiOpenCloseCommand> {
  private final Provider<RxBus> rxBusProvider;

  public KpiOpenCloseCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public KpiOpenCloseCommand get() {
    // Nothing is cached here, so any reuse of the command within the fragment scope comes from the
    // component.
    return newInstance(rxBusProvider.get());
  }

  public static KpiOpenCloseCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new KpiOpenCloseCommand_Factory(rxBusProvider);
  }

  public static KpiOpenCloseCommand newInstance(RxBus rxBus) {
    return new KpiOpenCloseCommand(rxBus);
  }
}
