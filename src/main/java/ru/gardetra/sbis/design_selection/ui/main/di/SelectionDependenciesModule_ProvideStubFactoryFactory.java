/*
 * Supplies the StubFactory used by the selection feature by forwarding to
 * SelectionDependenciesModule.provideStubFactory. create wraps a module instance, get passes that
 * module to the static provideStubFactory, and the result is null-checked before it is returned.
 * Nothing is cached here, so every get call asks the module again.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud3.view.StubFactory;

/**
 * Dagger factory of SelectionDependenciesModule.provideStubFactory.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDependenciesModule_ProvideStubFactoryFactory implements Factory<StubFactory> {
  private final SelectionDependenciesModule module;

  public SelectionDependenciesModule_ProvideStubFactoryFactory(SelectionDependenciesModule module) {
    this.module = module;
  }

  @Override
  public StubFactory get() {
    return provideStubFactory(module);
  }

  public static SelectionDependenciesModule_ProvideStubFactoryFactory create(SelectionDependenciesModule module) {
    return new SelectionDependenciesModule_ProvideStubFactoryFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null StubFactory fails here rather than later at its user.
  public static StubFactory provideStubFactory(SelectionDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory());
  }
}
