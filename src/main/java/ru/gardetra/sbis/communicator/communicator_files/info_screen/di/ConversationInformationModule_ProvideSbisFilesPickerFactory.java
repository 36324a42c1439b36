/*
 * Supplies SbisFilesPicker by handing the module a ViewModelStoreOwner taken from a provider. get
 * resolves the owner and passes it with the module to the static method, which calls the module
 * and throws a NullPointerException on a null result. The binding carries
 * ConversationInformationScope, but this class stores no picker, so each get reaches the module
 * again.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.info_screen.di.ConversationInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationInformationModule_ProvideSbisFilesPickerFactory implements Factory<SbisFilesPicker> {
  private final ConversationInformationModule module;

  /**
   * Resolved on every get, so the picker is built for whichever owner this provider returns at
   * that moment.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public ConversationInformationModule_ProvideSbisFilesPickerFactory(
      ConversationInformationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  @Override
  public SbisFilesPicker get() {
    return provideSbisFilesPicker(module, viewModelStoreOwnerProvider.get());
  }

  public static ConversationInformationModule_ProvideSbisFilesPickerFactory create(
      ConversationInformationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider) {
    return new ConversationInformationModule_ProvideSbisFilesPickerFactory(module, viewModelStoreOwnerProvider);
  }

  /**
   * Callable directly when the owner is already known, without building the factory.
   */
  public static SbisFilesPicker provideSbisFilesPicker(ConversationInformationModule instance,
      ViewModelStoreOwner viewModelStoreOwner) {
    return Preconditions.checkNotNullFromProvides(instance.provideSbisFilesPicker(viewModelStoreOwner));
  }
}
