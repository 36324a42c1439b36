package ru.gardetra.sbis.certificate_copying.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoContainer;
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoController;
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoController_Factory;
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoView;

/**
 * Implements SbisInfoControllerAssistedFactory but delegates to SabyInfoController_Factory. The
 * caller provides the container and view getter.
 */
@DaggerGenerated
public final class SbisInfoControllerAssistedFactory_Impl implements SbisInfoControllerAssistedFactory {
  private final SabyInfoController_Factory delegateFactory;

  public SbisInfoControllerAssistedFactory_Impl(SabyInfoController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SabyInfoController inject(SabyInfoContainer injectedFragment,
      Function1<? super View, SabyInfoView> viewGetter) {
    // A new controller is built on every call, and no reference to it is kept.
    return delegateFactory.get(injectedFragment, viewGetter);
  }

  /**
   * Wraps a fresh Impl per call. This overload and the next differ only in their Provider return
   * type.
   */
  public static Provider<SbisInfoControllerAssistedFactory> create(
      SabyInfoController_Factory delegateFactory) {
    return InstanceFactory.create(new SbisInfoControllerAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SbisInfoControllerAssistedFactory> createFactoryProvider(
      SabyInfoController_Factory delegateFactory) {
    return InstanceFactory.create(new SbisInfoControllerAssistedFactory_Impl(delegateFactory));
  }
}
