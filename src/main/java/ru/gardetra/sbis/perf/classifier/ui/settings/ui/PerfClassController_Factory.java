/*
 * Builds PerfClassController objects from two values the caller supplies, the fragment and a
 * function that turns a View into a PerfClassView, plus a PerfClassStoreFactory taken from a
 * Provider. It does not implement Factory, because get needs those arguments.
 * PerfClassAssistedFactory_Impl wraps it to expose them through an interface.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment;
import ru.gardetra.sbis.perf.classifier.ui.settings.store.PerfClassStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerfClassController_Factory {
  private final Provider<PerfClassStoreFactory> storeFactoryProvider;

  public PerfClassController_Factory(Provider<PerfClassStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public PerfClassController get(PerfClassSettingsFragment viewClazz,
      Function1<? super View, ? extends PerfClassView> factory) {
    // The store factory is fetched on each call, after the caller's arguments are in hand, and a
    // new controller is returned every time.
    return newInstance(viewClazz, factory, storeFactoryProvider.get());
  }

  public static PerfClassController_Factory create(
      Provider<PerfClassStoreFactory> storeFactoryProvider) {
    return new PerfClassController_Factory(storeFactoryProvider);
  }

  public static PerfClassController newInstance(PerfClassSettingsFragment viewClazz,
      Function1<? super View, ? extends PerfClassView> factory,
      PerfClassStoreFactory storeFactory) {
    return new PerfClassController(viewClazz, factory, storeFactory);
  }
}
