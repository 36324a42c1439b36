/*
 * Gives the QR screen its controller factory: inject hands a QrContainer and a View-to-QrView
 * function to QrController_Factory, which returns the QrController. The adapter holds only the
 * delegate, so one instance can serve many containers.
 */
package ru.gardetra.sbis.certificate_copying.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer;
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrController;
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrController_Factory;
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrView;

@DaggerGenerated
public final class QrControllerAssistedFactory_Impl implements QrControllerAssistedFactory {
  private final QrController_Factory delegateFactory;

  public QrControllerAssistedFactory_Impl(QrController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrController inject(QrContainer injectedFragment, Function1<? super View, QrView> viewGetter) {
    return delegateFactory.get(injectedFragment, viewGetter);
  }

  /**
   * InstanceFactory hands back this single adapter on each get(). The two static methods differ
   * only in the provider type they return.
   */
  public static Provider<QrControllerAssistedFactory> create(
      QrController_Factory delegateFactory) {
    return InstanceFactory.create(new QrControllerAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<QrControllerAssistedFactory> createFactoryProvider(
      QrController_Factory delegateFactory) {
    return InstanceFactory.create(new QrControllerAssistedFactory_Impl(delegateFactory));
  }
}
