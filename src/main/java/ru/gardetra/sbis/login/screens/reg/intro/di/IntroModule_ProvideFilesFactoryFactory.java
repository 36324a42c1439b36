/*
 * Dagger factory for the SbisFilesPickerFactory binding produced by
 * IntroModule.provideFilesFactory from an AuthDependency. Unlike the agreements binding, this one
 * is marked @Nullable, so the module's result is returned as is without a not-null check, and
 * consumers must handle null. Each get() reads the dependency provider once and calls the module
 * method again.
 */
package ru.gardetra.sbis.login.screens.reg.intro.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.login.contract.AuthDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroModule_ProvideFilesFactoryFactory implements Factory<SbisFilesPickerFactory> {
  private final IntroModule module;

  private final Provider<AuthDependency> dependencyProvider;

  public IntroModule_ProvideFilesFactoryFactory(IntroModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public SbisFilesPickerFactory get() {
    return provideFilesFactory(module, dependencyProvider.get());
  }

  public static IntroModule_ProvideFilesFactoryFactory create(IntroModule module,
      Provider<AuthDependency> dependencyProvider) {
    return new IntroModule_ProvideFilesFactoryFactory(module, dependencyProvider);
  }

  @Nullable
  public static SbisFilesPickerFactory provideFilesFactory(IntroModule instance,
      AuthDependency dependency) {
    // No Preconditions wrapper here: a null from the module passes straight through to the
    // injection site.
    return instance.provideFilesFactory(dependency);
  }
}
