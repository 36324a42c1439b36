/*
 * Supplies the MVIKotlin StoreFactory from the fragment module companion and takes no inputs.
 * create() returns one stateless shared instance from InstanceHolder, which exists once that
 * holder class is initialized. The factory does no caching, so whether stores share one
 * StoreFactory depends on the component applying the fragment scope.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.hello_screen.di.HelloScreenFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelloScreenFragmentModule_Companion_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static HelloScreenFragmentModule_Companion_ProvideStoreFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    // A null from the module method throws a NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(HelloScreenFragmentModule.Companion.provideStoreFactory());
  }

  public static final class InstanceHolder {
    private static final HelloScreenFragmentModule_Companion_ProvideStoreFactoryFactory INSTANCE = new HelloScreenFragmentModule_Companion_ProvideStoreFactoryFactory();

    private InstanceHolder() {
    }
  }
}
