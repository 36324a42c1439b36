/*
 * Returns a DependencyProvider of DialogDocumentController obtained from a
 * CommunicatorCommonModule. No other dependency is needed, and a null from the module becomes an
 * exception instead of a return value.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideDialogDocumentController$communicator_common_releaseFactory implements Factory<DependencyProvider<DialogDocumentController>> {
  // The module backing every get(); it is not validated when stored.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideDialogDocumentController$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<DialogDocumentController> get() {
    // Delegates to the static method below. Nothing is cached, so the module method runs on each
    // call.
    return provideDialogDocumentController$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideDialogDocumentController$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    // Equivalent to the constructor. A null module leads to NullPointerException only once get()
    // is called.
    return new CommunicatorCommonModule_ProvideDialogDocumentController$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<DialogDocumentController> provideDialogDocumentController$communicator_common_release(
      CommunicatorCommonModule instance) {
    // Usable directly with a module instance and no factory. checkNotNullFromProvides guarantees
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogDocumentController$communicator_common_release());
  }
}
