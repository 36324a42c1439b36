/*
 * Supplies a DependencyProvider of AttachmentDataSource by delegating to a
 * CommunicatorCommonModule. A null from the module becomes an exception instead of a return value.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideAttachmentDataSource$communicator_common_releaseFactory implements Factory<DependencyProvider<AttachmentDataSource>> {
  // The module whose provide method backs every get(); it is not checked for null when stored.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideAttachmentDataSource$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentDataSource> get() {
    // Delegates straight to the static method below. No result is kept between calls.
    return provideAttachmentDataSource$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideAttachmentDataSource$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    // Works the same as the constructor. A null module is accepted here and only fails with
    // NullPointerException on the first get().
    return new CommunicatorCommonModule_ProvideAttachmentDataSource$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<AttachmentDataSource> provideAttachmentDataSource$communicator_common_release(
      CommunicatorCommonModule instance) {
    // Throws NullPointerException when the module yields null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDataSource$communicator_common_release());
  }
}
