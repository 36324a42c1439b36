/*
 * Supplies a RecipientsFactory to injection by passing a SbisThemedContext, taken from an injected
 * provider, to Module.provideEmployeesFactory. The component builds this object through create,
 * and each get() then resolves the context again and calls the module. The class stores only the
 * module and the provider and keeps no built result, so repeated get() calls repeat the module
 * call. The static provideEmployeesFactory runs the same construction for callers that hold a
 * Module and a context but no factory.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideEmployeesFactoryFactory implements Factory<RecipientsFactory> {
  private final Module module;

  // Kept as a provider, not a resolved context, so the context binding is only looked up when
  // get() runs, not when this factory is built.
  private final Provider<SbisThemedContext> themedAppContextProvider;

  public Module_ProvideEmployeesFactoryFactory(Module module,
      Provider<SbisThemedContext> themedAppContextProvider) {
    this.module = module;
    this.themedAppContextProvider = themedAppContextProvider;
  }

  @Override
  public RecipientsFactory get() {
    return provideEmployeesFactory(module, themedAppContextProvider.get());
  }

  public static Module_ProvideEmployeesFactoryFactory create(Module module,
      Provider<SbisThemedContext> themedAppContextProvider) {
    return new Module_ProvideEmployeesFactoryFactory(module, themedAppContextProvider);
  }

  public static RecipientsFactory provideEmployeesFactory(Module instance,
      SbisThemedContext themedAppContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // RecipientsFactory never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesFactory(themedAppContext));
  }
}
