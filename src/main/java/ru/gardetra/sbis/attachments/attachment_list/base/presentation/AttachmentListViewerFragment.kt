/*
 * A base fragment that connects a swipe-to-refresh attachment list view to a presenter. The
 * presenter calls the VIEW methods to push data, progress and item notifications, and the fragment
 * passes them to one shared adapter and to whichever list view is currently attached. Refresh and
 * scroll events from the list view go back to the presenter or to overridable hooks. The presenter
 * is created on first use. It observes the lifecycle from onCreate to onDestroy, gets its view in
 * onViewCreated and loses it in onDestroyView, and its state is saved to and restored from the
 * bundle. The AttachmentListViewer setters all delegate to the presenter.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpener
import ru.gardetra.sbis.attachments.base.presentation.fragmentManager
import ru.gardetra.sbis.attachments.base.presentation.hasDialogByTag
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentAttachEvent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Фрагмент со списком вложений. Он отображает список вложений, которые получает от Presenter, и показывает полученные
 * от него о необходимости обновления элементов списка. Так же он получает события от View списка и передает их
 * обратно Presenter.
 *
 * @param VM Тип ViewModel с данными вложения.
 * @param ADAPTER Тип адаптера, использующийся для отображения элементов списка.
 * @param LIST_VIEW Тип View списка вложений.
 * @param VIEW Тип View списка вложений, к которой подключается этот фрагмент.
 * @param PRESENTER Тип Presenter, из которого получаются данные для списка вложений и тот получает сообщения о
 * произошедших событиях.
 */
