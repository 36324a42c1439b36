/*
 * Shows the access rights list of one attachment: the base two-way pagination presenter loads it
 * through listCommand, and this class adds stubs for empty and failed loads and a provide button
 * driven by the result's canProvide flag. In init it subscribes to attachment events and reloads
 * the list whenever rights are provided for this attachment's localId. The last error and
 * empty-state message are stored so that attachView can show them again on a newly attached view.
 * onDestroy disposes the event subscription after the base teardown.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.ProvideAccessRightsAction
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.presentation.showErrorStub
import ru.gardetra.sbis.attachments.base.presentation.showNoDataStub
import ru.gardetra.sbis.attachments.base.presentation.showNoInternetStub
import ru.gardetra.sbis.attachments.decl.AttachmentAccessRightsProvidedEvent
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

import timber.log.Timber

/**
 * Презентер списка прав доступа вложения
 *
 * @property subscriptionManager         Менеджер подписки на события, для реакций на них.
 * @property mNetworkUtils               Состояние сети.
 * @property mFilter                     Модель данных представления.
 * @property resourceProvider            Для получения значений различных ресурсов приложения.
 * @property listCommand                 команда для получения списка прав доступа.
 * @property actionPerformer             исполнитель действий с вложениями.
 */
internal class AccessRightsPresenterImpl @Inject constructor(
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    uiFilter: AccessRightsUIFilter,
    private val resourceProvider: ResourceProvider,
    private val listCommand: ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>,
    private val actionPerformer: AttachmentActionPerformer,
    private val eventManager: AttachmentEventManager
) : ListAbstractTwoWayPaginationPresenter<AccessRightsView, AccessRightVM, AccessRightsUIFilter, AccessRightsFilter>(
    uiFilter,
    subscriptionManager,
    networkUtils
), AccessRightsPresenter {

    /**
     * Last list loading error, shown again by attachView when a view attaches later.
     */
    private var error: Throwable? = null
    /**
     * Message resource of the last empty state, kept for the same replay in attachView.
     */
    private var errorMessageRes: Int? = null

    private var progressDialogShown = false
    /**
     * Comes from AccessRightsUiResult.canProvide and survives view detach, so a reattached view
     * gets the same button state.
     */
    private var provideBtnShown = false

    /**
     * Holds the event subscription made in init for the whole presenter lifetime.
     */
    private val fullLifecycleDisposable = CompositeDisposable()
    private val provideAccessRightsDisposable = SerialDisposable()

    init {
        // observeOn comes before the localId filter, so mFilter is read on the main thread, and
        // updateDataList(true) reloads the list there when a provided event lists this attachment.
        fullLifecycleDisposable.add(
            eventManager
                .eventSubject
                .filter { it is AttachmentAccessRightsProvidedEvent }
                .cast(AttachmentAccessRightsProvidedEvent::class.java)
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.localIds.contains(mFilter.attachmentId.localId) }
                .subscribe { updateDataList(true) }
        )
    }

    /**
     * A stub is allowed only on a prepared, fully idle and empty list; for example, a load error
     * while three rows are shown leaves the rows on screen and shows no stub.
     */
    private fun canShowStub() =
        mPrepared
                && !mShowSyncProcess
                && !mShowOlderProgress
                && !mHasNewerPage
                && dataList.isEmpty()

    private fun updateProgressDialogVisibility() {
        mView?.apply {
            if (progressDialogShown) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    private fun updateProvideBtnVisibility() {
        mView?.apply {
            if (provideBtnShown) {
                showProvideBtn()
            } else {
                hideProvideBtn()
            }
        }
    }

    override fun getEmptyViewErrorId() = R.string.attachments_access_right_list_is_empty

    /**
     * Changing a right needs the network, so the change content opens only when connected;
     * offline, only an error message is shown.
     */
    override fun onAccessRightClick(accessRightVM: AccessRightVM) {
        mView?.apply {
            if (mNetworkUtils.isConnected) {
                showChangeAccessRightContent(accessRightVM.rawModel)
            } else {
                showError(
                    resourceProvider.getString(R.string.attachments_access_right_changing_network_error)
                )
            }
        }
    }

    /**
     * Reloads after the change content closes, so any edits made there appear in the list.
     */
    override fun onChangeAccessRightContentClosed() = updateDataList(true)

    override fun onDestroy() {
        super.onDestroy()
        fullLifecycleDisposable.dispose()
        provideAccessRightsDisposable.dispose()
    }

    /**
     * Shows nothing when the right has no expiry; otherwise the date goes into the description
     * string, formatted by DateFormatUtils with templates with and without year.
     */
    override fun onExpireDateTimeIconClick(accessRightVM: AccessRightVM) {
        accessRightVM.expireDateTime?.let {
            mView?.showMessage(
                resourceProvider.getString(
                    R.string.attachments_access_right_expire_datetime_desc,
                    DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                        it,
                        DateFormatTemplate.WITHOUT_YEAR_SPLIT_BY_COMMA,
                        DateFormatTemplate.WITH_YEAR_SPLIT_BY_COMMA
                    )
                )
            )
        }
    }

    /**
     * Starts providing rights for this attachment only; once rights are provided, the event
     * subscription from init reloads the list.
     */
    override fun onProvideBtnClick() {
        actionPerformer.performAction(
            ProvideAccessRightsAction(
                listOf(mFilter.attachmentId.localId)
            )
        )
    }

    /**
     * The error is stored even when no stub can be shown, so attachView can try again;
     * NetworkException gives the no-internet stub, AttachmentException gives its user message, and
     * any other error is logged and gets the generic stub.
     */
    override fun processUpdatingDataListError(error: Throwable) {
        this.error = error
        mView?.let { view ->
            if (canShowStub()) {
                when (error) {
                    is NetworkException -> {
                        view.showNoInternetStub()
                    }
                    is AttachmentException -> {
                        view.showErrorStub(
                            R.string.attachments_access_right_list_error,
                            error.errorUserMessage
                        )
                    }
                    else -> {
                        Timber.e(error)
                        view.showErrorStub()
                    }
                }
            }
        }
    }

    /**
     * The base class updates the list first; any result type other than AccessRightsUiResult goes
     * to safeThrow, and the button keeps its old state.
     */
    override fun processUpdatingDataListResult(
        pagedListResult: PagedListResult<AccessRightVM>,
        updatingFromTail: Boolean
    ) {
        super.processUpdatingDataListResult(pagedListResult, updatingFromTail)
        if (pagedListResult is AccessRightsUiResult) {
            provideBtnShown = pagedListResult.canProvide
            updateProvideBtnVisibility()
        } else {
            IllegalStateException("PagedListResult is not AccessRightsUiResult")
                .safeThrow()
        }
    }

    /**
     * Pushes the whole stored list with its offset to a restored view.
     */
    override fun displayViewState(view: AccessRightsView) {
        super.displayViewState(view)
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getListObservableCommand(): ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> {
        return listCommand
    }

    /**
     * The resource is stored before the stub check, so a view attached later still gets this empty
     * message.
     */
    override fun showEmptyViewIfNeeded(
        view: AccessRightsView,
        dataList: List<AccessRightVM?>?,
        errorMessageRes: Int,
        errorDetailsRes: Int
    ) {
        this.errorMessageRes = errorMessageRes
        if (canShowStub()) {
            view.showNoDataStub(errorMessageRes)
        }
    }

    /**
     * After the base attach, the stored dialog and button state are applied again, and any saved
     * error and empty state are replayed on the new view.
     */
    override fun attachView(view: AccessRightsView) {
        super.attachView(view)

        updateProgressDialogVisibility()
        updateProvideBtnVisibility()

        error?.let { processUpdatingDataListError(it) }
        errorMessageRes?.let { showEmptyViewIfNeeded(view, dataList, it, 0) }
    }

    /**
     * Int.MAX_VALUE as page size loads the whole list in one request, which is why automatic
     * next-page loading and newer pagination are turned off.
     */
    override fun getPageSize() = Int.MAX_VALUE
    override fun isNeedToDisplayViewState() = true
    override fun isNeedAutoLoadingNextPage() = false
    override fun isNewerPaginationSupported() = false
}
