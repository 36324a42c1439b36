/*
 * Implements CertificatesListControllerAssistedFactory by forwarding to
 * CertificatesListController_Factory. The caller supplies the fragment and the view-building
 * function at runtime, and the delegate supplies the injected dependencies. The two static methods
 * wrap one instance of this class in InstanceFactory so it can be bound as a Provider.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListController;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi.CertificatesListView;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment;

@DaggerGenerated
public final class CertificatesListControllerAssistedFactory_Impl implements CertificatesListControllerAssistedFactory {
  private final CertificatesListController_Factory delegateFactory;

  public CertificatesListControllerAssistedFactory_Impl(CertificatesListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CertificatesListController create(CertificatesListFragment fragment,
      Function1<? super View, CertificatesListView> viewFactory) {
    // Both runtime arguments pass straight through to the delegate. Every call yields a new
    // controller, built from whatever the delegate's providers return at that moment.
    return delegateFactory.get(fragment, viewFactory);
  }

  /**
   * This method and createFactoryProvider build the same wrapper and differ only in the declared
   * Provider type. In both, InstanceFactory returns that single wrapper on every get.
   */
  public static javax.inject.Provider<CertificatesListControllerAssistedFactory> create(
      CertificatesListController_Factory delegateFactory) {
    return InstanceFactory.create(new CertificatesListControllerAssistedFactory_Impl(delegateFactory));
  }

  public static Provider<CertificatesListControllerAssistedFactory> createFactoryProvider(
      CertificatesListController_Factory delegateFactory) {
    return InstanceFactory.create(new CertificatesListControllerAssistedFactory_Impl(delegateFactory));
  }
}
