/*
 * Implements the assisted factory by forwarding each call to a PerfClassController_Factory. The
 * caller passes the fragment and the view-building function, and the delegate adds the store
 * factory from injection. Both static create methods wrap one instance, so every get on the
 * returned Provider yields that same object.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment;
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassController;
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassController_Factory;
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassView;

@DaggerGenerated
public final class PerfClassAssistedFactory_Impl implements PerfClassAssistedFactory {
  private final PerfClassController_Factory delegateFactory;

  public PerfClassAssistedFactory_Impl(PerfClassController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PerfClassController inject(PerfClassSettingsFragment viewClazz,
      Function1<? super View, ? extends PerfClassView> factory) {
    // The two caller arguments pass through unchanged. delegateFactory.get fetches the store
    // factory on each call and constructs a new controller each time.
    return delegateFactory.get(viewClazz, factory);
  }

  public static Provider<PerfClassAssistedFactory> create(
      PerfClassController_Factory delegateFactory) {
    return InstanceFactory.create(new PerfClassAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Wraps one instance in the same way as create, but returns it under dagger's own Provider type.
   */
  public static dagger.internal.Provider<PerfClassAssistedFactory> createFactoryProvider(
      PerfClassController_Factory delegateFactory) {
    return InstanceFactory.create(new PerfClassAssistedFactory_Impl(delegateFactory));
  }
}
