/*
 * Builds a PersonCollageLineViewPool from a themed context and a maximum person count. get() pulls
 * both inputs from their providers and passes them, with the module, to
 * providePersonCollageLineViewPool, which rejects a null result. The count input has the same
 * Integer type that the max-shown-persons factory produces, so the pool size can follow that named
 * binding. No pool is cached here, and each get() call builds a fresh one through the module.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarCardModule_ProvidePersonCollageLineViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final WebinarCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Provides an Integer; it is unboxed to int when handed to the static helper, so a null value
   * would throw NullPointerException before the module is reached.
   */
  private final Provider<Integer> maxPersonsProvider;

  public WebinarCardModule_ProvidePersonCollageLineViewPoolFactory(WebinarCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxPersonsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxPersonsProvider = maxPersonsProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    // Java evaluates the arguments left to right, so the context is fetched before the count.
    return providePersonCollageLineViewPool(module, contextProvider.get(), maxPersonsProvider.get());
  }

  public static WebinarCardModule_ProvidePersonCollageLineViewPoolFactory create(
      WebinarCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxPersonsProvider) {
    return new WebinarCardModule_ProvidePersonCollageLineViewPoolFactory(module, contextProvider, maxPersonsProvider);
  }

  public static PersonCollageLineViewPool providePersonCollageLineViewPool(WebinarCardModule instance,
      SbisThemedContext context, int maxPersons) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null pool.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCollageLineViewPool(context, maxPersons));
  }
}