internal abstract class AttachmentListViewerFragment<
    VM : UniversalBindingItem,
    ADAPTER : UniversalTwoWayPaginationAdapter<UniversalBindingItem>,
    LIST_VIEW : AttachmentListView<ADAPTER>,
    VIEW : AttachmentListViewerView<VM>,
    PRESENTER : AttachmentListViewerPresenter<VIEW>> : BaseFragment(),
    AttachmentListViewer,
    AttachmentListViewerView<VM>,
    AttachmentAppliedActionClickEventProvider {

    /**
     * Object handed to presenter.attachView in attachViewToPresenter, typed VIEW so the presenter
     * sees it through its own view interface.
     */
    abstract val presenterView: VIEW

    /**
     * One adapter serves every list view this fragment is given. Data and notifications reach it
     * even while no list view is attached, and each new list view picks it up in initNewListView.
     */
    abstract val adapter: ADAPTER
    /**
     * Fragment tag used by internalAttachToAndroidComponent, both to find a previous instance in
     * the host fragment manager and to add this one.
     */
    abstract val componentKey: String

    /*
     * Блок хранения состояния View-компонента списка вложений.
     */

    /**
     * View-компонент списка вложения.
     */
    var attachmentsListView: LIST_VIEW? = null
        set(listView) {
            // Assigning the same instance again does nothing, because the check is by identity.
            // Assigning null releases the old view. Assigning a new view initialises it first,
            // then copies the old view's state, then releases the old view. The state is read
            // before release, and the new view already holds the shared adapter when the scroll
            // position is applied.
            val oldListView = field
            if (oldListView !== listView) {
                when (listView) {
                    null -> {
                        oldListView?.run(::releaseOldListView)
                    }
                    else -> {
                        initNewListView(listView)
                        if (oldListView != null) {
                            applyOldListViewStateToNewListView(oldListView, listView)
                            releaseOldListView(oldListView)
                        }
                    }
                }
                // The field changes only after the hooks have run, so overrides that read
                // attachmentsListView during init or release still see the previous view.
                field = listView
            }
        }

    /**
     * Инициализация [listView], который отображает данные списка вложений. Тут добавляется слушатель событий обновления
     * списка и событий прокрутки списка.
     *
     * @param listView View-компонент для отображения списка вложений.
     */
    open fun initNewListView(listView: LIST_VIEW) {
        // If the incoming view already carries an adapter, the hook receives that adapter before
        // it is replaced by the shared one. The cast has no check, so the hook relies on it being
        // an ADAPTER.
        listView.adapter?.let { adapter ->
            @Suppress("UNCHECKED_CAST")
            applyNewListViewAdapterBindingVars(adapter as ADAPTER)
        }
        listView.adapter = adapter

        // The progress colour is resolved against the list view's own context.
        listView.setSwipeColorSchemeColors(ProgressColor.DEFAULT.getValue(listView.context))
        // A swipe-to-refresh goes straight to the presenter.
        listView.setOnRefreshListener { presenter.onRefresh() }
        // The same listener instance is added to every new list view; releaseOldListView later
        // removes it together with any other scroll listeners.
        listView.recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * No-op hook for subclasses that need to move binding variables from the view's previous
     * adapter to the new setup.
     */
    open fun applyNewListViewAdapterBindingVars(newListViewAdapter: ADAPTER) {}

    /**
     * Применение состояние отображенного списка вложений [oldListView] в [newListView].
     */
    open fun applyOldListViewStateToNewListView(oldListView: LIST_VIEW, newListView: LIST_VIEW) {
        // Copies the refreshing flag, the ignore-progress flag and the scroll position. For
        // example, if items 4 to 9 are fully visible in the old list, the new list scrolls to item
        // 4.
        newListView.isRefreshing = oldListView.isRefreshing
        newListView.ignoreProgress(oldListView.isIgnoreProgress)
        newListView.scrollToPosition(
            RecyclerViewExt.findFirstCompletelyVisibleItemPosition(oldListView.recyclerView)
        )
    }

    /**
     * Освобождение привязанного ресурса [listView] из свойств фрагмента.
     */
    open fun releaseOldListView(listView: LIST_VIEW) {
        // Detaching the shared adapter stops the old RecyclerView from holding on to it. The
        // refresh listener and all scroll listeners, not only this fragment's, are removed as
        // well.
        listView.adapter = null
        listView.setOnRefreshListener(null)
        listView.recyclerView.clearOnScrollListeners()
    }

    /**
     * Обработчик события прокрутки списка вложения.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Forwards every scroll to the open onScrolled hook, so subclasses react to scrolling
        // without registering their own listener.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            this@AttachmentListViewerFragment.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Дополнительная логика обработки события прокрутки списка вложений.
     */
    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    /*
     * Инициализация и подключение-отключение necessary-компонентов фрагмента.
     */

    /** Источник событий нажатия на прикладные действия в деталях вложения. */
    private val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject =
        AttachmentsPlugin.appliedActionClickEventSubject

    /** Presenter, из которого получаются данные для списка вложений. */
    val presenter: PRESENTER by lazy {
        // Runs once, on the first read of presenter. That read can happen in onCreate when
        // restoring state, or earlier if a setter is called first.
        createPresenter()
    }

    /**
     * Создание и возврат нового Presenter.
     */
    abstract fun createPresenter(): PRESENTER

    /** Picker файлов и настройка под текущие нужды. */
    private val filesPicker: SbisFilesPicker by lazy {
        // The picker is hosted by the parent fragment if there is one, otherwise by the activity,
        // otherwise by this fragment. Its feature key comes from the presenter, so creating the
        // picker also creates the presenter.
        AttachmentsPlugin.filesPickerFactoryProvider.get().createSbisFilesPicker(
            parentFragment ?: activity ?: this,
            presenter.getFilesPickerFeatureKey(),
        )
    }

    /**
     * Привязка View к Presenter и биндинг [filesPicker] в Presenter.
     */
    fun attachViewToPresenter() {
        // The view is attached before the picker is bound. Because the picker is lazy, the same
        // instance is bound again on every view re-creation.
        presenter.attachView(presenterView)
        presenter.bindFilesPicker(filesPicker)
    }

    /*
     * Заглушки видов и методов, не относящихся к внутренней части.
     */

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() {
        // Rebinds the whole adapter, used when the presenter cannot describe the change as a
        // range.
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        // Same as the payload version with a null payload.
        notifyItemsChanged(position, count, null)
    }

    /**
     * A negative count also misses both branches, so like zero it notifies nothing.
     */
    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        // Range notification keeps the payload. A count of one notifies only the item at position,
        // and a count of zero notifies nothing.
        if (count > 1) {
            adapter.notifyItemRangeChanged(position, count, payload)
        } else if (count == 1) {
            adapter.notifyItemChanged(position, payload)
        }
    }

    override fun notifyItemsInserted(position: Int, count: Int) {
        // Position and count go to the adapter unchanged; unlike notifyItemsChanged, there is no
        // count check here.
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun notifyItemsRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun hideLoading() {
        // Only stops the swipe-refresh indicator, and does nothing when no list view is attached.
        attachmentsListView?.isRefreshing = false
    }

    override fun showLoading() {
    }

    override fun showControls() {

    }

    override fun hideControls() {

    }

    override fun updateDataList(
        dataList: List<VM>?,
        offset: Int,
    ) {
        // Passes the list and its offset unchanged to the shared adapter, which also notifies of
        // the change.
        adapter.setData(dataList, offset)
    }

    override fun updateDataListWithoutNotification(
        dataList: List<VM>?,
        offset: Int
    ) {
        // The adapter stores the data without notifying, so any change signal has to come
        // separately, for example through the notify methods above.
        adapter.setDataWithoutNotify(dataList, offset)
    }

    override fun updateListViewState() {
        // Does nothing when no list view is attached.
        attachmentsListView?.updateViewState()
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        // Progress item at the newer end of the two-way paginated list.
        adapter.showNewerLoadingProgress(show)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        // Progress item at the older end of the two-way paginated list.
        adapter.showOlderLoadingProgress(show)
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        // A fragment still in a pending transaction also counts, so two quick calls show the
        // details only once.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
            AttachmentDetailsFragment.show(childFragmentManager, args, ATTACHMENT_DETAILS_FRAGMENT_TAG)
        }
    }

    override fun showAttachmentsViewer(viewerArgs: ViewerSliderArgs) {
        // Builds the viewer intent through the plugin factory. requireContext throws if the
        // fragment is not attached.
        startActivity(
            AttachmentsPlugin
                .viewerSliderIntentFactory
                .get()
                .createViewerSliderIntent(requireContext(), viewerArgs)
        )
    }

    override fun showFilesPicker(
        config: FilesPickerConfig,
        appliedTabs: List<SbisFilesPickerTab.Applied>,
        compressStrategy: CompressStrategy
    ) {
        // The manager is picked in the same order as the picker host: the parent's child manager,
        // then the activity's, then this fragment's own.
        val parent: Fragment? = parentFragment
        val filesPickerFragmentManager = parent?.childFragmentManager
            ?: activity?.supportFragmentManager
            ?: childFragmentManager
        filesPicker.show(filesPickerFragmentManager, config, appliedTabs, compressStrategy)
    }

    override fun showCancelAddingConfirmationDialog(message: String) {
        // While a dialog with this tag is present, further calls are ignored.
        if (childFragmentManager.hasDialogByTag(CANCEL_ADDING_CONFIRMATION_DIALOG_TAG)) return

        // YES carries the design undo label and the primary style.
        val positiveButton = ButtonModel<ConfirmationButtonId>(
            ConfirmationButtonId.YES,
            ru.gardetra.sbis.design.R.string.design_undo,
            getPrimaryButtonStyle()
        )
        val negativeButton = ButtonModel<ConfirmationButtonId>(
            ConfirmationButtonId.NO,
            ru.gardetra.sbis.attachments.R.string.attachments_cancel_adding_confirmation_negative_btn_text
        )

        // Buttons are listed negative first, then positive. The tag lets the check above find this
        // dialog.
        ConfirmationDialog(
            BaseContentProvider(message, null),
            { listOf(negativeButton, positiveButton) },
            tag = CANCEL_ADDING_CONFIRMATION_DIALOG_TAG
        ).show(childFragmentManager)
    }

    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
    }

    override fun showMessageInEmptyView(messageTextId: Int) {
    }

    override fun hideInformationView() {
        attachmentsListView?.hideInformationView()
    }

    override fun showError(@StringRes errorMessageResId: Int) {
        // Resolves the resource to text and shows it as an error popup notification.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, getString(errorMessageResId))
    }

    override fun showLoadingError(errorTextResId: Int) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, getString(errorTextResId))
    }

    /**
     * Shows already-built text as an error popup, without a resource lookup.
     */
    override fun showLoadingError(errorText: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorText)
    }

    /*
     * Переопределение методов жизненного цикла фрагмента, вызвав похожие на них методы [Presenter].
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Logs the context's class name and hash, so attaches to different hosts can be told apart
        // in the log.
        logAttachProcess("onAttach ${context::class.java.simpleName} ${context.hashCode()}")
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logAttachProcess("onCreate")
        // Restored state is applied before the presenter starts observing the lifecycle, so it is
        // in place before the presenter gets any lifecycle callbacks.
        savedInstanceState?.getParcelableUniversally(
            SAVED_STATE_KEY,
            AttachmentListViewerSavedState::class.java
        )?.run(presenter::applySavedState)
        // Keeps this fragment instance, and with it the presenter, across configuration changes;
        // the DEPRECATION suppression above covers this call.
        retainInstance = true
        // The presenter follows this fragment's lifecycle until the observer is removed in
        // onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachViewToPresenter()
    }

    override fun onDestroyView() {
        // Clearing the view first runs releaseOldListView, which detaches the adapter and
        // listeners from the view being destroyed before the presenter drops its view.
        attachmentsListView = null
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        logAttachProcess("onDestroy")
        // Observation stops before presenter.onDestroy, so the presenter gets no further lifecycle
        // callbacks from this fragment after that call.
        lifecycle.removeObserver(presenter)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        logAttachProcess("onDetach")
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that onCreate reads back.
        outState.putParcelable(SAVED_STATE_KEY, presenter.savedState)
    }

    override fun attachmentListStateEvents(): Observable<AttachmentListState> =
        presenter.attachmentListStateEvents()

    override fun attachmentListStateFlow(): Flow<AttachmentListState> =
        attachmentListStateEvents().asFlow()

    /**
     * Read from the presenter on every access; nothing is cached in the fragment.
     */
    override val attachments: List<AttachmentVM> get() = presenter.getAttachments()

    /*
     * Методы AttachmentListViewer.
     */

    override val onAttachEvent: Flow<List<AttachmentAttachEvent>> get() = presenter.onAttachEvent

    /**
     * These events come from the plugin-wide subject, not from this fragment's presenter.
     */
    override fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent> =
        appliedActionClickEventSubject.attachmentDetailsAppliedActionClickEvents()

    override fun setCatalogParams(catalogParams: CatalogParams) =
        presenter.setCatalogParams(catalogParams)

    override fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?) {
        presenter.setAppliedBindParams(appliedBindParams)
    }

    override fun setAllowedActions(allowedActions: Set<AttachmentActionType>?) {
        // true selects the normal update; setAllowedActionsQuiet passes false for the quiet
        // variant.
        presenter.setAllowedActions(allowedActions, true)
    }

    override fun setAllowedActionsQuiet(allowedActions: Set<AttachmentActionType>?) {
        presenter.setAllowedActions(allowedActions, false)
    }

    override fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>) {
        presenter.setAttachmentDetailsAppliedActions(actions)
    }

    override fun setAppliedFilterParams(params: AppliedFilterParams?) {
        presenter.setAppliedFilterParams(params)
    }

    override fun setFilesPickerConfig(config: AttachmentFilesPickerConfig) {
        presenter.setFilesPickerConfig(config)
    }

    override fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean) {
        presenter.setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable)
    }

    override fun startAddAttachmentProcess() {
        // Starting to add an attachment goes through the same presenter path as a bottom menu
        // click.
        presenter.onBottomMenuClick()
    }

    override fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel) {
        presenter.startAddRequiredAttachmentProcess(stubRequiredModel)
    }

    override fun resetUiState() {
        // Scrolls to the top and hides any information view; all list view steps are skipped when
        // no list view is attached.
        showControls()
        attachmentsListView?.scrollToPosition(0)
        attachmentsListView?.hideInformationView()
    }

    override fun ignoreProgress(ignore: Boolean) {
        attachmentsListView?.ignoreProgress(ignore)
    }

    override fun scrollToPosition(position: Int) {
        attachmentsListView?.scrollToPosition(position)
    }

    override fun refresh(onlyFromCache: Boolean) {
        presenter.refresh(onlyFromCache)
    }

    override fun openAttachmentUrl(blObjectName: String, localId: Long, onError: () -> Unit) {
        // Runs in lifecycleScope, so opening is cancelled when the fragment's lifecycle is
        // destroyed. onError is called through the opener's ErrorHandler.
        lifecycleScope.launch {
            AttachmentsPlugin.diComponent.attachmentUrlOpener.openAttachmentUrl(
                requireContext(),
                blObjectName,
                localId,
                AttachmentUrlOpener.ErrorHandler { onError() },
            )
        }
    }

    fun internalAttachToAndroidComponent(androidComponent: AndroidComponent) {
        // Looks up the instance already registered under componentKey in the host's fragment
        // manager; the log shows 0 when there is none.
        val fragmentManager = androidComponent.fragmentManager()
        val currentFragment =
            fragmentManager.findFragmentByTag(componentKey) as? AttachmentListViewerFragment<*, *, *, *, *>
        logAttachProcess("attachToAndroidComponent currentFragment ${currentFragment?.hashCode() ?: 0}")

        // Nothing changes when this instance is already registered.
        if (currentFragment !== this) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            currentFragment
                ?.let { fragment ->
                    fragment.presenter.savedState.let(presenter::applySavedState)
                }
            currentFragment?.let { fragmentTransaction.remove(it) }
            // Removal and addition run in one transaction that commits synchronously, even if the
            // host has already saved its state.
            fragmentTransaction
                .add(this, componentKey)
                .commitNowAllowingStateLoss()
        }
    }

    /*
     * Объявление используемых констант.
     */
    companion object {
        /**
         * Bundle key for presenter state, shared by onSaveInstanceState and onCreate.
         */
        private const val SAVED_STATE_KEY =
            "AttachmentListViewerFragment.SAVED_STATE_KEY"
        private const val ATTACHMENT_DETAILS_FRAGMENT_TAG =
            "attachment_details_fragment_tag"
        private const val CANCEL_ADDING_CONFIRMATION_DIALOG_TAG =
            "cancel_adding_confirmation_dialog_tag"
    }
}
