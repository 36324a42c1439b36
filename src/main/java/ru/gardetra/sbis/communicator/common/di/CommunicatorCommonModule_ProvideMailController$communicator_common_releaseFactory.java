/*
 * Produces a DependencyProvider<MailController> from the module, not a MailController, so
 * injection sites must ask for that wrapper type. The module is the only input. get() forwards to
 * the static method, which calls the module and checks the result for null.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MailController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideMailController$communicator_common_releaseFactory implements Factory<DependencyProvider<MailController>> {
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideMailController$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MailController> get() {
    // Each call reaches the module again, because this factory caches nothing.
    return provideMailController$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideMailController$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideMailController$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<MailController> provideMailController$communicator_common_release(
      CommunicatorCommonModule instance) {
    // A null DependencyProvider from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMailController$communicator_common_release());
  }
}
