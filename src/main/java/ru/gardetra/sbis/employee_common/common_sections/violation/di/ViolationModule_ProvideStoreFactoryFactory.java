/*
 * Adapts ViolationModule.provideStoreFactory, which takes no inputs, to Dagger's Factory
 * interface, so the component can supply the MVIKotlin StoreFactory when it wires the
 * ViolationStoreFactory.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ViolationModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ViolationModule module;

  public ViolationModule_ProvideStoreFactoryFactory(ViolationModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get calls the module again; the component wraps this factory in DoubleCheck so that one
    // StoreFactory is shared per component.
    return provideStoreFactory(module);
  }

  public static ViolationModule_ProvideStoreFactoryFactory create(ViolationModule module) {
    return new ViolationModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ViolationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
