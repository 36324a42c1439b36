/*
 * Builds link interactors from two providers: one for a DependencyProvider wrapping RightsApi, and
 * one for a mapping function that turns LinkInfo into AttachmentLinkVM. get() reads both providers
 * and passes their values to the interactor's constructor. create() wraps the constructor for
 * wiring code, and newInstance() accepts values that are already resolved.
 */
package ru.gardetra.sbis.attachments.attachment_link.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments.generated.LinkInfo;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * The Reusable scope lets Dagger cache and reuse an interactor when it chooses to. It does not
 * promise a single instance, so callers must not rely on identity.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLinkInteractorImpl_Factory implements Factory<AttachmentLinkInteractorImpl> {
  // Supplies a DependencyProvider for RightsApi rather than a RightsApi itself.
  private final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  // Supplies the mapping function as an RxJava Function.
  private final Provider<Function<LinkInfo, AttachmentLinkVM>> vmMapperProvider;

  public AttachmentLinkInteractorImpl_Factory(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider,
      Provider<Function<LinkInfo, AttachmentLinkVM>> vmMapperProvider) {
    this.rightsApiProvider = rightsApiProvider;
    this.vmMapperProvider = vmMapperProvider;
  }

  @Override
  public AttachmentLinkInteractorImpl get() {
    // The rights wrapper is fetched before the mapper. A failure in the first provider means the
    // mapper is never requested.
    return newInstance(rightsApiProvider.get(), vmMapperProvider.get());
  }

  public static AttachmentLinkInteractorImpl_Factory create(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider,
      Provider<Function<LinkInfo, AttachmentLinkVM>> vmMapperProvider) {
    return new AttachmentLinkInteractorImpl_Factory(rightsApiProvider, vmMapperProvider);
  }

  public static AttachmentLinkInteractorImpl newInstance(
      DependencyProvider<RightsApi> rightsApi,
      Function<LinkInfo, AttachmentLinkVM> vmMapper) {
    return new AttachmentLinkInteractorImpl(rightsApi, vmMapper);
  }
}
