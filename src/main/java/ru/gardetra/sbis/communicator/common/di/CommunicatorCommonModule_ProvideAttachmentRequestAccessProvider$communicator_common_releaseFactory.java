/*
 * Builds an AttachmentRequestAccessProvider from a DependencyProvider of MessageController, which
 * it takes from an injected Provider and passes to the module. The module and the Provider are
 * fixed at construction. get() resolves the Provider first, then asks the module, and a null from
 * the module is turned into an exception.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideAttachmentRequestAccessProvider$communicator_common_releaseFactory implements Factory<AttachmentRequestAccessProvider> {
  private final CommunicatorCommonModule module;

  // Holds the source of the DependencyProvider, not the DependencyProvider itself, so the lookup
  // happens again on each get().
  private final Provider<DependencyProvider<MessageController>> controllerProviderProvider;

  public CommunicatorCommonModule_ProvideAttachmentRequestAccessProvider$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<DependencyProvider<MessageController>> controllerProviderProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
  }

  @Override
  public AttachmentRequestAccessProvider get() {
    // Only one layer is unwrapped: the Provider is called, but the DependencyProvider it yields
    // goes to the module as is. Nothing is kept between calls.
    return provideAttachmentRequestAccessProvider$communicator_common_release(module, controllerProviderProvider.get());
  }

  public static CommunicatorCommonModule_ProvideAttachmentRequestAccessProvider$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<DependencyProvider<MessageController>> controllerProviderProvider) {
    // Same as the constructor; neither argument is checked here, so a null shows up only when
    // get() runs.
    return new CommunicatorCommonModule_ProvideAttachmentRequestAccessProvider$communicator_common_releaseFactory(module, controllerProviderProvider);
  }

  public static AttachmentRequestAccessProvider provideAttachmentRequestAccessProvider$communicator_common_release(
      CommunicatorCommonModule instance,
      DependencyProvider<MessageController> controllerProvider) {
    // Usable without a factory instance when the caller already has the controller provider. A
    // null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentRequestAccessProvider$communicator_common_release(controllerProvider));
  }
}
