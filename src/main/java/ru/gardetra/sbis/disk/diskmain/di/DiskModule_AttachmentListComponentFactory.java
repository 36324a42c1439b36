/*
 * Builds a DefAttachmentListComponent by passing four provider-supplied values (store owner, list
 * component factory, review feature and initial disk params) to
 * DiskModule.attachmentListComponent. The constructor or create() only stores the module and the
 * providers; no provider is touched until get() runs. Each get() resolves all four providers and
 * forwards them to the static attachmentListComponent, which rejects a null result. Nothing is
 * cached in this class, so every get() makes a new call into the module.
 */
package ru.gardetra.sbis.disk.diskmain.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory;
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent;
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParams;
import ru.gardetra.sbis.review.decl.ReviewFeature;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.disk.diskmain.di.DiskScope")
public final class DiskModule_AttachmentListComponentFactory implements Factory<DefAttachmentListComponent> {
  private final DiskModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider;

  private final Provider<ReviewFeature> reviewFeatureProvider;

  private final Provider<DiskInitialParams> initialParamsProvider;

  public DiskModule_AttachmentListComponentFactory(DiskModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<ReviewFeature> reviewFeatureProvider,
      Provider<DiskInitialParams> initialParamsProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.attachmentListComponentFactoryProvider = attachmentListComponentFactoryProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
    this.initialParamsProvider = initialParamsProvider;
  }

  /**
   * Static so callers holding ready values can skip the providers; checkNotNullFromProvides throws
   * a NullPointerException when the module method returns null, so consumers never receive a null
   * component.
   */
  public static DefAttachmentListComponent attachmentListComponent(DiskModule instance,
      ViewModelStoreOwner storeOwner, AttachmentListComponentFactory factory,
      ReviewFeature reviewFeature, DiskInitialParams params) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentListComponent(storeOwner, factory, reviewFeature, params));
  }

  public static DiskModule_AttachmentListComponentFactory create(DiskModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<AttachmentListComponentFactory> attachmentListComponentFactoryProvider,
      Provider<ReviewFeature> reviewFeatureProvider,
      Provider<DiskInitialParams> initialParamsProvider) {
    return new DiskModule_AttachmentListComponentFactory(module, storeOwnerProvider, attachmentListComponentFactoryProvider, reviewFeatureProvider, initialParamsProvider);
  }

  @Override
  public DefAttachmentListComponent get() {
    // Java evaluates the arguments left to right, so the store owner provider is asked first and
    // the initial params provider last, once each per get().
    return attachmentListComponent(module, storeOwnerProvider.get(), attachmentListComponentFactoryProvider.get(), reviewFeatureProvider.get(), initialParamsProvider.get());
  }
}
