/*
 * Runs the participants screen on the shared two-way pagination presenter, with data coming from
 * the injected list command keyed by AttachmentId. Newer pagination and next-page auto-loading are
 * off and the page size is Int.MAX_VALUE, so one load is meant to return the whole list. Empty
 * results and errors appear as stubs only while canShowStub holds: the presenter is prepared, no
 * progress is running, no newer page is pending and the list is empty.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.showErrorStub
import ru.gardetra.sbis.attachments.base.presentation.showNoDataStub
import ru.gardetra.sbis.attachments.base.presentation.showNoInternetStub
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

import timber.log.Timber

/**
 * Реализация [EncryptionParticipantsPresenter].
 */
internal class EncryptionParticipantsPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    uiFilter: EncryptionParticipantsUiFilter,
    private val listCommand: ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>
) : ListAbstractTwoWayPaginationPresenter<EncryptionParticipantsView, EncryptionParticipantVM, EncryptionParticipantsUiFilter, AttachmentId>(
    uiFilter, subscriptionManager, networkUtils
), EncryptionParticipantsPresenter {

    override fun getListObservableCommand(): ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> {
        return listCommand
    }

    override fun getEmptyViewErrorId() = R.string.attachments_encryption_participants_empty

    /**
     * Requests everything at once, which matches the repository returning the whole recipients
     * list.
     */
    override fun getPageSize() = Int.MAX_VALUE

    override fun showEmptyViewIfNeeded(
        view: EncryptionParticipantsView,
        dataList: MutableList<EncryptionParticipantVM>?,
        errorMessageRes: Int,
        errorDetailsRes: Int
    ) {
        // dataList and errorDetailsRes are ignored here. The stub text comes only from
        // errorMessageRes.
        if (canShowStub()) {
            view.showNoDataStub(errorMessageRes)
        }
    }

    override fun processUpdatingDataListError(error: Throwable) {
        mView?.let { view ->
            if (canShowStub()) {
                // Network failures show the no-internet stub, and an AttachmentException puts its
                // user message into the details. Anything else is logged and shows a generic stub.
                // If stubs are not allowed or no view is attached, the error is dropped.
                when (error) {
                    is NetworkException -> view.showNoInternetStub()
                    is AttachmentException -> view.showErrorStub(details = error.errorUserMessage)
                    else -> {
                        Timber.e(error)
                        view.showErrorStub()
                    }
                }
            }
        }
    }

    override fun isNeedToDisplayViewState() = true

    override fun displayViewState(view: EncryptionParticipantsView) {
        super.displayViewState(view)

        // After the base state is applied, the current list and offset are pushed to the view, so
        // it gets the loaded participants without another request.
        view.updateDataList(getDataList(), mDataListOffset)
    }

    override fun isNewerPaginationSupported() = false

    override fun isNeedAutoLoadingNextPage() = false

    /**
     * @return true если можно отображать заглушки
     */
    private fun canShowStub() =
        mPrepared && !mShowSyncProcess && !mShowOlderProgress && !mHasNewerPage && dataList.isEmpty()
}
