/*
 * Adapts CopyingController_Factory to the CopyingFragmentControllerAssistedFactory interface:
 * inject passes the fragment and a function that maps a View to a CopyingView straight to the
 * delegate, which builds the controller. The static methods wrap one adapter in an
 * InstanceFactory, so every lookup through that provider returns the same adapter object.
 */
package ru.gardetra.sbis.certificate_copying.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_copying.mvi.CopyingView;
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingController;
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingController_Factory;
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment;

@DaggerGenerated
public final class CopyingFragmentControllerAssistedFactory_Impl implements CopyingFragmentControllerAssistedFactory {
  private final CopyingController_Factory delegateFactory;

  public CopyingFragmentControllerAssistedFactory_Impl(CopyingController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CopyingController inject(CopyingFragment injectedFragment, Function1<? super View, CopyingView> viewGetter) {
    // Neither argument is checked here, so the delegate's handling of a null fragment or view
    // getter decides the outcome.
    return delegateFactory.get(injectedFragment, viewGetter);
  }

  public static Provider<CopyingFragmentControllerAssistedFactory> create(
      CopyingController_Factory delegateFactory) {
    return InstanceFactory.create(new CopyingFragmentControllerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of adapter as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<CopyingFragmentControllerAssistedFactory> createFactoryProvider(
      CopyingController_Factory delegateFactory) {
    return InstanceFactory.create(new CopyingFragmentControllerAssistedFactory_Impl(delegateFactory));
  }
}
