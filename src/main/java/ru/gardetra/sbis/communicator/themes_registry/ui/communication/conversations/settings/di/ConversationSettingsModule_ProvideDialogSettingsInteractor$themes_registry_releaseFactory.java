/*
 * Builds a DialogSettingsInteractor from a DependencyProvider of DialogController by forwarding it
 * to ConversationSettingsModule. get() resolves the single provider and calls the static provide
 * method, which calls the module and checks the result for null. The binding is marked as
 * belonging to ConversationSettingsScope.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.DialogSettingsInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideDialogSettingsInteractor$themes_registry_releaseFactory implements Factory<DialogSettingsInteractor> {
  private final ConversationSettingsModule module;

  /**
   * Yields a wrapper around DialogController rather than the controller itself, and the module
   * receives that wrapper.
   */
  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  public ConversationSettingsModule_ProvideDialogSettingsInteractor$themes_registry_releaseFactory(
      ConversationSettingsModule module,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider) {
    this.module = module;
    this.dialogControllerProvider = dialogControllerProvider;
  }

  @Override
  public DialogSettingsInteractor get() {
    // The controller provider is called once per get(), so each interactor is built from a
    // separate lookup.
    return provideDialogSettingsInteractor$themes_registry_release(module, dialogControllerProvider.get());
  }

  /**
   * Static entry point that only wraps its arguments in a new factory.
   */
  public static ConversationSettingsModule_ProvideDialogSettingsInteractor$themes_registry_releaseFactory create(
      ConversationSettingsModule module,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider) {
    return new ConversationSettingsModule_ProvideDialogSettingsInteractor$themes_registry_releaseFactory(module, dialogControllerProvider);
  }

  public static DialogSettingsInteractor provideDialogSettingsInteractor$themes_registry_release(
      ConversationSettingsModule instance, DependencyProvider<DialogController> dialogController) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogSettingsInteractor$themes_registry_release(dialogController));
  }
}
