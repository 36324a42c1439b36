/*
 * Builds the host router for the employees registry screen by passing a command runner and the
 * registry fragment to EmployeesHostModule.provideHostRouterInterface. An instance keeps the
 * module and two providers. Each get() resolves both providers and hands the values to the static
 * method, which makes the module call and rejects a null result. Nothing is cached here, so every
 * get() asks the module again for a router.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesHostRouter;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesRegistryFragment;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

/**
 * Dagger-фабрика, которая создаёт роутер для взаимодействия с хостом.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeesHostModule_ProvideHostRouterInterfaceFactory implements Factory<EmployeesHostRouter> {
  private final EmployeesHostModule module;

  private final Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider;

  private final Provider<EmployeesRegistryFragment> fragmentProvider;

  public EmployeesHostModule_ProvideHostRouterInterfaceFactory(
          EmployeesHostModule module,
          Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
          Provider<EmployeesRegistryFragment> fragmentProvider) {
    this.module = module;
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static EmployeesHostModule_ProvideHostRouterInterfaceFactory create(
          EmployeesHostModule module,
          Provider<BaseCommandRunner<Lifecycle>> commandRunnerProvider,
          Provider<EmployeesRegistryFragment> fragmentProvider) {
    return new EmployeesHostModule_ProvideHostRouterInterfaceFactory(module, commandRunnerProvider, fragmentProvider);
  }

  public static EmployeesHostRouter provideHostRouterInterface(EmployeesHostModule instance,
                                         BaseCommandRunner<Lifecycle> commandRunner,
                                         EmployeesRegistryFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null router fails here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouterInterface(commandRunner, fragment));
  }

  @Override
  public EmployeesHostRouter get() {
    // The command runner is resolved before the fragment, matching the parameter order of the
    // module method.
    return provideHostRouterInterface(module, commandRunnerProvider.get(), fragmentProvider.get());
  }
}
