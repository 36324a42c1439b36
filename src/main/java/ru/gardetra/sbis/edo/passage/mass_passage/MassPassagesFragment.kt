/*
 * Runs a mass passage flow as content inside a dialog container, showing a document list, a
 * statistics selection screen, a single-passage child fragment and progress or failure dialogs as
 * MVI states arrive through render. User choices and child results become MassPassagesAction
 * events through newEvent, and one-off MassPassagesEvent commands come in through handleAction.
 * Closing is gated by two flags: a close attempt from the container or the content first sends
 * Cancel, and the container only really closes after a Finished state calls finish. A
 * MassPassagesComponentImpl is found in an ancestor ViewModel store, or created in the nearest
 * non-wrapper owner, and receives the final document counts.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.EnumSet
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviFragment
import ru.gardetra.sbis.edo.common.mvi.base.MviDiComponent
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.base.setupMovableParentClosing
import ru.gardetra.sbis.edo.passage.databinding.EdopasMassPassagesFragmentBinding
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.mass_passage.di.DaggerMassPassagesDIComponent
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.StatisticsSelectionFragment
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageFragment
import ru.gardetra.sbis.edo_decl.passage.logMassPassages
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesExecutionType
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.modalwindows.movable_container.BackgroundChangeable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable

/**
 * Контент массового прохода в виде фрагмента, который добавляется как листовое наполнение контейнера.
 * Содержит список документов и контейнер для фрагмента прохода.
 */
