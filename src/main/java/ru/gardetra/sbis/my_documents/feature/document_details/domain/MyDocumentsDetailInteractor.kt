/*
 * Serves the document details screen: paging calls pass unchanged to the injected ListInteractor,
 * while deletion and error handling go to the CRUD repository. The class itself implements
 * ListInteractor, so callers can use it wherever the shared list contract is expected. The
 * parameterless refresh takes the current entity and list view model from providers, so callers
 * need no references to them.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailCrudRepository
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity

/**
 * Интерактор экрана деталей документа.
 * Делегирует работу общему [ListInteractor].
 */
@FragmentScope
internal class MyDocumentsDetailInteractor @Inject constructor(
    private val repository: MyDocumentsDetailCrudRepository,
    private val interactor: ListInteractor<MyDocumentsDetailEntity>,
    private val entity: Provider<MyDocumentsDetailEntity>,
    private val plainListVM: Provider<PlainListVM<MyDocumentsDetailEntity>>,
) : ListInteractor<MyDocumentsDetailEntity> {

    /**
     * Удалить документ.
     *
     * @param documentUuid идентификатор документа.
     */
    fun delete(documentUuid: UUID): Single<Boolean> {
        // fromCallable defers repository.delete until subscription, so nothing is deleted unless
        // the Single is subscribed, and each new subscription calls delete again; an exception
        // thrown by delete arrives as onError.
        return Single.fromCallable { repository.delete(documentUuid) }
    }

    /**
     * Установить обработчик ошибки.
     */
    fun setErrorCallback(visitor: (Throwable) -> Unit) {
        // The handler is passed as is to the repository, and the repository decides when to invoke
        // it.
        repository.setErrorCallback(visitor)
    }

    /**
     * Each ListInteractor override forwards its arguments untouched and returns the delegate's
     * Disposable for the caller to manage.
     */
    override fun firstPage(entity: MyDocumentsDetailEntity, view: View<MyDocumentsDetailEntity>): Disposable {
        return interactor.firstPage(entity, view)
    }

    override fun nextPage(entity: MyDocumentsDetailEntity, view: View<MyDocumentsDetailEntity>): Disposable {
        return interactor.nextPage(entity, view)
    }

    fun refresh() {
        // Both providers are resolved on every call; the plain list view model serves as the View
        // that receives the refreshed data.
        interactor.refresh(entity.get(), plainListVM.get())
    }

    override fun refresh(entity: MyDocumentsDetailEntity, view: View<MyDocumentsDetailEntity>): Disposable {
        return interactor.refresh(entity, view)
    }

    override fun previousPage(entity: MyDocumentsDetailEntity, view: View<MyDocumentsDetailEntity>): Disposable {
        return interactor.previousPage(entity, view)
    }

    /**
     * Only the delegate is disposed; the repository and the providers are left as they are.
     */
    override fun dispose() {
        interactor.dispose()
    }
}
