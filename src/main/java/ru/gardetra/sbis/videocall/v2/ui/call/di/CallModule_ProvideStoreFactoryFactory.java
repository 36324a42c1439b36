/*
 * Dagger factory that asks the call module for the MVIKotlin StoreFactory each time get() runs.
 * DaggerCallComponent memoises it with DoubleCheck, so one StoreFactory serves a whole component.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope")
@QualifierMetadata
@DaggerGenerated
public final class CallModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CallModule module;

  public CallModule_ProvideStoreFactoryFactory(CallModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CallModule_ProvideStoreFactoryFactory create(CallModule module) {
    return new CallModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CallModule instance) {
    // A null result from the module raises NullPointerException here instead of reaching the store
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
