/*
 * Supplies the DependencyProvider of MotivationController that the repository needs, taking it
 * from the module's method, which has no inputs. It is the first link in the chain controller,
 * repository, list command, view model factory, view model. Within one component DoubleCheck
 * caches it, so every later link shares the same controller wrapper.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActualBadgeListModule_ProvideMotivationController$motivation_releaseFactory implements Factory<DependencyProvider<MotivationController>> {
  private final ActualBadgeListModule module;

  public ActualBadgeListModule_ProvideMotivationController$motivation_releaseFactory(
      ActualBadgeListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MotivationController> get() {
    return provideMotivationController$motivation_release(module);
  }

  public static ActualBadgeListModule_ProvideMotivationController$motivation_releaseFactory create(
      ActualBadgeListModule module) {
    return new ActualBadgeListModule_ProvideMotivationController$motivation_releaseFactory(module);
  }

  public static DependencyProvider<MotivationController> provideMotivationController$motivation_release(
      ActualBadgeListModule instance) {
    // If the module returns null, a NullPointerException is thrown here, before the repository
    // factory ever receives the value.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationController$motivation_release());
  }
}
