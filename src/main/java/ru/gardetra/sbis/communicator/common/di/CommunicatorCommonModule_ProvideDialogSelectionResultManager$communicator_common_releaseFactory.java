/*
 * Supplies the MultiSelectionResultManager<DialogSelectionResult> binding from
 * CommunicatorCommonModule. get() forwards to the static provide method, which calls the module's
 * no-argument method and rejects a null result.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult;
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideDialogSelectionResultManager$communicator_common_releaseFactory implements Factory<MultiSelectionResultManager<DialogSelectionResult>> {
  // The module is not null-checked here, so a null module surfaces only later, as a
  // NullPointerException inside get().
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideDialogSelectionResultManager$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  // Nothing is cached here, so every call invokes the module again. Whether callers share one
  // manager depends on the module method or on whatever wraps this factory.
  @Override
  public MultiSelectionResultManager<DialogSelectionResult> get() {
    return provideDialogSelectionResultManager$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideDialogSelectionResultManager$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideDialogSelectionResultManager$communicator_common_releaseFactory(module);
  }

  public static MultiSelectionResultManager<DialogSelectionResult> provideDialogSelectionResultManager$communicator_common_release(
      CommunicatorCommonModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // binding can never yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogSelectionResultManager$communicator_common_release());
  }
}
