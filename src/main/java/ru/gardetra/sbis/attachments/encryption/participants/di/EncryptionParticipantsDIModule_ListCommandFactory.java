/*
 * Dagger factory for the command behind the encryption participants list.
 * EncryptionParticipantsDIModule.listCommand combines a ListRepository, which loads an ArrayList
 * of RecipientFace per AttachmentId, with a Function that turns that list into a PagedListResult
 * of EncryptionParticipantVM. get() resolves the repository and mapper providers and then calls
 * the module. The resulting ListObservableCommand is keyed by AttachmentId, and the binding is
 * tied to EncryptionParticipantsDIScope.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.attachments.encryption.participants.di.EncryptionParticipantsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsDIModule_ListCommandFactory implements Factory<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> {
  private final EncryptionParticipantsDIModule module;

  // Supplies the raw participant data. Its key type, AttachmentId, is the same type that the
  // builder in EncryptionParticipantsUiFilter returns.
  private final Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider;

  // Maps the repository's raw list to a page of view models. It has the same type that
  // EncryptionParticipantsDIModule_ListVMMapperFactory supplies.
  private final Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> mapProvider;

  public EncryptionParticipantsDIModule_ListCommandFactory(EncryptionParticipantsDIModule module, Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider, Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> mapProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> get() {
    return listCommand(module, repositoryProvider.get(), mapProvider.get());
  }

  public static EncryptionParticipantsDIModule_ListCommandFactory create(EncryptionParticipantsDIModule module, Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider, Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> mapProvider) {
    return new EncryptionParticipantsDIModule_ListCommandFactory(module, repositoryProvider, mapProvider);
  }

  public static ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> listCommand(EncryptionParticipantsDIModule instance, ListRepository<ArrayList<RecipientFace>, AttachmentId> repository, Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> map) {
    // If listCommand returns null, this call fails at once with a NullPointerException instead of
    // handing null to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, map));
  }
}
