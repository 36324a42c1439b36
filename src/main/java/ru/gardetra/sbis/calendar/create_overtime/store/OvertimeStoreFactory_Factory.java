/*
 * Builds OvertimeStoreFactory objects for Dagger. One Provider is held for each constructor
 * dependency. Each get() call pulls one value from every provider and passes them through
 * newInstance into the constructor, so each call returns a new OvertimeStoreFactory. create is the
 * static way to build this factory from providers, and newInstance builds from values that are
 * already resolved.
 */
package ru.gardetra.sbis.calendar.create_overtime.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeAnalytics;
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OvertimeStoreFactory_Factory implements Factory<OvertimeStoreFactory> {
  /**
   * The six provider fields are fixed at construction and only read in get(); the constructor does
   * not check them, so a null provider fails with NullPointerException at the first get().
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<OvertimeDocument> overtimeDocumentProvider;

  private final Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider;

  private final Provider<OvertimeAnalytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public OvertimeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<OvertimeDocument> overtimeDocumentProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider,
      Provider<OvertimeAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.overtimeDocumentProvider = overtimeDocumentProvider;
    this.loadEmployeePositionsUseCaseProvider = loadEmployeePositionsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OvertimeStoreFactory get() {
    // Each provider is asked once per call, in constructor order. Whether the dependencies are
    // shared or new depends on each provider's own scope, not on this class.
    return newInstance(storeFactoryProvider.get(), loginInterfaceProvider.get(), overtimeDocumentProvider.get(), loadEmployeePositionsUseCaseProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }

  public static OvertimeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<OvertimeDocument> overtimeDocumentProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider,
      Provider<OvertimeAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new OvertimeStoreFactory_Factory(storeFactoryProvider, loginInterfaceProvider, overtimeDocumentProvider, loadEmployeePositionsUseCaseProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Both get() and direct callers go through this method, so there is one place where the argument
   * order must match the OvertimeStoreFactory constructor.
   */
  public static OvertimeStoreFactory newInstance(StoreFactory storeFactory,
      LoginInterface loginInterface, OvertimeDocument overtimeDocument,
      LoadEmployeePositionsUseCase loadEmployeePositionsUseCase, OvertimeAnalytics analytics,
      ResourceProvider resourceProvider) {
    return new OvertimeStoreFactory(storeFactory, loginInterface, overtimeDocument, loadEmployeePositionsUseCase, analytics, resourceProvider);
  }
}
