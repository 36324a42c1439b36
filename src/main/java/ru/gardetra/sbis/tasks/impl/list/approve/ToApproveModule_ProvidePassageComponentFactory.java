/*
 * Adapts ToApproveModule.providePassageComponent to Dagger's Factory interface. It takes the same
 * two inputs as the mass-passage binding, the fragment and the parent's TasksDependency. Under the
 * component's DoubleCheck wrapper the passage component is built once per component.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final ToApproveModule module;

  private final Provider<ToApproveFragment> fragmentProvider;

  private final Provider<TasksDependency> dependencyProvider;

  public ToApproveModule_ProvidePassageComponentFactory(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    // Inputs resolve left to right on every call to the bare factory, and nothing is stored here.
    return providePassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static ToApproveModule_ProvidePassageComponentFactory create(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    return new ToApproveModule_ProvidePassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(ToApproveModule instance,
      ToApproveFragment fragment, TasksDependency dependency) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, dependency));
  }
}
