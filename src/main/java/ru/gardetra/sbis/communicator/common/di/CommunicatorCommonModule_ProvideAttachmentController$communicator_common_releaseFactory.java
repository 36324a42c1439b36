/*
 * Hands out a DependencyProvider of AttachmentController by calling the matching method on a
 * CommunicatorCommonModule and checking the result for null. The module is its only state and it
 * needs no other inputs.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideAttachmentController$communicator_common_releaseFactory implements Factory<DependencyProvider<AttachmentController>> {
  // Set once in the constructor; every get() calls into this same module instance.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideAttachmentController$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentController> get() {
    // Nothing is cached here, so each call runs the module method again and gets whatever that
    // method returns this time.
    return provideAttachmentController$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideAttachmentController$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideAttachmentController$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<AttachmentController> provideAttachmentController$communicator_common_release(
      CommunicatorCommonModule instance) {
    // checkNotNullFromProvides returns the value unchanged or throws NullPointerException when the
    // module returns null. A null instance also fails here, on the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentController$communicator_common_release());
  }
}
