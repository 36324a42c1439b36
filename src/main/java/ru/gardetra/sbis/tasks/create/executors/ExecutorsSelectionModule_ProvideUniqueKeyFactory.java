/*
 * Turns the screen's master key into the key used by the executors selection view model, by
 * passing it to `ExecutorsSelectionModule.provideUniqueKey`. The component wraps this class in
 * `DoubleCheck`, so the derivation runs at most once per component.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class ExecutorsSelectionModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final ExecutorsSelectionModule module;

  private final Provider<String> uniqueMasterKeyProvider;

  public ExecutorsSelectionModule_ProvideUniqueKeyFactory(ExecutorsSelectionModule module,
      Provider<String> uniqueMasterKeyProvider) {
    this.module = module;
    this.uniqueMasterKeyProvider = uniqueMasterKeyProvider;
  }

  @Override
  public String get() {
    // Reads the master key on each call; the master key provider in the component is a fixed
    // instance, so repeated calls pass the same string.
    return provideUniqueKey(module, uniqueMasterKeyProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideUniqueKeyFactory create(
      ExecutorsSelectionModule module, Provider<String> uniqueMasterKeyProvider) {
    return new ExecutorsSelectionModule_ProvideUniqueKeyFactory(module, uniqueMasterKeyProvider);
  }

  public static String provideUniqueKey(ExecutorsSelectionModule instance,
      String uniqueMasterKey) {
    // A null key from the module raises `NullPointerException` here, before it can reach the view
    // model provider.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueMasterKey));
  }
}
