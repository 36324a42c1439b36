/*
 * Supplies PhoneConfirmStoreFactory objects from four providers: the Android Application, an
 * MVIKotlin StoreFactory, the phone confirmation Executor and a PhoneConfirmCase. Each get()
 * fetches all four in that order and hands them to newInstance. As a result, the case passed on is
 * whatever the case provider returns at that moment, not one fixed when the factory was created.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store;

import android.app.Application;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneConfirmStoreFactory_Factory implements Factory<PhoneConfirmStoreFactory> {
  private final Provider<Application> appProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Read on every get() call like the other three providers; this class caches nothing between
   * calls.
   */
  private final Provider<PhoneConfirmCase> caseProvider;

  public PhoneConfirmStoreFactory_Factory(Provider<Application> appProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider,
      Provider<PhoneConfirmCase> caseProvider) {
    this.appProvider = appProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.caseProvider = caseProvider;
  }

  @Override
  public PhoneConfirmStoreFactory get() {
    return newInstance(appProvider.get(), storeFactoryProvider.get(), executorProvider.get(), caseProvider.get());
  }

  public static PhoneConfirmStoreFactory_Factory create(Provider<Application> appProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider,
      Provider<PhoneConfirmCase> caseProvider) {
    return new PhoneConfirmStoreFactory_Factory(appProvider, storeFactoryProvider, executorProvider, caseProvider);
  }

  /**
   * The short parameter pcc receives the PhoneConfirmCase. The argument order (app, store factory,
   * executor, case) must match the PhoneConfirmStoreFactory constructor.
   */
  public static PhoneConfirmStoreFactory newInstance(Application app, StoreFactory storeFactory,
      Executor executor, PhoneConfirmCase pcc) {
    return new PhoneConfirmStoreFactory(app, storeFactory, executor, pcc);
  }
}
