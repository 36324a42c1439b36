/*
 * Hands out the SubscriptionManager that the given module builds and takes no inputs of its own.
 * Both get and the static provideSubscriptionManager end in the module's
 * provideSubscriptionManager.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final AchievementsSectionModule module;

  public AchievementsSectionModule_ProvideSubscriptionManagerFactory(
      AchievementsSectionModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionManager get() {
    // No caching is done here: every get call asks the module again, so whether the same manager
    // comes back depends on the module.
    return provideSubscriptionManager(module);
  }

  public static AchievementsSectionModule_ProvideSubscriptionManagerFactory create(
      AchievementsSectionModule module) {
    return new AchievementsSectionModule_ProvideSubscriptionManagerFactory(module);
  }

  public static SubscriptionManager provideSubscriptionManager(AchievementsSectionModule instance) {
    // A null result from the module becomes a NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager());
  }
}
