/*
 * Dagger factory for the mapper that converts an ArrayList of RecipientFace into a PagedListResult
 * of EncryptionParticipantVM. The mapper comes from EncryptionParticipantsDIModule.listVMMapper,
 * which receives a Context resolved from contextProvider on each get(). The binding belongs to
 * EncryptionParticipantsDIScope, and the factory holds the module and the provider but no built
 * mapper.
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
public final class EncryptionParticipantsDIModule_ListVMMapperFactory implements Factory<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> {
  private final EncryptionParticipantsDIModule module;

  // Holds the Context for listVMMapper. It is resolved again on every get(), and this factory
  // never stores the result.
  private final Provider<Context> contextProvider;

  public EncryptionParticipantsDIModule_ListVMMapperFactory(EncryptionParticipantsDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> get() {
    // The Context is resolved before the module is called, so a failing Context binding shows up
    // here.
    return listVMMapper(module, contextProvider.get());
  }

  public static EncryptionParticipantsDIModule_ListVMMapperFactory create(EncryptionParticipantsDIModule module, Provider<Context> contextProvider) {
    return new EncryptionParticipantsDIModule_ListVMMapperFactory(module, contextProvider);
  }

  public static Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> listVMMapper(EncryptionParticipantsDIModule instance, Context context) {
    // checkNotNullFromProvides turns a null mapper from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.listVMMapper(context));
  }
}
