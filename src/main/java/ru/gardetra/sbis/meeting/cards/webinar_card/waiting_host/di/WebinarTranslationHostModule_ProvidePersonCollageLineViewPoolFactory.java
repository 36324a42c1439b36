/*
 * Creates a Named-qualified PersonCollageLineViewPool from a themed context and an integer limit,
 * via WebinarTranslationHostModule.providePersonCollageLineViewPool. The limit provider is
 * supplied by whoever calls the constructor or create. Its Integer type matches the binding of the
 * maximum-shown-persons factory. Both providers are resolved on each get call, and the static
 * method checks the pool for null.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvidePersonCollageLineViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final WebinarTranslationHostModule module;

  /**
   * Takes an SbisThemedContext rather than a plain Context, unlike the maximum-persons factory, so
   * the two factories cannot share a context provider.
   */
  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Supplies the limit as a boxed Integer. get unboxes it to int before calling the module, so a
   * null from this provider would throw a NullPointerException at that point.
   */
  private final Provider<Integer> maxPersonsProvider;

  public WebinarTranslationHostModule_ProvidePersonCollageLineViewPoolFactory(
      WebinarTranslationHostModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxPersonsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxPersonsProvider = maxPersonsProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    return providePersonCollageLineViewPool(module, contextProvider.get(), maxPersonsProvider.get());
  }

  public static WebinarTranslationHostModule_ProvidePersonCollageLineViewPoolFactory create(
      WebinarTranslationHostModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxPersonsProvider) {
    return new WebinarTranslationHostModule_ProvidePersonCollageLineViewPoolFactory(module, contextProvider, maxPersonsProvider);
  }

  public static PersonCollageLineViewPool providePersonCollageLineViewPool(
      WebinarTranslationHostModule module, SbisThemedContext context, int maxPersons) {
    // A null pool from the module fails here with a NullPointerException when it is injected.
    return Preconditions.checkNotNullFromProvides(module.providePersonCollageLineViewPool(context, maxPersons));
  }
}
