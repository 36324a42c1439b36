/*
 * Supplies the MVIKotlin StoreFactory from UnconfirmContactModule.provideStoreFactory, which takes
 * no arguments, so this factory needs only the module. Each get() calls the module again; nothing
 * is cached here.
 */
package ru.gardetra.sbis.login.unconfirm.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmContactModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final UnconfirmContactModule module;

  public UnconfirmContactModule_ProvideStoreFactoryFactory(UnconfirmContactModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  // Each call builds a new factory bound to the given module.
  public static UnconfirmContactModule_ProvideStoreFactoryFactory create(
      UnconfirmContactModule module) {
    return new UnconfirmContactModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(UnconfirmContactModule instance) {
    // A null from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
