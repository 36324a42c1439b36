/*
 * Dagger factory that delegates to the host module's provideCommandRunner and rejects a null
 * result; caching is left to the DoubleCheck wrapper that the host component puts around it.
 */
package ru.gardetra.sbis.my_documents.feature.host.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyDocsHostModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<Lifecycle>> {
  private final MyDocsHostModule module;

  public MyDocsHostModule_ProvideCommandRunnerFactory(MyDocsHostModule module) {
    this.module = module;
  }

  /**
   * Each get asks the module again, so without that wrapper every call would produce a new runner.
   */
  @Override
  public BaseCommandRunner<Lifecycle> get() {
    return provideCommandRunner(module);
  }

  public static MyDocsHostModule_ProvideCommandRunnerFactory create(MyDocsHostModule module) {
    return new MyDocsHostModule_ProvideCommandRunnerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static BaseCommandRunner<Lifecycle> provideCommandRunner(MyDocsHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
