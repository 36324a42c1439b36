/*
 * Builds the host screen's list of controllers by passing HostDiModule.provideControllers the
 * HostFragment and seven feature components: activation, backup, binding, message, NFC, operation
 * and selected. The fragment and each component arrive through their own Provider. All are stored
 * at construction and resolved only when get() runs. get() then delegates to the static
 * provideControllers, which rejects a null list. The module, not this class, decides how the
 * components become controllers and in what order they appear in the list.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.base.controller.Controller;
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiComponent;
import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiComponent;
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiComponent;
import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiComponent;
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiComponent;
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiComponent;
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideControllersFactory implements Factory<List<Controller<?, ?, ?, ?>>> {
  // One module object serves every get() call, and it is the only dependency not wrapped in a
  // Provider.
  private final HostDiModule module;

  // Resolved first in each get() call, before any feature component.
  private final Provider<HostFragment> fragmentProvider;

  // This provider and the six component providers below are each queried once per get() call, in
  // declaration order.
  private final Provider<ActivationDiComponent> activationDiComponentProvider;

  private final Provider<BackupDiComponent> backupDiComponentProvider;

  private final Provider<BindingDiComponent> bindingDiComponentProvider;

  private final Provider<MessageDiComponent> messageDiComponentProvider;

  private final Provider<NfcDiComponent> nfcDiComponentProvider;

  private final Provider<OperationDiComponent> operationDiComponentProvider;

  private final Provider<SelectedDiComponent> selectedDiComponentProvider;

  // No argument is checked here, so a null provider surfaces only as a NullPointerException inside
  // get().
  public HostDiModule_ProvideControllersFactory(HostDiModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<ActivationDiComponent> activationDiComponentProvider,
      Provider<BackupDiComponent> backupDiComponentProvider,
      Provider<BindingDiComponent> bindingDiComponentProvider,
      Provider<MessageDiComponent> messageDiComponentProvider,
      Provider<NfcDiComponent> nfcDiComponentProvider,
      Provider<OperationDiComponent> operationDiComponentProvider,
      Provider<SelectedDiComponent> selectedDiComponentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.activationDiComponentProvider = activationDiComponentProvider;
    this.backupDiComponentProvider = backupDiComponentProvider;
    this.bindingDiComponentProvider = bindingDiComponentProvider;
    this.messageDiComponentProvider = messageDiComponentProvider;
    this.nfcDiComponentProvider = nfcDiComponentProvider;
    this.operationDiComponentProvider = operationDiComponentProvider;
    this.selectedDiComponentProvider = selectedDiComponentProvider;
  }

  @Override
  public List<Controller<?, ?, ?, ?>> get() {
    // All eight values are resolved before the module is called, so if any provider throws,
    // provideControllers is never reached and no partial list is built. For example, a failing NFC
    // provider stops the call after the fragment, activation, backup, binding and message have
    // been resolved, and operation and selected are never requested.
    return provideControllers(module, fragmentProvider.get(), activationDiComponentProvider.get(), backupDiComponentProvider.get(), bindingDiComponentProvider.get(), messageDiComponentProvider.get(), nfcDiComponentProvider.get(), operationDiComponentProvider.get(), selectedDiComponentProvider.get());
  }

  public static HostDiModule_ProvideControllersFactory create(HostDiModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<ActivationDiComponent> activationDiComponentProvider,
      Provider<BackupDiComponent> backupDiComponentProvider,
      Provider<BindingDiComponent> bindingDiComponentProvider,
      Provider<MessageDiComponent> messageDiComponentProvider,
      Provider<NfcDiComponent> nfcDiComponentProvider,
      Provider<OperationDiComponent> operationDiComponentProvider,
      Provider<SelectedDiComponent> selectedDiComponentProvider) {
    return new HostDiModule_ProvideControllersFactory(module, fragmentProvider, activationDiComponentProvider, backupDiComponentProvider, bindingDiComponentProvider, messageDiComponentProvider, nfcDiComponentProvider, operationDiComponentProvider, selectedDiComponentProvider);
  }

  // checkNotNullFromProvides checks only the list reference, not its elements, so null entries
  // inside a non-null list pass through unchanged. A null list itself ends in
  // NullPointerException.
  public static List<Controller<?, ?, ?, ?>> provideControllers(HostDiModule instance,
      HostFragment fragment, ActivationDiComponent activationDiComponent,
      BackupDiComponent backupDiComponent, BindingDiComponent bindingDiComponent,
      MessageDiComponent messageDiComponent, NfcDiComponent nfcDiComponent,
      OperationDiComponent operationDiComponent, SelectedDiComponent selectedDiComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideControllers(fragment, activationDiComponent, backupDiComponent, bindingDiComponent, messageDiComponent, nfcDiComponent, operationDiComponent, selectedDiComponent));
  }
}
