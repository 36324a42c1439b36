/*
 * Dagger factory for CreationAfterEditExecutor, whose only dependency is an intent handler for
 * BaseIntent. get() resolves the handler provider and passes the result to newInstance, which
 * calls the constructor. create() is the static hook used to wire the provider.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreationAfterEditExecutor_Factory implements Factory<CreationAfterEditExecutor> {
  private final Provider<IntentHandler<BaseIntent>> intentHandlerProvider;

  public CreationAfterEditExecutor_Factory(
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  @Override
  public CreationAfterEditExecutor get() {
    // The handler is fetched from its provider on each call, so whether executors share one
    // handler depends on how that provider is bound.
    return newInstance(intentHandlerProvider.get());
  }

  public static CreationAfterEditExecutor_Factory create(
      Provider<IntentHandler<BaseIntent>> intentHandlerProvider) {
    return new CreationAfterEditExecutor_Factory(intentHandlerProvider);
  }

  public static CreationAfterEditExecutor newInstance(IntentHandler<BaseIntent> intentHandler) {
    return new CreationAfterEditExecutor(intentHandler);
  }
}
