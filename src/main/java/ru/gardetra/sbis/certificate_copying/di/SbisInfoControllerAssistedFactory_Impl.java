/*
 * Builds SbisInfoController objects on request: inject forwards an SbisInfoContainer and a
 * View-to-SbisInfoView function to the stored delegate and returns whatever it builds. The static
 * methods expose one adapter through an InstanceFactory, so Dagger returns that same adapter on
 * every lookup.
 */
package ru.gardetra.sbis.certificate_copying.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer;
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoController;
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoController_Factory;
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoView;

/**
 * Implements SbisInfoControllerAssistedFactory but delegates to SbisInfoController_Factory. The
 * caller provides the container and view getter.
 */
@DaggerGenerated
public final class SbisInfoControllerAssistedFactory_Impl implements SbisInfoControllerAssistedFactory {
  /**
   * This is the only state. It is set once in the constructor and shared by every inject call.
   */
  private final SbisInfoController_Factory delegateFactory;

  public SbisInfoControllerAssistedFactory_Impl(SbisInfoController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SbisInfoController inject(SbisInfoContainer injectedFragment,
      Function1<? super View, SbisInfoView> viewGetter) {
    // Argument order matches the delegate's get, with the container first and the view getter
    // second. Swapping them would not compile, since the two parameter types differ.
    return delegateFactory.get(injectedFragment, viewGetter);
  }

  public static Provider<SbisInfoControllerAssistedFactory> create(
      SbisInfoController_Factory delegateFactory) {
    return InstanceFactory.create(new SbisInfoControllerAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SbisInfoControllerAssistedFactory> createFactoryProvider(
      SbisInfoController_Factory delegateFactory) {
    return InstanceFactory.create(new SbisInfoControllerAssistedFactory_Impl(delegateFactory));
  }
}
