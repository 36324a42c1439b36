/*
 * Creates the HandleDownloadStateChange command's UseCase from an SbisExternalStorage and a
 * ResourceProvider. Both are provided by this module's InstructionCardScope factories, but this
 * binding itself is unscoped, so each get() builds a new UseCase around freshly resolved inputs.
 * The storage is resolved before the resource provider.
 */
package ru.gardetra.sbis.instruction_card.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstructionCardStore_Command_HandleDownloadStateChange_UseCase_Factory implements Factory<InstructionCardStore.Command.HandleDownloadStateChange.UseCase> {
  /**
   * Resolved to the storage type that the module's provideSbisExternalStorage supplies; the
   * StartDownload use case factory asks for the same type.
   */
  private final Provider<SbisExternalStorage> externalStorageProvider;

  /**
   * Resolved to the type supplied by the module's provideResourceProvider, which derives it from
   * the card dependency.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public InstructionCardStore_Command_HandleDownloadStateChange_UseCase_Factory(
      Provider<SbisExternalStorage> externalStorageProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.externalStorageProvider = externalStorageProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InstructionCardStore.Command.HandleDownloadStateChange.UseCase get() {
    // Left-to-right argument evaluation fixes the order: storage first, then resources.
    return newInstance(externalStorageProvider.get(), resourceProvider.get());
  }

  public static InstructionCardStore_Command_HandleDownloadStateChange_UseCase_Factory create(
      Provider<SbisExternalStorage> externalStorageProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InstructionCardStore_Command_HandleDownloadStateChange_UseCase_Factory(externalStorageProvider, resourceProvider);
  }

  /**
   * Builds the use case directly from supplied instances; a constructor result is never null, so
   * nothing is checked.
   */
  public static InstructionCardStore.Command.HandleDownloadStateChange.UseCase newInstance(
      SbisExternalStorage externalStorage, ResourceProvider resourceProvider) {
    return new InstructionCardStore.Command.HandleDownloadStateChange.UseCase(externalStorage, resourceProvider);
  }
}
