/*
 * Dagger factory that exposes CallMethodModule's presenter method as a Factory. get() forwards to
 * the static helper, which calls the module and throws a NullPointerException if the module
 * returns null. The empty ScopeMetadata marks the binding as unscoped, so each get() yields
 * whatever new presenter the module builds.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallMethodModule_ProvideCallMethodSelectionPresenterFactory implements Factory<CallMethodSelectionContract.Presenter> {
  // This is the only state the factory holds; the constructor and create() just store it.
  private final CallMethodModule module;

  public CallMethodModule_ProvideCallMethodSelectionPresenterFactory(CallMethodModule module) {
    this.module = module;
  }

  @Override
  public CallMethodSelectionContract.Presenter get() {
    return provideCallMethodSelectionPresenter(module);
  }

  public static CallMethodModule_ProvideCallMethodSelectionPresenterFactory create(
      CallMethodModule module) {
    return new CallMethodModule_ProvideCallMethodSelectionPresenterFactory(module);
  }

  public static CallMethodSelectionContract.Presenter provideCallMethodSelectionPresenter(
      CallMethodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallMethodSelectionPresenter());
  }
}