class MassPassagesFragment : BaseMviFragment<
        MassPassagesState,
        MassPassagesAction,
        MassPassagesEvent,
        MassPassagesState,
        MassPassagesEvent,
        MassPassagesAction
        >(), Content {
    //region Initialization
    companion object {

        /**
         * Argument key for the parcelable MassPassagesConfig read lazily by config.
         */
        private const val CONFIG_ARG_KEY = "config_arg_key"
        /**
         * Argument key for the session UUID read lazily by sessionKey.
         */
        private const val SESSION_KEY_ARG_KEY = "session_key_arg_key"

        /**
         * Создаём фрагмент прохода с экраном выбора статистического учета.
         */
        fun newInstance(
            config: MassPassagesConfig
        ): Fragment {
            // Both values go into the arguments Bundle, so a fragment recreated by the system
            // reads the same config and session key.
            return MassPassagesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIG_ARG_KEY, config)
                    // A new random key is made for each newInstance call, and it is then handed
                    // both to the DI component and to the document list fragment factory.
                    putSerializable(SESSION_KEY_ARG_KEY, UUID.randomUUID())
                }
            }
        }
    }
    //endregion Initialization

    //region Fields & delegates
    private var binding: EdopasMassPassagesFragmentBinding? = null

    // Set once Cancel has been sent or a Cancelling state has been rendered, so later close
    // attempts do not send a second Cancel.
    private var isContainerCloseRequested: Boolean = false

    // Set only in finish; from then on, container close callbacks complete at once instead of
    // being turned into a Cancel request.
    private var isContainerCloseAllowed: Boolean = false

    // A component already held by an ancestor is reused. Otherwise one is created in the store of
    // findOwner, so it lives with that owner and not with this fragment.
    private val massPassagesComponent: MassPassagesComponentImpl by lazy {
        retrieveMassPassagesComponentOrNull()
            ?: ViewModelProvider(findOwner().viewModelStore, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return MassPassagesComponentImpl() as T
                }
            }).get(MassPassagesComponentImpl::class.java)
    }

    private val config by lazy {
        // The value is always put by newInstance; if the fragment is built without it, the first
        // access throws a NullPointerException.
        requireArguments().getParcelable<MassPassagesConfig>(CONFIG_ARG_KEY)!!
    }

    private val sessionKey by lazy {
        // The cast assumes the key was written by newInstance as a UUID.
        requireArguments().getSerializable(SESSION_KEY_ARG_KEY) as UUID
    }
    //endregion Fields & delegates

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        logMassPassages("MassPassagesFragment onAttach")
    }

    // Closing the content is not completed here; it is routed into the Cancel request so the MVI
    // side can finish the work first.
    override fun onCloseContent() {
        logMassPassages("MassPassagesFragment onCloseContent")
        super.onCloseContent()
        requestContainerClose("onCloseContent")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logMassPassages("MassPassagesFragment onCreate -> setupMovableParentClosing")
        // The movable parent hands over a completeClose callback, and onContainerCloseRequested
        // decides whether to run it now or ask for Cancel.
        setupMovableParentClosing { completeClose ->
            onContainerCloseRequested(completeClose)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logMassPassages("MassPassagesFragment onCreateView")
        // The binding is kept so that render calls can toggle container visibility; binding?.apply
        // makes those calls no-ops while no view exists.
        return EdopasMassPassagesFragmentBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        logMassPassages("MassPassagesFragment onDestroy")
    }

    /** Назад обрабатывается так же, как в [BaseMviFragment]. */
    override fun onBackPressed(): Boolean = super<BaseMviFragment>.onBackPressed()

    override fun onDestroyView() {
        logMassPassages("MassPassagesFragment onDestroyView")
        // Drops a still-pending delayed progress dialog so the Runnable does not run against a
        // destroyed view.
        view?.removeCallbacks(delayedShowingProgressDialog)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        logMassPassages("MassPassagesFragment onDetach")
    }

    override fun onPause() {
        logMassPassages("MassPassagesFragment onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        logMassPassages("MassPassagesFragment onResume")
    }

    override fun onStart() {
        super.onStart()
        logMassPassages("MassPassagesFragment onStart")
    }

    override fun onStop() {
        logMassPassages("MassPassagesFragment onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logMassPassages("MassPassagesFragment onViewCreated")

        val executionType = config.executionType
        // ByOperation always supplies a list factory, while ByDocs may not; with a null factory
        // the method returns and no document list is added or made visible.
        val docListFragmentFactory = when (executionType) {
            is MassPassagesExecutionType.ByOperation -> executionType.docListFragmentFactory
            is MassPassagesExecutionType.ByDocs -> executionType.docListFragmentFactory ?: return
        }
        binding?.apply {
            documentListContainer.visibility = View.VISIBLE
            // After recreation the FragmentManager has already restored the list fragment, so the
            // tag check prevents adding a second copy.
            if (childFragmentManager.hasFragmentOrPendingTransaction("document_list_fragment_tag")) return@apply
            childFragmentManager.beginTransaction()
                .add(
                    documentListContainer.id,
                    docListFragmentFactory.createDocListFragment(sessionKey),
                    "document_list_fragment_tag"
                )
                .commitNowAllowingStateLoss()
        }
    }
    //endregion Lifecycle

    //region Container closing
    private fun onContainerCloseRequested(completeClose: () -> Unit) {
        // Once finish has allowed closing, the container's own close completes immediately; before
        // that, the close becomes a Cancel request.
        if (isContainerCloseAllowed) {
            logMassPassages("MassPassagesFragment container close allowed")
            completeClose()
            return
        }
        requestContainerClose("popBackStack")
    }

    // Two calls in a row, for example from back handling and then from onCloseContent, send Cancel
    // only once: the first sets isContainerCloseRequested, and the second logs and returns.
    private fun requestContainerClose(source: String) {
        if (isContainerCloseAllowed) {
            logMassPassages("MassPassagesFragment close request ignored, close allowed source=$source")
            return
        }
        if (isContainerCloseRequested) {
            logMassPassages("MassPassagesFragment close already requested source=$source")
            return
        }
        isContainerCloseRequested = true
        logMassPassages("MassPassagesFragment request close -> newEvent Cancel source=$source")
        newEvent(MassPassagesAction.Cancel)
    }
    //endregion Container closing

    //region Mvi implementation
    override fun createDiComponent(savedState: Bundle?)
            : MviDiComponent<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction> {
        // The application context is passed to DI, not the fragment's own context.
        val appContext = requireContext().applicationContext
        // The saved state Bundle goes to the component so it can restore its state after
        // recreation.
        return DaggerMassPassagesDIComponent.factory()
            .create(appContext, config, sessionKey, savedState)
    }

    // ConfigSinglePassageView attaches the single passage screen with the given executor provider,
    // and ShowError resolves the message against the current context and pushes an error popup.
    override fun handleAction(action: MassPassagesEvent) {
        when (action) {
            is MassPassagesEvent.ConfigSinglePassageView -> configSinglePassageFragment(action.executorProvider)
            is MassPassagesEvent.ShowError ->
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.ERROR,
                    action.errorMessage.getString(requireContext())
                )
        }
    }

    // InitialLoading draws nothing; every other state goes to the matching private render
    // overload.
    override fun render(state: MassPassagesState) {
        logMassPassages("MassPassagesFragment render ${state.javaClass.kotlin.simpleName}")
        when (state) {
            is MassPassagesState.InitialLoading -> {}
            is MassPassagesState.StatisticsSelection -> render(state)
            is MassPassagesState.PassageProcess.Foreground -> render(state)
            is MassPassagesState.PassageProcess.Background -> render(state)
            is MassPassagesState.Cancelling -> render(state)
            is MassPassagesState.Finished -> render(state)
        }
    }

    // Shows the statistics screen: any progress dialog is cancelled, the process container is
    // hidden and the header gets the backgroundColor attribute.
    private fun render(state: MassPassagesState.StatisticsSelection) {
        hideProgressDialog()
        binding?.apply {
            edopasPassageProcessContainer.visibility = View.GONE
            edopasStatisticsSelectionFragmentContainer.visibility = View.VISIBLE
        }
        showContainer(com.google.android.material.R.attr.backgroundColor)
        // Registering again on each render is harmless, because a new listener for the same
        // request key replaces the earlier one.
        setupStatisticsSelectionResultListener()
        // The selection fragment is added only when absent, so repeated StatisticsSelection states
        // keep the existing instance and its input.
        if (!childFragmentManager.hasFragmentOrPendingTransaction("statistics_selection_fragment_tag")) {
            showStatisticsSelectionFragment(state.info)
        }
    }

    private fun render(state: MassPassagesState.PassageProcess.Background) {
       // In the background case only the nested process state is drawn; container visibility and
       // the statistics fragment stay as they were.
       render(state.state)
    }

    private fun render(state: MassPassagesState.PassageProcess.Foreground) {
        // Foreground also switches the header colour, swaps the visible containers and removes the
        // statistics selection fragment.
        render(state.state)
        binding?.apply {
            showContainer(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
            edopasStatisticsSelectionFragmentContainer.visibility = View.GONE
            edopasPassageProcessContainer.visibility = View.VISIBLE
        }
        hideStatisticsSelectionFragment()
    }

    // Each branch hides the other dialog, so at most one of the progress and failure dialogs is on
    // screen at a time.
    private fun render(state: MassPassagesState.PassageProcess.State?) {
        logMassPassages("MassPassagesFragment render process state=$state")
        when (state) {
            // A null process state means no dialog at all, and it also cancels a progress dialog
            // that is still waiting for its delay.
            null -> {
                hideProgressDialog()
                hideFailedPassagesDialog()
            }
            is MassPassagesState.PassageProcess.State.Progress -> {
                hideFailedPassagesDialog()
                showProgressDialog()
            }
            is MassPassagesState.PassageProcess.State.Fail -> {
                hideProgressDialog()
                showFailedPassagesDialog(state.comment)
            }
        }
    }

    private fun render(state: MassPassagesState.Cancelling) {
        // The flag is set here as well because Cancel may not have come from this fragment, and
        // later close requests must not send it again.
        isContainerCloseRequested = true
    }

    // The optional popup is pushed first, then the totals are handed to the component, and only
    // then is the container closed.
    private fun render(state: MassPassagesState.Finished) {
        logMassPassages("MassPassagesFragment render Finished -> finish")
        state.popupConfig?.let { popupConfig ->
            SbisPopupNotification.push(popupConfig.style, popupConfig.message)
        }
        massPassagesComponent.onFinish(
            state.totalDocsCount,
            state.successProcessedDocsCount,
            state.failedProcessedDocsCount
        )
        finish()
    }
    //endregion Mvi implementation

    //region Single passage config
    private fun configSinglePassageFragment(executorProvider: PassageExecutorProvider) {
        // Only the executor provider changes between calls; the document type is empty, no
        // attachment actions are allowed and no passage is auto-selected.
        val passageConfig = PassageConfigInternal(
            docType = "",
            executorProvider = executorProvider,
            dataProvider = PassageDataProvider.Default,
            attachmentAllowedActions = EnumSet.noneOf(AttachmentActionType::class.java),
            autoSelectablePassage = null
        )
        // The tag check keeps a repeated ConfigSinglePassageView command from adding a second
        // passage fragment.
        if (!childFragmentManager.hasFragmentOrPendingTransaction("single_passage_fragment_tag")) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.edopasSinglePassageFragmentContainer,
                    PassageFragment.newInstance(passageConfig, null),
                    "single_passage_fragment_tag"
                )
                .runOnCommit { logFragmentAdded("single_passage_fragment_tag") }
                .commitNowAllowingStateLoss()
        }
    }
    //endregion single passage config

    //region Contract implementation
    @Parcelize
    class Creator(private val config: MassPassagesConfig) : ContentCreatorParcelable {
        /**
         * Each call builds through newInstance, so every fragment made by this creator gets a
         * fresh session key.
         */
        override fun createFragment(): Fragment = newInstance(config)
    }
    //endregion Contract implementation

    //region Statistics selection Mvi implementation
    private fun setupStatisticsSelectionResultListener() {
        // The listener is tied to this fragment's lifecycle, and the statistics fragment is given
        // this key to deliver its result.
        childFragmentManager.setFragmentResultListener(
            "statistics_selection_request_key",
            this
        ) { _: String, result: Bundle ->
            val selectedStatistics = result.getLongArray("statistics_selection_result_bundle_key")
            // A missing array is reported through safeThrow and no event is sent.
            if (selectedStatistics != null) {
                newEvent(MassPassagesAction.ProcessSelectedStatistics(selectedStatistics.toList()))
            } else {
                IllegalStateException("Selected statistics not found").safeThrow()
            }
            // The listener is removed after the first result, whether or not it held data, so a
            // later StatisticsSelection render must register it again.
            clearStatisticsSelectionResultListener()
        }
    }

    private fun clearStatisticsSelectionResultListener() {
        childFragmentManager.clearFragmentResultListener("statistics_selection_request_key")
    }

    private fun showStatisticsSelectionFragment(info: UiStatisticsInfo) {
        childFragmentManager.beginTransaction()
            .add(
                R.id.edopasStatisticsSelectionFragmentContainer,
                StatisticsSelectionFragment.newInstance(
                    "statistics_selection_request_key",
                    "statistics_selection_result_bundle_key",
                    info
                ),
                "statistics_selection_fragment_tag"
            )
            .runOnCommit { logFragmentAdded("statistics_selection_fragment_tag") }
            .commitNowAllowingStateLoss()
    }

    private fun hideStatisticsSelectionFragment() {
        // Removal happens only if a fragment with this tag exists.
        removeFragment("statistics_selection_fragment_tag")
    }
    //endregion Statistics selection Mvi implementation

    //region Helpers
    private fun showProgressDialog() {
        logMassPassages("MassPassagesFragment showProgressDialog scheduled")
        // The dialog is shown only if the Runnable survives 400 ms. For example, Progress at 0 ms
        // and a null state at 250 ms call hideProgressDialog, which removes the callback, so
        // nothing appears.
        view?.postDelayed(delayedShowingProgressDialog, 400L)
    }

    private val delayedShowingProgressDialog = Runnable {
        // A null host means the fragment is no longer attached, so childFragmentManager must not
        // be touched.
        if (host == null) return@Runnable

        // The tag check stops a second progress dialog when Progress is rendered again while one
        // is already shown.
        if (!childFragmentManager.hasFragmentOrPendingTransaction("progress_fragment_tag")) {
            val cancelButton = ButtonModel(
                ConfirmationButtonId.CANCEL,
                ru.gardetra.sbis.design.R.string.design_undo,
                primaryButtonStyle
            )
            ConfirmationDialog(
                contentProvider = ProgressContentProvider(
                    getString(R.string.edopas_mass_passages_progress_message)
                ),
                buttonsProvider = { listOf(cancelButton) },
                tag = "progress_fragment_tag",
                buttonCallback = ConfirmationButtonCallbackByLambda<ConfirmationButtonId> { _, _ -> }
            ).show(childFragmentManager)
            logFragmentAdded("progress_fragment_tag")
        }
    }

    private fun hideProgressDialog() {
        logMassPassages("MassPassagesFragment hideProgressDialog")
        // The pending callback is removed before the fragment, so a dialog that has not appeared
        // yet cannot appear later.
        view?.removeCallbacks(delayedShowingProgressDialog)
        removeFragment("progress_fragment_tag")
    }

    private fun showFailedPassagesDialog(comment: MassPassagesFailedDialogComment?) {
        logMassPassages("MassPassagesFragment showFailedPassagesDialog comment=$comment")
        if (!childFragmentManager.hasFragmentOrPendingTransaction("failed_passages_fragment_tag")) {
            val yesButton = ButtonModel(
                ConfirmationButtonId.YES,
                R.string.edopas_mass_passages_failed_positive_btn,
                primaryButtonStyle
            )
            val noButton = ButtonModel(
                ConfirmationButtonId.NO,
                R.string.edopas_mass_passages_failed_negative_btn,
                labelButtonStyle
            )
            val title = getString(R.string.edopas_mass_passages_failed_title)
            // With no comment a default subtitle is used; otherwise failed and total counts fill
            // the format, for example 3 and 10 for three failures out of ten documents.
            val subtitle = if (comment == null) {
                getString(R.string.edopas_mass_passages_failed_comment_def)
            } else {
                getString(
                    R.string.edopas_mass_passages_failed_comment,
                    comment.failedDocsCount,
                    comment.totalDocsCount
                )
            }
            ConfirmationDialog(
                contentProvider = BaseContentProvider(title, subtitle),
                buttonsProvider = { listOf(yesButton, noButton) },
                style = ConfirmationDialogStyle.ERROR,
                tag = "failed_passages_fragment_tag",
                buttonCallback = ConfirmationButtonCallbackByLambda { container, id ->
                    logMassPassages("MassPassagesFragment failed dialog button clicked id=$id")
                    // The target fragment is looked up from the dialog's parent when the click
                    // happens, not captured; if that parent is not a MassPassagesFragment, no
                    // event is sent.
                    val fragment = container.parentFragment as? MassPassagesFragment
                    // YES asks to show the failed documents; NO, or any other id, skips them.
                    if (id == ConfirmationButtonId.YES) {
                        logMassPassages("MassPassagesFragment failed dialog -> ShowFailedDocuments")
                        fragment?.newEvent(MassPassagesAction.ShowFailedDocuments)
                    } else {
                        logMassPassages("MassPassagesFragment failed dialog -> SkipFailedDocuments")
                        fragment?.newEvent(MassPassagesAction.SkipFailedDocuments)
                    }
                }
            ).apply {
                show(childFragmentManager)
            }
        } else {
            logMassPassages("MassPassagesFragment showFailedPassagesDialog skipped, dialog already exists")
        }
    }

    private fun hideFailedPassagesDialog() {
        logMassPassages("MassPassagesFragment hideFailedPassagesDialog")
        removeFragment("failed_passages_fragment_tag")
    }

    private fun finish() {
        logMassPassages("MassPassagesFragment finish -> forceClose")
        // The flag is set before forceClose, so the container close that follows goes through
        // onContainerCloseRequested straight to completeClose instead of sending Cancel.
        isContainerCloseAllowed = true
        (ContentFragmentUtils.anyContainerAs(this, ForceCloseable::class.java)
            ?: throw IllegalStateException("Any container must be an instance of ${ForceCloseable::class.java.canonicalName}"))
            .forceClose()
    }

    private fun removeFragment(tag: String) {
        // Nothing happens when no fragment has this tag.
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            // The commit is synchronous, so tag checks made right after see the fragment already
            // gone.
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .runOnCommit { logMassPassages("MassPassagesFragment fragment removed $tag") }
                .commitNowAllowingStateLoss()
        }
    }

    // Both container calls are optional. The header colour changes only if the direct container is
    // BackgroundChangeable, and the content is shown only if some container is Container.Showable.
    private fun showContainer(@AttrRes headerBackgroundColorAttrId: Int) {
        ContentFragmentUtils.containerAs(this, BackgroundChangeable::class.java)?.changeBackground(
            requireContext().getColorFromAttr(headerBackgroundColorAttrId)
        )
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
    }

    private fun logFragmentAdded(tag: String) {
        logMassPassages("MassPassagesFragment fragment added $tag")
    }

    // Пропускаем контейнеры-обёртки, чтобы хранить компонент у ближайшего содержательного владельца.
    private fun findOwner(): ViewModelStoreOwner {
        // With a parent chain of ContainerMovableDialogFragment, then ContainerBottomSheet, then
        // SomeFragment, the loop returns SomeFragment. If only wrappers are found, the activity is
        // used.
        var owner: Fragment? = parentFragment
        while (owner is ContainerBottomSheet || owner is ContainerMovableDialogFragment) {
            owner = owner?.parentFragment
        }
        return owner ?: requireActivity()
    }

    private fun retrieveMassPassagesComponentOrNull(): MassPassagesComponentImpl? {
        // The factory always throws, so get can only return an instance that already exists. The
        // throw, or any other failure, is caught and turned into null, and a null owner also gives
        // null.
        val parentAccessor = fun (parent: ViewModelStoreOwner?): MassPassagesComponentImpl? {
            return try {
                ViewModelProvider(
                    parent ?: return null,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                ).get(MassPassagesComponentImpl::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        // Ищем в предусмотренных parent фрагментах.
        var parent: Fragment = this
        var component: MassPassagesComponentImpl?
        do {
            component = parentAccessor(parent.parentFragment)
            // The loop ends when a component is found or when there is no parent left; if no
            // fragment has one, the activity's store is tried last.
            parent = parent.parentFragment ?: break
        } while (component == null)
        // Ищем в parent активности.
        return component  ?: parentAccessor(activity)
    }
    //endregion Helpers
}
