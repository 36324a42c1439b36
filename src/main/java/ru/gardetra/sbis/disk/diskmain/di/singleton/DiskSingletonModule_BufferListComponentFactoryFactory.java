/*
 * Supplies a BufferListComponentFactory by passing an AttachmentListComponentFactory and a
 * ReviewFeature to the module's bufferListComponentFactory method. Both inputs are fetched from
 * their providers on every get(). The component wires the review feature through a nullable
 * instance provider, so it may arrive as null. Only the module method's result is checked, and a
 * null result throws a NullPointerException. Caching is left to the DoubleCheck wrapper that the
 * component places around this factory.
 */
package ru.gardetra.sbis.disk.diskmain.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory;
import ru.gardetra.sbis.review.decl.ReviewFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskSingletonModule_BufferListComponentFactoryFactory implements Factory<BufferListComponentFactory> {
  private final DiskSingletonModule module;

  private final Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider;

  // This provider may yield null when the component was created without a review feature.
  private final Provider<ReviewFeature> reviewFeatureProvider;

  public DiskSingletonModule_BufferListComponentFactoryFactory(DiskSingletonModule module,
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<ReviewFeature> reviewFeatureProvider) {
    this.module = module;
    this.attachmentListComponentFactoryProvider = attachmentListComponentFactoryProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
  }

  @Override
  public BufferListComponentFactory get() {
    return bufferListComponentFactory(module, attachmentListComponentFactoryProvider.get(), reviewFeatureProvider.get());
  }

  public static DiskSingletonModule_BufferListComponentFactoryFactory create(
      DiskSingletonModule module,
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<ReviewFeature> reviewFeatureProvider) {
    return new DiskSingletonModule_BufferListComponentFactoryFactory(module, attachmentListComponentFactoryProvider, reviewFeatureProvider);
  }

  // This static form is used when the caller already holds both inputs. It bypasses the providers
  // but keeps the same null check on the module's result.
  public static BufferListComponentFactory bufferListComponentFactory(DiskSingletonModule instance,
      AttachmentListComponentFactory attachmentComponentFactory, ReviewFeature reviewFeature) {
    return Preconditions.checkNotNullFromProvides(instance.bufferListComponentFactory(attachmentComponentFactory, reviewFeature));
  }
}
