/*
 * Creates the StartDownload command's UseCase around an SbisExternalStorage resolved at each
 * get(). The storage type is the one that provideSbisExternalStorage supplies and that
 * HandleDownloadStateChange also takes. Each get() returns a new, unscoped UseCase.
 */
package ru.gardetra.sbis.instruction_card.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstructionCardStore_Command_StartDownload_UseCase_Factory implements Factory<InstructionCardStore.Command.StartDownload.UseCase> {
  /**
   * Resolved on every get(), so the factory keeps no storage reference between calls.
   */
  private final Provider<SbisExternalStorage> externalStorageProvider;

  public InstructionCardStore_Command_StartDownload_UseCase_Factory(
      Provider<SbisExternalStorage> externalStorageProvider) {
    this.externalStorageProvider = externalStorageProvider;
  }

  @Override
  public InstructionCardStore.Command.StartDownload.UseCase get() {
    // Resolves the storage and builds the use case through newInstance.
    return newInstance(externalStorageProvider.get());
  }

  public static InstructionCardStore_Command_StartDownload_UseCase_Factory create(
      Provider<SbisExternalStorage> externalStorageProvider) {
    return new InstructionCardStore_Command_StartDownload_UseCase_Factory(externalStorageProvider);
  }

  /**
   * Takes the storage directly; the constructor cannot return null, so nothing is checked.
   */
  public static InstructionCardStore.Command.StartDownload.UseCase newInstance(
      SbisExternalStorage externalStorage) {
    return new InstructionCardStore.Command.StartDownload.UseCase(externalStorage);
  }
}
