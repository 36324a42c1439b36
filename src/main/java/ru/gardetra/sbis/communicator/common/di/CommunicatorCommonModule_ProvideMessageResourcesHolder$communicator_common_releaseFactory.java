/*
 * Builds a MessageResourcesHolder from the module and an SbisThemedContext. The context is a
 * separate binding from the plain Context that other factories in this package use, so both
 * bindings must be available wherever this one is requested.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideMessageResourcesHolder$communicator_common_releaseFactory implements Factory<MessageResourcesHolder> {
  private final CommunicatorCommonModule module;

  // Supplies the SbisThemedContext, read on each get(); the factory keeps no resolved context
  // between calls.
  private final Provider<SbisThemedContext> contextProvider;

  public CommunicatorCommonModule_ProvideMessageResourcesHolder$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageResourcesHolder get() {
    // Resolves the context first, then calls the module through the static method. No holder is
    // kept after the call.
    return provideMessageResourcesHolder$communicator_common_release(module, contextProvider.get());
  }

  public static CommunicatorCommonModule_ProvideMessageResourcesHolder$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommunicatorCommonModule_ProvideMessageResourcesHolder$communicator_common_releaseFactory(module, contextProvider);
  }

  public static MessageResourcesHolder provideMessageResourcesHolder$communicator_common_release(
      CommunicatorCommonModule instance,
      SbisThemedContext context) {
    // Callable directly with a context already resolved. A null holder from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageResourcesHolder$communicator_common_release(context));
  }
}
