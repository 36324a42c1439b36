/*
 * Supplies the BaseAuthHostAutomate for the entry screen. get takes a BaseAuthHostAutomateFactory
 * from the provider and hands it to provideAuthHostAutomate on the held EntryModule.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideAuthHostAutomateFactory implements Factory<BaseAuthHostAutomate> {
  private final EntryModule module;

  // Kept as a Provider so the factory object is requested only when get runs.
  private final Provider<BaseAuthHostAutomateFactory> factoryProvider;

  public EntryModule_ProvideAuthHostAutomateFactory(EntryModule module,
      Provider<BaseAuthHostAutomateFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BaseAuthHostAutomate get() {
    return provideAuthHostAutomate(module, factoryProvider.get());
  }

  public static EntryModule_ProvideAuthHostAutomateFactory create(EntryModule module,
      Provider<BaseAuthHostAutomateFactory> factoryProvider) {
    return new EntryModule_ProvideAuthHostAutomateFactory(module, factoryProvider);
  }

  public static BaseAuthHostAutomate provideAuthHostAutomate(EntryModule instance,
      BaseAuthHostAutomateFactory factory) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, so
    // consumers never receive a null automate.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHostAutomate(factory));
  }
}
