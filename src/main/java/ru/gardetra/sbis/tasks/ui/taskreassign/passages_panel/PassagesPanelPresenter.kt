/*
 * Runs the panel that lists route actions for a task document and carries out the one the user
 * picks. setDocumentUuid and setOperationButtonType must be called before attachView, because
 * attachView may call refreshData, which reads both lateinit fields. refreshData asks the
 * repository for a config and a list of actions, turns the actions into item view models, and may
 * put a comment panel first. Clicking an item calls onActionClick, which sends the choice with the
 * view's comment and attachments. The isLoading flag is shared by both requests so that only one
 * runs at a time.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.task_common.data.OperationButtonAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageSaveKeys
import ru.gardetra.sbis.tasks.ui.taskreassign.MessagePanelItemViewModel
import ru.gardetra.sbis.tasks.ui.taskreassign.PassageItemViewModel
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignItemViewModel

class PassagesPanelPresenter @Inject constructor(private val repository: TasksRepository,
                                           private val networkUtils: NetworkUtils): SelectionWindowPresenter<PassagesPanelContract.View>(),
    PassagesPanelContract.Presenter {
    /**
     * Cached list of items that outlives view reattachment; an empty list means nothing has loaded
     * yet.
     */
    private var actionsList: List<ReassignItemViewModel> = emptyList()
    private lateinit var operationButtonType: OperationButtonType
    private var messagePanelItem: MessagePanelItemViewModel? = null
    private var messageDraftSaveKey: MessageSaveKeys? = null
    private var isMessageAttachButtonVisible = false

    /** id документа задачи */
    private lateinit var documentUuid: String

    /**
     * Set while the list is loading or an action is being sent; both refreshData and onActionClick
     * return early while it is true.
     */
    private var isLoading = false

    private val disposable = CompositeDisposable()
    /**
     * Depends on disposable being initialised first. Each new list request replaces and disposes
     * the previous one, and onDestroy disposes this together with the rest.
     */
    private val listDisposable = createSerialDisposable()

    private fun createSerialDisposable(): SerialDisposable {
        return SerialDisposable().also {
            disposable.add(it)
        }
    }

    private fun lockUi() {
        isLoading = true
        view?.showLoadingProgress()
    }

    private fun unlockUi() {
        isLoading = false
        view?.hideLoadingProgress()
    }

    /**
     * The flag is reset only on error, so the user can retry. On success it stays true and the
     * window closes, which blocks a second tap.
     */
    private fun onActionClick(id: String) {
        if (isLoading) return

        view?.also { view ->
            disposable.add(
                repository
                    .onOperationButtonSelected(
                        operationButtonType, documentUuid, id, view.getComment(), view.getAttachments()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        isLoading = true
                        view.hideKeyboard()
                        view.showExecutingProgress()
                    }
                    .subscribe({ action ->
                        view.hideExecutingProgress()
                        view.handleActionResult(action)
                        view.closeWindow()
                    }, {
                        isLoading = false
                        view.hideExecutingProgress()
                        view.showError(message = it.localizedMessage)
                    })
            )
        }
    }

    /**
     * Three cases: nothing loaded and idle starts a load; a load still running only shows its
     * progress again; a cached list is shown at once.
     */
    override fun attachView(view: PassagesPanelContract.View) {
        super.attachView(view)
        if (actionsList.isEmpty() && !isLoading) {
            refreshData()
        } else if (actionsList.isEmpty()) {
            view.showLoadingProgress()
        } else {
            showContent()
        }
    }

    /**
     * Only releases the comment binding of the message panel; the list and subscriptions are kept
     * for the next attachView.
     */
    override fun detachView() {
        messagePanelItem?.onUnbindApproveComment()
    }

    private fun refreshData() {
        if (isLoading) return

        // When offline it shows the error and closes the panel without subscribing, so isLoading
        // stays false.
        if (!networkUtils.isConnected()) {
            view?.showError(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection)
            view?.closeWindow()
            return
        }

        listDisposable.set(repository
            .onOperationButtonClicked(operationButtonType, documentUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { lockUi() }
            .doOnNext { unlockUi() }
            .doOnError { unlockUi() }
            .map { operationData -> operationData.first to operationData.second.toViewModels() }
            .subscribe({
                val (config, list) = it
                // The key combines the document id and the button type, so each button type keeps
                // its own draft for the same document.
                messageDraftSaveKey = MessageSaveKeys(documentUuid, operationButtonType.toString())
                isMessageAttachButtonVisible = config.isShowAttach
                // The panel is put at position 0, so action items keep the indices given by
                // toViewModels but sit one position lower in the list.
                if (config.isShowComment) {
                    messagePanelItem = MessagePanelItemViewModel()
                    // панель сообщения добавляется первой в список
                    messagePanelItem?.also { item -> list.add(0, item) }
                }

                actionsList = list
                showContent()
            }, {
                view?.showError(message = it.localizedMessage)
                view?.notifyLoadingError(it.localizedMessage)

            }))
    }

    override fun onDestroy() {
        messagePanelItem = null
        disposable.dispose()
    }

    /**
     * Each action becomes an item whose index is its place in the action list, so actions A and B
     * get indices 0 and 1. The click callback keeps action.id for onActionClick.
     */
    private fun List<OperationButtonAction>.toViewModels(): MutableList<ReassignItemViewModel> =
        mapIndexed { index, action ->
            PassageItemViewModel(
                index, action.title, false, emptyList(), emptyList(), "", false, "",
                ru.gardetra.sbis.design.R.color.text_color_accent_1, "", "", false, false
            ).apply {
                actionOnClick = { onActionClick(action.id) }
            }
        }.toMutableList()

    /**
     * A load that returns no items shows an error and closes the window instead of showing an
     * empty list.
     */
    private fun showContent() {
        view?.also {
            if (actionsList.isNotEmpty()) {
                it.showData(actionsList)
            } else {
                it.showError(ru.gardetra.sbis.tasks.R.string.tasks_reassign_empty)
                it.closeWindow()
            }
        }
    }

    override fun setDocumentUuid(documentUuid: String) {
        this.documentUuid = documentUuid
    }

    override fun setOperationButtonType(operationButtonType: OperationButtonType) {
        this.operationButtonType = operationButtonType
    }

    /**
     * Null until the first load succeeds.
     */
    override fun getDraftSaveKey(): MessageSaveKeys? = messageDraftSaveKey

    override fun getMessagePanelAttachVisibility(): Boolean = isMessageAttachButtonVisible
}
