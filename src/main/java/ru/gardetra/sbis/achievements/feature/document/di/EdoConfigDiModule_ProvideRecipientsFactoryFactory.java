/*
 * Creates the RecipientsFactory by passing an SbisThemedContext to
 * EdoConfigDiModule.provideRecipientsFactory. The context comes from a provider that is read on
 * every get call. The static provideRecipientsFactory rejects a null result from the module.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EdoConfigDiModule_ProvideRecipientsFactoryFactory implements Factory<RecipientsFactory> {
  private final EdoConfigDiModule module;

  // Held as a Provider, so constructing this factory resolves nothing; the context is fetched only
  // when a RecipientsFactory is requested.
  private final Provider<SbisThemedContext> themedAppContextProvider;

  public EdoConfigDiModule_ProvideRecipientsFactoryFactory(EdoConfigDiModule module,
      Provider<SbisThemedContext> themedAppContextProvider) {
    this.module = module;
    this.themedAppContextProvider = themedAppContextProvider;
  }

  @Override
  public RecipientsFactory get() {
    // No instance is kept, so two get calls produce two module calls, each with whatever context
    // the provider returns at that moment.
    return provideRecipientsFactory(module, themedAppContextProvider.get());
  }

  public static EdoConfigDiModule_ProvideRecipientsFactoryFactory create(EdoConfigDiModule module,
      Provider<SbisThemedContext> themedAppContextProvider) {
    return new EdoConfigDiModule_ProvideRecipientsFactoryFactory(module, themedAppContextProvider);
  }

  public static RecipientsFactory provideRecipientsFactory(EdoConfigDiModule instance,
      SbisThemedContext themedAppContext) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientsFactory(themedAppContext));
  }
}
