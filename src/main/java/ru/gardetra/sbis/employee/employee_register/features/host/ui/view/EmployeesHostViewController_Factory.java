/*
 * Builds EmployeesHostViewController objects for Dagger from providers of the host fragment, its
 * router, an EmployeesHostStoreFactory and an EmployeesHostView.Factory. create() wraps the four
 * providers. get() reads one value from each and hands them, in constructor order, to
 * newInstance(), which calls the controller constructor. No controller is stored, so each get()
 * builds a new one and re-reads every provider.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStoreFactory;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHostFragment;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesHostViewController_Factory implements Factory<EmployeesHostViewController> {
  private final Provider<EmployeesHostFragment> fragmentProvider;

  private final Provider<EmployeesHostFragmentRouter> routerProvider;

  // Its type is the one EmployeesHostStoreFactory_Factory produces; whichever provider the caller
  // passes here decides where each controller's store factory comes from.
  private final Provider<EmployeesHostStoreFactory> storeFactoryProvider;

  private final Provider<EmployeesHostView.Factory> viewFactoryProvider;

  public EmployeesHostViewController_Factory(Provider<EmployeesHostFragment> fragmentProvider,
      Provider<EmployeesHostFragmentRouter> routerProvider,
      Provider<EmployeesHostStoreFactory> storeFactoryProvider,
      Provider<EmployeesHostView.Factory> viewFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public EmployeesHostViewController get() {
    // Providers are read only at call time, so the fragment, router and factories a controller
    // receives are whatever those providers return at the moment get() runs.
    return newInstance(fragmentProvider.get(), routerProvider.get(), storeFactoryProvider.get(), viewFactoryProvider.get());
  }

  public static EmployeesHostViewController_Factory create(
      Provider<EmployeesHostFragment> fragmentProvider,
      Provider<EmployeesHostFragmentRouter> routerProvider,
      Provider<EmployeesHostStoreFactory> storeFactoryProvider,
      Provider<EmployeesHostView.Factory> viewFactoryProvider) {
    return new EmployeesHostViewController_Factory(fragmentProvider, routerProvider, storeFactoryProvider, viewFactoryProvider);
  }

  public static EmployeesHostViewController newInstance(EmployeesHostFragment fragment,
      EmployeesHostFragmentRouter router, EmployeesHostStoreFactory storeFactory,
      EmployeesHostView.Factory viewFactory) {
    return new EmployeesHostViewController(fragment, router, storeFactory, viewFactory);
  }
}
