/*
 * Adapts ViolationModule.provideStore to Dagger's Factory interface: get takes the fragment and
 * the ViolationStoreFactory from their providers and passes both to the module. No result is kept
 * here, so each get call runs provideStore again unless the caller wraps this factory in a caching
 * provider, as the component does.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStore;
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStoreFactory;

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
public final class ViolationModule_ProvideStoreFactory implements Factory<ViolationStore> {
  private final ViolationModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViolationStoreFactory> factoryProvider;

  public ViolationModule_ProvideStoreFactory(ViolationModule module,
      Provider<Fragment> fragmentProvider, Provider<ViolationStoreFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViolationStore get() {
    // Java evaluates arguments left to right, so the fragment is resolved before the store
    // factory, and both providers are asked on every call.
    return provideStore(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ViolationModule_ProvideStoreFactory create(ViolationModule module,
      Provider<Fragment> fragmentProvider, Provider<ViolationStoreFactory> factoryProvider) {
    return new ViolationModule_ProvideStoreFactory(module, fragmentProvider, factoryProvider);
  }

  public static ViolationStore provideStore(ViolationModule instance, Fragment fragment,
      ViolationStoreFactory factory) {
    // If the module returns a null store, this throws NullPointerException instead of passing null
    // on to the dependency binding.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, factory));
  }
}
