/*
 * Supplies RatingNewsMapper instances, each built around a PersonCollageLineViewPool taken from
 * the single provider at the moment get() runs. create() wraps the provider, and newInstance()
 * performs the construction that get() uses.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingNewsMapper_Factory implements Factory<RatingNewsMapper> {
  private final Provider<PersonCollageLineViewPool> personViewPoolProvider;

  public RatingNewsMapper_Factory(Provider<PersonCollageLineViewPool> personViewPoolProvider) {
    this.personViewPoolProvider = personViewPoolProvider;
  }

  @Override
  public RatingNewsMapper get() {
    // This class asks the provider again on every call and keeps no mapper, so the provider
    // decides whether mappers share one view pool.
    return newInstance(personViewPoolProvider.get());
  }

  public static RatingNewsMapper_Factory create(
      Provider<PersonCollageLineViewPool> personViewPoolProvider) {
    return new RatingNewsMapper_Factory(personViewPoolProvider);
  }

  public static RatingNewsMapper newInstance(PersonCollageLineViewPool personViewPool) {
    return new RatingNewsMapper(personViewPool);
  }
}
