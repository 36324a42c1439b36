/*
 * Implements the registry injector by delegating to the controller factory, handing over the
 * fragment each call supplies. The two static methods wrap a new injector in an InstanceFactory,
 * differing only in the Provider type they return.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.MyDocumentsFragment;
import ru.gardetra.sbis.my_documents.ui.MyDocumentsController;
import ru.gardetra.sbis.my_documents.ui.MyDocumentsController_Factory;

@DaggerGenerated
public final class MyDocsRegistryComponent_Injector_Impl implements MyDocsRegistryComponent.Injector {
  private final MyDocumentsController_Factory delegateFactory;

  public MyDocsRegistryComponent_Injector_Impl(MyDocumentsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * A fresh controller is built on each call, so calling inject twice for one fragment yields two
   * separate controllers.
   */
  @Override
  public MyDocumentsController inject(MyDocumentsFragment fragment) {
    return delegateFactory.get(fragment);
  }

  /**
   * Returns the injector as a javax.inject.Provider; the registry component uses
   * createFactoryProvider instead.
   */
  public static Provider<MyDocsRegistryComponent.Injector> create(
      MyDocumentsController_Factory delegateFactory) {
    return InstanceFactory.create(new MyDocsRegistryComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MyDocsRegistryComponent.Injector> createFactoryProvider(
      MyDocumentsController_Factory delegateFactory) {
    return InstanceFactory.create(new MyDocsRegistryComponent_Injector_Impl(delegateFactory));
  }
}
