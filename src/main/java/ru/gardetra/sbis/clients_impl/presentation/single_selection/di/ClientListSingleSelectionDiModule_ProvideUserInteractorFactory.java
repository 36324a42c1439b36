/*
 * Supplies the user interactor for the single-selection screen by delegating to the module's
 * provideUserInteractor with the current-account and employees-controller feature providers.
 * Unlike the view-model provisions, the result is marked nullable and returned without a null
 * check, so get() can yield null and a consumer such as the single-selection view-model factory
 * must accept that. The static helpers let a component build this factory or invoke the provision
 * without an instance. No result is cached, so every get() calls the module method again.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.UserInteractor;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@ScopeMetadata("ru.gardetra.sbis.clients_impl.presentation.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientListSingleSelectionDiModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final ClientListSingleSelectionDiModule module;

  /**
   * Yields the FeatureProvider wrapper around the account feature, because that wrapper is what
   * the module method takes.
   */
  private final Provider<FeatureProvider<CurrentAccount>> currentAccountProvider;

  /**
   * The nested Provider type here belongs to EmployeesControllerWrapper and is a different type
   * from the javax.inject.Provider that wraps it.
   */
  private final Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerWrapperProvider;

  public ClientListSingleSelectionDiModule_ProvideUserInteractorFactory(
      ClientListSingleSelectionDiModule module,
      Provider<FeatureProvider<CurrentAccount>> currentAccountProvider,
      Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerWrapperProvider) {
    this.module = module;
    this.currentAccountProvider = currentAccountProvider;
    this.employeesControllerWrapperProvider = employeesControllerWrapperProvider;
  }

  @Override
  @Nullable
  public UserInteractor get() {
    // The @Nullable on both get() and provideUserInteractor marks a null result as allowed for
    // this binding.
    return provideUserInteractor(module, currentAccountProvider.get(), employeesControllerWrapperProvider.get());
  }

  public static ClientListSingleSelectionDiModule_ProvideUserInteractorFactory create(
      ClientListSingleSelectionDiModule module,
      Provider<FeatureProvider<CurrentAccount>> currentAccountProvider,
      Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerWrapperProvider) {
    return new ClientListSingleSelectionDiModule_ProvideUserInteractorFactory(module, currentAccountProvider, employeesControllerWrapperProvider);
  }

  @Nullable
  public static UserInteractor provideUserInteractor(ClientListSingleSelectionDiModule instance,
      FeatureProvider<CurrentAccount> currentAccount,
      FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapper) {
    // The module's result is returned as is, with no checkNotNullFromProvides call like the one
    // the view-model provisions make.
    return instance.provideUserInteractor(currentAccount, employeesControllerWrapper);
  }
}
