/*
 * Dagger factory that obtains the command runner from ExternalHostModule.provideCommandRunner().
 * It holds only the module, and each get() calls the module method again. The single instance per
 * component therefore comes from the DoubleCheck wrapper in DaggerExternalHostComponent, not from
 * here.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalHostModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<Lifecycle>> {
  private final ExternalHostModule module;

  public ExternalHostModule_ProvideCommandRunnerFactory(ExternalHostModule module) {
    this.module = module;
  }

  @Override
  public BaseCommandRunner<Lifecycle> get() {
    // Delegates to the static method so that component code and this factory share one path,
    // including the null check.
    return provideCommandRunner(module);
  }

  public static ExternalHostModule_ProvideCommandRunnerFactory create(ExternalHostModule module) {
    return new ExternalHostModule_ProvideCommandRunnerFactory(module);
  }

  public static BaseCommandRunner<Lifecycle> provideCommandRunner(ExternalHostModule instance) {
    // A null result from the module method throws NullPointerException here instead of travelling
    // further into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
