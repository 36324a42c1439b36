/*
 * Supplies a DependencyProvider of ApplicationController from
 * StatementModule.provideControllerProvider, which takes no arguments, so this factory holds only
 * the module. get and the static provideControllerProvider follow the same path. A null from the
 * module surfaces as a NullPointerException.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.staffdoc.generated.ApplicationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideControllerProviderFactory implements Factory<DependencyProvider<ApplicationController>> {
  private final StatementModule module;

  public StatementModule_ProvideControllerProviderFactory(StatementModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ApplicationController> get() {
    // Each call goes back to the module; this class caches nothing between calls.
    return provideControllerProvider(module);
  }

  public static StatementModule_ProvideControllerProviderFactory create(StatementModule module) {
    return new StatementModule_ProvideControllerProviderFactory(module);
  }

  public static DependencyProvider<ApplicationController> provideControllerProvider(
      StatementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideControllerProvider());
  }
}
