/*
 * Builds the OnAttachedCallback binding from DiskSingletonModule.onAttachedCallback, which takes a
 * ReviewFeature. get() first resolves the ReviewFeature through its Provider, then hands both to
 * the static helper. Unlike the other factories in this package, the result is marked @Nullable
 * and passed through without a non-null check, so consumers must handle null.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback;
import ru.gardetra.sbis.review.decl.ReviewFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_OnAttachedCallbackFactory implements Factory<OnAttachedCallback> {
  private final DiskSingletonModule module;

  private final Provider<ReviewFeature> reviewFeatureProvider;

  public DiskSingletonModule_OnAttachedCallbackFactory(DiskSingletonModule module,
      Provider<ReviewFeature> reviewFeatureProvider) {
    this.module = module;
    this.reviewFeatureProvider = reviewFeatureProvider;
  }

  @Override
  @Nullable
  public OnAttachedCallback get() {
    // The ReviewFeature is fetched from its Provider on every get(), so that provider's own
    // behaviour decides whether the same instance is reused.
    return onAttachedCallback(module, reviewFeatureProvider.get());
  }

  public static DiskSingletonModule_OnAttachedCallbackFactory create(DiskSingletonModule module,
      Provider<ReviewFeature> reviewFeatureProvider) {
    return new DiskSingletonModule_OnAttachedCallbackFactory(module, reviewFeatureProvider);
  }

  @Nullable
  public static OnAttachedCallback onAttachedCallback(DiskSingletonModule instance,
      ReviewFeature reviewFeature) {
    return instance.onAttachedCallback(reviewFeature);
  }
}
