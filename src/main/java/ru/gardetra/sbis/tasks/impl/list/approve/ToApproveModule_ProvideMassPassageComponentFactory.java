/*
 * Adapts ToApproveModule.provideMassPassageComponent to Dagger's Factory interface. It resolves
 * the fragment and the parent's TasksDependency, then lets the module build the mass-passage
 * component. Under the component's DoubleCheck wrapper this happens once, on the first
 * getMassPassagesComponent call.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvideMassPassageComponentFactory implements Factory<MassPassagesComponent> {
  private final ToApproveModule module;

  private final Provider<ToApproveFragment> fragmentProvider;

  private final Provider<TasksDependency> dependencyProvider;

  public ToApproveModule_ProvideMassPassageComponentFactory(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MassPassagesComponent get() {
    // Both inputs are fetched on every call on the bare factory; only the component's wrapper
    // prevents repeated construction.
    return provideMassPassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static ToApproveModule_ProvideMassPassageComponentFactory create(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider, Provider<TasksDependency> dependencyProvider) {
    return new ToApproveModule_ProvideMassPassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  public static MassPassagesComponent provideMassPassageComponent(ToApproveModule instance,
      ToApproveFragment fragment, TasksDependency dependency) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMassPassageComponent(fragment, dependency));
  }
}
