/*
 * Supplies the maximum number of persons to show as an Integer binding. get() fetches a
 * ResourceProvider from its provider and passes it, with the held module, to the module's
 * provideMaxShownPersonsNumber. The binding carries a javax.inject.Named qualifier, so consumers
 * must ask for it by that name. The factory itself stores no result, so each get() call asks the
 * provider and the module again.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarCardModule_ProvideMaxShownPersonsNumberFactory implements Factory<Integer> {
  /**
   * Module instance whose provide method computes the value; the factory only forwards calls to
   * it.
   */
  private final WebinarCardModule module;

  private final Provider<ResourceProvider> providerProvider;

  public WebinarCardModule_ProvideMaxShownPersonsNumberFactory(WebinarCardModule module,
      Provider<ResourceProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Integer get() {
    // The static helper returns a primitive int, which is boxed to Integer here to satisfy
    // Factory<Integer>.
    return provideMaxShownPersonsNumber(module, providerProvider.get());
  }

  public static WebinarCardModule_ProvideMaxShownPersonsNumberFactory create(
      WebinarCardModule module, Provider<ResourceProvider> providerProvider) {
    return new WebinarCardModule_ProvideMaxShownPersonsNumberFactory(module, providerProvider);
  }

  /**
   * No null check is needed here because the module method's int result can never be null.
   */
  public static int provideMaxShownPersonsNumber(WebinarCardModule instance,
      ResourceProvider provider) {
    return instance.provideMaxShownPersonsNumber(provider);
  }
}
