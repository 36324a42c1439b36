/*
 * Builds the object graph for the encryption participants list: the repository loads an ArrayList
 * of RecipientFace for an AttachmentId, the mapper turns that list into a PagedListResult of
 * EncryptionParticipantVM, and ListCommand joins the two for the presenter. Every binding carries
 * EncryptionParticipantsDIScope, so one component instance holds a single mapper, command,
 * repository and presenter.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di

import android.content.Context

import dagger.Binds
import dagger.Provides
import dagger.Module

import io.reactivex.functions.Function

import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsVMMapper
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand

/**
 * Di модуль для экрана списка участников шифрования.
 */
@Module(includes = [EncryptionParticipantsDIModule.BindsDIModule::class, SubscriptionManagerDIModule::class])
internal class EncryptionParticipantsDIModule {

    /**
     * Context is not provided in this module, so it must reach the graph through the component's
     * dependencies.
     */
    @Provides
    @EncryptionParticipantsDIScope
    fun listVMMapper(context: Context) : Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>{
        return EncryptionParticipantsVMMapper(context, 1);
    }

    /**
     * The map parameter is the instance produced by listVMMapper, matched by its exact generic
     * Function type.
     */
    @Provides
    @EncryptionParticipantsDIScope
    fun listCommand(
        repository: ListRepository<ArrayList<RecipientFace>, AttachmentId>,
        map: Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>
    ): ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>{
        return ListCommand(repository, map)
    }

    /**
     * Binds methods must be abstract, so they live in this nested interface, which the outer
     * module includes.
     */
    @Module
    interface BindsDIModule {

        @Binds
        @EncryptionParticipantsDIScope
        fun asPresenter(presenterImpl: EncryptionParticipantsPresenterImpl): EncryptionParticipantsPresenter

        @Binds
        @EncryptionParticipantsDIScope
        fun asListRepository(presenterImpl: EncryptionParticipantsRepository): ListRepository<ArrayList<RecipientFace>, AttachmentId>
    }
}
