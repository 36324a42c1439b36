/*
 * Adapts ViolationModule.provideDependency to Dagger's Factory interface so the component can
 * request the block dependency through a provider. get fetches the store from storeProvider and
 * passes it to the module method. Nothing is cached here, so the only caching is whatever wrapper
 * the component places around this factory.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency;
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStore;
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView;
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.employee_common.common_sections.violation.di.ViolationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViolationModule_ProvideDependencyFactory implements Factory<BlockDependency<ViolationView.Factory, ViolationViewController>> {
  private final ViolationModule module;

  private final Provider<ViolationStore> storeProvider;

  public ViolationModule_ProvideDependencyFactory(ViolationModule module,
      Provider<ViolationStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public BlockDependency<ViolationView.Factory, ViolationViewController> get() {
    // storeProvider is asked again on every call; with the component's cached store provider, this
    // gives the same store each time.
    return provideDependency(module, storeProvider.get());
  }

  public static ViolationModule_ProvideDependencyFactory create(ViolationModule module,
      Provider<ViolationStore> storeProvider) {
    return new ViolationModule_ProvideDependencyFactory(module, storeProvider);
  }

  public static BlockDependency<ViolationView.Factory, ViolationViewController> provideDependency(
      ViolationModule instance, ViolationStore store) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDependency(store));
  }
}
