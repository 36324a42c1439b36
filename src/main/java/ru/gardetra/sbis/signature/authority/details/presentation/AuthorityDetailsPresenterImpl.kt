/*
 * Drives the card for viewing, creating or editing one signature authority. It loads the model
 * through the interactor and keeps two copies: the loaded model and an editable copy. Item clicks,
 * pickers and switchers change the copy in place. Comparing the two copies with equals decides the
 * toolbar action, swipe-back, and whether leaving needs confirmation. Create and update run as
 * coroutines in a main scope, guarded by a flag so only one request is in flight. Progress, button
 * and toolbar state, plus a pending finish, are stored in fields so a newly attached view can be
 * brought up to date.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.presentation.isCurrentUser
import ru.gardetra.sbis.signature.authority.base.presentation.firstPersonFace
import ru.gardetra.sbis.signature.authority.decl.AuthorityEvent
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.ExistingAuthorityParams
import ru.gardetra.sbis.signature.authority.details.NewAuthorityParams
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityGroupTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.ConfirmSigningSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.Option
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesResult

/**
 * Реализация for [AuthorityDetailsPresenter].
 */
internal class AuthorityDetailsPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    errorHandler: ErrorHandler<StubViewContent>,
    private val interactor: AuthorityDetailsInteractor,
    private val mapper: AuthorityDetailsVMMapper,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private var authorityParams: AuthorityParams
) : AbstractCardPresenter<AuthorityDetailsView, ListData, StubViewContent>(errorHandler), AuthorityDetailsPresenter {

    /**
     * Ключи получателей результата выбора периода.
     */
    override val periodPickerKeys: List<String> = listOf(
        "end_date_picker_receiver_key",
        "period_picker_receiver_key"
    )

    /**
     * Kept so attachView can restore the progress dialog after the view is recreated while a
     * request is running.
     */
    private var isProgressDialogVisible: Boolean = false
    /**
     * Set in onViewModelLoaded (true only for new authorities) and reapplied in attachView.
     */
    private var isEntrustButtonVisible: Boolean = false
    /**
     * Set when finish is requested with no view attached; attachView consumes it and closes the
     * screen then.
     */
    private var isFinishRequired: Boolean = false

    /**
     * Create and update coroutines run here; onDestroy cancels it, which aborts any request still
     * running.
     */
    private val scope = MainScope()

    private val mainDisposable = CompositeDisposable()
    /**
     * Holds at most one subscription to recipient selection results; setting a new value disposes
     * the previous one.
     */
    private val selectSubjectDisposable = SerialDisposable()

    /**
     * The model as loaded; only getContentSource reassigns it, so it is the baseline for change
     * detection.
     */
    private var initialModel: SignatureAuthorityModel? = null
    /**
     * Editable copy of initialModel; all user edits mutate this object in place.
     */
    private var currentModel: SignatureAuthorityModel? = null
    /**
     * True while a create or update request is running; success and failure handlers reset it.
     */
    private var onChangingModel: Boolean = false

    private var toolbarAction: AuthorityDetailsToolbarAction? = null

    /**
     * Runs call only when a model is loaded and no request is in progress. It raises the flag and
     * shows progress before starting, so a second tap is ignored until a handler resets the flag.
     * The returned Job is not kept.
     */
    private fun applyModelChanges(call: (SignatureAuthorityModel) -> Job) {
        currentModel?.takeIf {
            !onChangingModel
        }?.also {
            onChangingModel = true
            updateProgressVisibility(isVisible = true)
            call(it)
        }
    }

    /**
     * Revocation is allowed for an actual authority, or for one that was never used; an expired
     * but unused authority still qualifies.
     */
    private fun canRevoke(model: SignatureAuthorityModel): Boolean {
        return model.isActual || !model.isUsed
    }

    /**
     * Inside run the receiver is the view, so finish() closes the view; the elvis branch runs only
     * when no view is attached and defers the close to attachView.
     */
    private fun finish() {
        mView?.run {
            isFinishRequired = false
            finish()
        } ?: run {
            isFinishRequired = true
        }
    }

    /**
     * The switcher already shows its new state, so the list is not re-rendered; only toolbar and
     * swipe state are refreshed.
     */
    private fun onConfirmSigningSwitcher(switcherData: ConfirmSigningSwitcherData) {
        currentModel?.confirmDeferredSignature = switcherData.isChecked()
        onCurrentModelChanged(needDisplay = false)
    }

    /**
     * With needDisplay it re-maps and re-renders the list through onViewModelLoaded, returning
     * early if no model exists. onViewModelLoaded sets the toolbar action first; the block below
     * then overrides it with Update when the copy differs from the baseline.
     */
    private fun onCurrentModelChanged(needDisplay: Boolean = true) {
        if (needDisplay) {
            currentModel?.also {
                onViewModelLoaded(mapper.map(it, ::onItemClick))
            } ?: return
        }
        if (authorityParams is ExistingAuthorityParams) {
            toolbarAction = when {
                // Unsaved changes take priority: Update is offered before Revocation is
                // considered.
                currentModel != initialModel -> AuthorityDetailsToolbarAction.Update
                currentModel?.let(::canRevoke) == true -> AuthorityDetailsToolbarAction.Revocation
                else -> null
            }
            mView?.applyToolbarAction(toolbarAction)
        }
        // Swipe-back is disabled while there are unsaved edits, so the user cannot leave silently.
        mView?.setSwipeBackEnabled(currentModel == initialModel)
    }

    /**
     * Событие ошибки создания доверенности.
     */
    internal fun onEntrustFailed(error: Throwable) {
        // Server errors of type SbisException carry a user-facing text; anything else gets a
        // generic entrust error string.
        mView?.showMessage(
            message = if (error is SbisException) {
                error.errorUserMessage
            } else {
                resourceProvider.getString(R.string.signauth_authority_entrust_unknown_error)
            }
        )

        updateProgressVisibility(isVisible = false)

        // Cleared last, so a new entrust attempt is accepted only after the progress is hidden.
        onChangingModel = false
    }

    /**
     * Событие успешного создания доверенности.
     */
    internal fun onEntrustSuccess() {
        // EventBus.post is suspending, and this handler is not, so the event is posted from a
        // coroutine in scope.
        scope.launch {
            EventBus.post(AuthorityEvent.Created)
        }

        updateProgressVisibility(isVisible = false)

        // Closes the screen, or defers the close if the view is detached.
        finish()

        onChangingModel = false
    }

    /**
     * Событие нажатия на элемент [itemData].
     */
    internal fun onItemClick(itemData: Any) {
        // Routes the click by item data type to the matching handler; any unexpected type goes to
        // safeIse.
        when (itemData) {
            is AuthoritySubjectData -> selectSubjectFace()
            is AuthorityPeriodData -> selectPeriod()
            is ConfirmSigningSwitcherData -> onConfirmSigningSwitcher(itemData)
            is AuthorityGroupTypeSwitcherData -> onTypeSwitcherChanged(itemData)
            is AuthorityTypeSwitcherData -> onTypeSwitcherChanged(itemData)
            else -> safeIse("Unknown item click $itemData")
        }
    }

    /**
     * Clears validTo, which makes the authority open-ended, then re-renders the list.
     */
    private fun onPeriodWithoutDueDateSelected() {
        currentModel?.run {
            validTo = null
        } ?: return

        onCurrentModelChanged()
    }

    /**
     * Событие успешного отзыва доверенности.
     */
    internal fun onRevoked() {
        // Если отзыв произошёл, значит закрываем всё.
        finish()
    }

    /**
     * Событие выбора лица из экрана выбора лиц.
     */
    internal fun onSubjectFaceSelectionEvent(resultData: RecipientSelectionResult) {
        // Each selection result is handled once: the subscription is dropped and the manager
        // cleared before the result is used.
        selectSubjectDisposable.set(null)
        recipientSelectionResultManager.clear()

        // If the first person face is the current user, a warning is shown and the non-local
        // return leaves the whole method unchanged. A missing face also leaves the model
        // untouched.
        resultData.firstPersonFace()?.takeIf { face ->
            if (face.isCurrentUser) {
                mView?.showMessage(
                    message = resourceProvider.getString(R.string.signauth_entrust_to_current_user_error),
                    style = SbisPopupNotificationStyle.WARNING
                )
                return
            }
            true
        }?.also { face ->
            currentModel?.run {
                // Only the editable copy gets the new subject; the list is re-rendered afterwards.
                whomTrust = face
            } ?: return

            onCurrentModelChanged()
        }
    }

    /**
     * Sets isActive of the type whose id matches the switcher; the list is not re-rendered.
     */
    private fun onTypeSwitcherChanged(switcherData: AuthorityTypeSwitcherData) {
        currentModel?.authorityTypes?.apply {
            updateWithSwitcher(this, switcherData.id, switcherData)
        }

        onCurrentModelChanged(needDisplay = false)
    }

    /**
     * A group switcher applies its state to the group type and then to each dependent type, using
     * each dependent's own checked state.
     */
    private fun onTypeSwitcherChanged(switcherData: AuthorityGroupTypeSwitcherData) {
        currentModel?.authorityTypes?.apply {
            updateWithSwitcher(this, switcherData.id, switcherData)

            switcherData.dependent.forEach {
                updateWithSwitcher(this, it.id, it)
            }

            // Unlike the single-type handler, this refresh happens only when the model has a list
            // of authority types.
            onCurrentModelChanged(needDisplay = false)
        }
    }

    /**
     * Событие ошибки обновления доверенности.
     */
    internal fun onUpdateFailed(error: Throwable) {
        // Same message rule as for entrust failure, with an update-specific fallback string.
        mView?.showMessage(
            message = if (error is SbisException) {
                error.errorUserMessage
            } else {
                resourceProvider.getString(R.string.signauth_authority_update_unknown_error)
            }
        )

        updateProgressVisibility(isVisible = false)

        onChangingModel = false
    }

    /**
     * Событие успешного обновления доверенности.
     */
    internal suspend fun onUpdateSuccess() {
        EventBus.post(AuthorityEvent.Edited)

        updateProgressVisibility(isVisible = false)

        finish()

        onChangingModel = false
    }

    /**
     * A used authority may only have its end date changed. It gets an info hint and a single-date
     * picker. Otherwise a range picker opens, pre-filled with the current bounds (null for unset
     * ones). The two receiver keys decide how onPeriodPicked reads the result.
     */
    private fun pickPeriod() {
        val model = currentModel ?: return
        val view = mView ?: return

        if (model.isUsed) {
            view.showMessage(
                message = this.resourceProvider.getString(R.string.signauth_authority_pick_end_date),
                style = SbisPopupNotificationStyle.INFORMATION
            )
            view.showPeriodPicker(
                receiverKey = "end_date_picker_receiver_key",
                rangeStart = null,
                rangeEnd = null,
                selectionType = SbisPeriodPickerSelectionType.Single
            )

            return
        }

        view.showPeriodPicker(
            receiverKey = "period_picker_receiver_key",
            rangeStart = model.validFrom?.toCalendar(),
            rangeEnd = model.validTo?.toCalendar(),
            selectionType = SbisPeriodPickerSelectionType.Range
        )
    }

    /**
     * Option ids 1 and 2 must match those handled in onSelectPeriodOptionClicked.
     */
    private fun selectPeriod() {
        mView?.showSelectPeriodMenu(
            periodOptions = listOf(
                Option(
                    title = resourceProvider.getString(R.string.signauth_authority_period_without_due_date),
                    optionId = 1
                ),
                Option(
                    title = resourceProvider.getString(R.string.signauth_authority_period_pick),
                    optionId = 2
                )
            )
        )
    }

    /**
     * The results subscription is made before the selection screen opens. Both use the same
     * request key, so the result reaches onSubjectFaceSelectionEvent.
     */
    private fun selectSubjectFace() {
        selectSubjectDisposable.set(null)
        recipientSelectionResultManager.clear()

        selectSubjectDisposable.set(
            recipientSelectionResultManager
                .getSelectionResultObservable("AUTHORITY_DETAILS_RECIPIENT_SELECTION_REQUEST_KEY")
                .subscribe(::onSubjectFaceSelectionEvent)
        )

        mView?.showSubjectSelectionScreen(
            RecipientSelectionConfig(
                requestKey = "AUTHORITY_DETAILS_RECIPIENT_SELECTION_REQUEST_KEY",
                useCase = RecipientSelectionUseCase.AuthorityDetailsEmployee
            )
        )
    }

    /**
     * The value is stored as well as applied, so attachView can restore it.
     */
    private fun updateProgressVisibility(isVisible: Boolean) {
        isProgressDialogVisible = isVisible
        mView?.applyProgressDialogVisibility(isVisible)
    }

    /**
     * Changes only the first type with the given id; if none matches, nothing changes.
     */
    private fun updateWithSwitcher(
        authorityTypes: List<AuthorityType>,
        id: Int,
        switcherData: BaseSwitcherData
    ) {
        authorityTypes.firstOrNull {
            it.id == id
        }?.isActive = switcherData.isChecked()
    }

    /**
     * New authorities pass a null id to readSingle. Any load error becomes a NOT_FOUND
     * LoadDataException with the handler's user message. For new authorities the contractor and
     * subject from the params are filled in. Each distinct model becomes the baseline and gets a
     * fresh editable copy before mapping to list data.
     */
    override fun getContentSource(refresh: Boolean): Observable<ListData> {
        val existingParams = authorityParams as? ExistingAuthorityParams
        return interactor.readSingle(id = existingParams?.id)
            .toObservable()
            .onErrorResumeNext { error: Throwable ->
                val errorData = errorHandler!!.getErrorData(error)
                Observable.error(
                    LoadDataException(
                        LoadDataException.Type.NOT_FOUND,
                        errorData.userMessage
                    )
                )
            }
            .map { model ->
                (authorityParams as? NewAuthorityParams)?.run {
                    model.contractor = DocFace().apply {
                        cloudId = this@run.contractorFaceId
                    }
                    model.whomTrust = subjectFace
                }
                model
            }
            .distinctUntilChanged()
            .doOnNext {
                initialModel = it
                currentModel = it.copied()
            }
            .map { model ->
                mapper.map(model, ::onItemClick)
            }
    }

    override fun initializeLoadingProcess() {
        startLoading(true, true)
    }

    /**
     * Closes at once if nothing was edited; otherwise asks for confirmation, and onExitConfirmed
     * closes.
     */
    override fun onBackPressed() {
        if (currentModel == initialModel) {
            finish()
        } else {
            mView?.showExitConfirmationDialog()
        }
    }

    /**
     * Cancelling scope aborts running requests. Their catch blocks rethrow the
     * CancellationException, so no failure message is shown after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        scope.cancel()

        mainDisposable.dispose()
        selectSubjectDisposable.dispose()
    }

    /**
     * @see AuthorityDetailsPresenter.onEntrustButtonClicked
     */
    override fun onEntrustButtonClicked() {
        // Creation runs on the editable copy; success posts Created and closes, and failure shows
        // the error and releases the flag.
        applyModelChanges { model ->
            scope.launch {
                try {
                    interactor.create(model)
                    onEntrustSuccess()
                } catch (error: Throwable) {
                    // Rethrown so cancellation ends the coroutine instead of being reported as an
                    // entrust failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    onEntrustFailed(error)
                }
            }
        }
    }

    override fun onExitConfirmed() {
        finish()
    }

    /**
     * @see AuthorityDetailsPresenter.onPeriodPicked
     */
    override fun onPeriodPicked(
        requestKey: String,
        range: SbisPeriodPickerRange?
    ) {
        // For the end-date key the start date is kept; for the period key it becomes the start of
        // the picked start day. A missing start or end aborts without changes. The end is moved to
        // the end of its day and must not be earlier than the end of today. Picking yesterday
        // shows a warning and changes nothing; picking today is accepted.
        val model = currentModel ?: return

        val newValidFrom: Date?

        when (requestKey) {
            "end_date_picker_receiver_key" -> {
                newValidFrom = model.validFrom
            }
            "period_picker_receiver_key" -> {
                // The return inside the elvis leaves onPeriodPicked when the range or its start is
                // missing.
                newValidFrom = CalendarUtils.getDateStart(range?.start?.time ?: return).time
            }
            else -> return
        }

        val newValidTo: Date = range?.end?.time ?: return

        val newValidToEnd = newValidTo.run {
            CalendarUtils.getDateEnd(this)
        }.takeIf {
            it >= CalendarUtils.getDateEnd(Calendar.getInstance().time)
        } ?: run {
            mView?.showMessage(
                message = resourceProvider.getString(R.string.signauth_authority_end_date_less_than_today_error),
                style = SbisPopupNotificationStyle.WARNING
            )
            return
        }

        // Both bounds are written only after validation passed, so a rejected pick never leaves
        // half an update.
        model.validFrom = newValidFrom
        model.validTo = newValidToEnd.time

        onCurrentModelChanged()
    }

    /**
     * @see AuthorityDetailsPresenter.onRevokeButtonClicked
     */
    override fun onRevokeButtonClicked() {
        // The revocation dialog needs the current model, so both view and model must be present.
        val view = mView ?: return
        val model = currentModel ?: return
        view.showRevocationDialog(model)
    }

    /**
     * @see AuthorityDetailsPresenter.onSelectPeriodOptionClicked
     */
    override fun onSelectPeriodOptionClicked(optionId: Int) {
        // Ids other than 1 and 2 are ignored.
        when (optionId) {
            1 -> onPeriodWithoutDueDateSelected()
            2 -> pickPeriod()
        }
    }

    /**
     * @see AuthorityDetailsPresenter.onUpdateButtonClicked
     */
    override fun onUpdateButtonClicked() {
        // Same guard and error handling as entrust; on success the suspending onUpdateSuccess runs
        // through main.
        applyModelChanges { model ->
            scope.launch {
                try {
                    interactor.update(model)
                    main { onUpdateSuccess() }
                } catch (error: Throwable) {
                    // Rethrown so cancellation is not reported as an update failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    onUpdateFailed(error)
                }
            }
        }
    }

    /**
     * Обновляет действие тулбара и видимость кнопки «Доверить» в зависимости от вида параметров.
     */
    override fun onViewModelLoaded(viewModel: ListData) {
        // New authorities get no toolbar action and a visible entrust button. Existing ones get
        // Revocation when canRevoke allows it, else none. onCurrentModelChanged may then replace
        // this with Update.
        super.onViewModelLoaded(viewModel)

        when (authorityParams) {
            is NewAuthorityParams -> {
                toolbarAction = null
                isEntrustButtonVisible = true
            }
            is ExistingAuthorityParams -> {
                toolbarAction = currentModel?.takeIf {
                    canRevoke(it)
                }?.let {
                    AuthorityDetailsToolbarAction.Revocation
                }
                isEntrustButtonVisible = false
            }
        }

        mView?.applyToolbarAction(toolbarAction)
        mView?.applyEntrustBtnVisibility(isEntrustButtonVisible)
    }

    /**
     * A newly attached view receives the stored toolbar, button and progress state. It also
     * performs a finish that was requested while no view was attached.
     */
    override fun attachView(view: AuthorityDetailsView) {
        super.attachView(view)

        view.applyToolbarAction(toolbarAction)
        view.applyEntrustBtnVisibility(isEntrustButtonVisible)
        view.applyProgressDialogVisibility(isProgressDialogVisible)
        if (isFinishRequired) {
            finish()
        }

        // Закрываем экран после успешного отзыва доверенности.
        EventBus.subscribe(RevocationAuthoritiesResult.Success::class.java, view.scope) {
            // Revocation success is handled on the main dispatcher within the view's scope, and
            // closes the screen.
            view.scope.launch(Dispatchers.Main) {
                onRevoked()
            }
        }
    }
}
