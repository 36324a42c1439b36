/*
 * Wraps BadgesListFilterModule.provideFilterRepository$motivation_release as a Dagger Factory for
 * BadgesFilterRepository. The module method takes no arguments, so the factory keeps only the
 * module and calls it on each get(). A null result is rejected with NullPointerException.
 */
package ru.gardetra.sbis.motivation.badges.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.badges.filter.data.BadgesFilterRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgesListFilterModule_ProvideFilterRepository$motivation_releaseFactory implements Factory<BadgesFilterRepository> {
  private final BadgesListFilterModule module;

  public BadgesListFilterModule_ProvideFilterRepository$motivation_releaseFactory(
      BadgesListFilterModule module) {
    this.module = module;
  }

  @Override
  public BadgesFilterRepository get() {
    return provideFilterRepository$motivation_release(module);
  }

  public static BadgesListFilterModule_ProvideFilterRepository$motivation_releaseFactory create(
      BadgesListFilterModule module) {
    return new BadgesListFilterModule_ProvideFilterRepository$motivation_releaseFactory(module);
  }

  public static BadgesFilterRepository provideFilterRepository$motivation_release(
      BadgesListFilterModule instance) {
    // In the component this runs once per component, because the component wraps this factory in
    // DoubleCheck.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository$motivation_release());
  }
}
