/*
 * Shows a searchable list for picking regulations, and in single mode a regulation with an
 * optional phase, driven by a config read from the fragment arguments. One of two layouts is
 * inflated depending on inMovablePanel, and the toolbar and search field are set up for the
 * selection mode. Coroutine observers then render the view model's states into the list. A
 * finished selection goes through pushSelectionState to a component and to the filter result
 * dispatcher. The component is resolved lazily: a wizard step first, then a ViewModel already
 * stored in a parent fragment or the activity, then a new one. A loading dialog appears only after
 * a 500 ms delay, and only while loading is unsynced.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.disposables.CompositeDisposable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.edo.regulations.PhaseFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.R
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentWrapBinding
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionState
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulations.impl.DaggerRegulationSelectionDIComponent
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionComponentImpl
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionComponentInternal
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionStep
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationSelectionViewModel
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.SelectionState
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.CustomItemVM
import ru.gardetra.sbis.edo.regulations.log
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент с окном выбора регламентов.
 * Необходимо пользоваться методом newInstance при создании экзепляра.
 *
 * @see newInstance
 */
internal class RegulationSelectionFragment : BaseFragment(),
    SbisFilterCatalogDataManager {

    /**
     * Конфикуратор компонента
     * @see RegulationSelectionConfig
     */
    internal val config: RegulationSelectionConfig by lazy {
        // Throws if the fragment has no arguments or none under CONFIG_ARG, so only instances
        // built by newInstance work; the viewModel factory also reads this, so any first access to
        // viewModel needs the arguments in place.
        requireArguments()
            .getParcelableUniversally(
                CONFIG_ARG,
                RegulationSelectionConfig::class.java
            )!!
    }

    /**
     * Текущий активный компонент который прослушивает конкретно этот экземпляр фрагмента, а также отдет ему результаты выбора
     * @return текущий активный компонент
     */
    internal val regulationSelectionComponent: RegulationSelectionComponentInternal by lazy {
        // Resolution order matters: a wizard step from a StepHolder parent wins, then an existing
        // component in any ancestor fragment, then one in the activity, and only then is a new one
        // created.
        val step: RegulationSelectionStep? =
            (parentFragment as? StepHolder)?.getStep(RegulationSelectionStep::class) as RegulationSelectionStep?
        when {
            // When the parent wizard supplies the step, the step itself is the component, and the
            // toolbar back button later routes to its onBack.
            step != null -> step
            else -> {
                // Walks parentFragment links upward until a stored component is found or the chain
                // ends.
                var component: ViewModel? = null
                var currentFragment: Fragment? = parentFragment
                // Поиск уже созданного компонента вверх по иерархии фрагментов, затем в активности
                while (currentFragment != null && component == null) {
                    // The factory always throws, so the lookup succeeds only if that store already
                    // holds an instance, and runCatching turns a miss into null; nothing is
                    // created here. Example: parent P has none and grandparent G has one, so P
                    // yields null, G yields the instance and the loop stops.
                    component = runCatching {
                        ViewModelProvider(
                            currentFragment!!,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                    throw UnsupportedOperationException()
                            }
                        )[RegulationSelectionComponentImpl::class]
                    }.getOrNull()
                    // Advances even after a hit; the loop condition then ends the walk.
                    currentFragment = currentFragment.parentFragment
                }
                if (component == null) {
                    // With no attached activity this lookup is skipped and creation below still
                    // runs.
                    activity?.let{
                        component = runCatching {
                            ViewModelProvider(
                                it,
                                object : ViewModelProvider.Factory {
                                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                        throw UnsupportedOperationException()
                                }
                            )[RegulationSelectionComponentImpl::class]
                        }.getOrNull()
                    }
                }
                // Creation skips bottom sheet and movable dialog wrappers, so the component lives
                // in the fragment that hosts them. Example: parent is a ContainerBottomSheet whose
                // parent is F, so the store is F's; if the chain runs out, the activity's store is
                // used.
                if (component == null) {
                    currentFragment = parentFragment
                    while ((currentFragment is ContainerBottomSheet) || (currentFragment is ContainerMovableDialogFragment)) {
                        currentFragment = currentFragment!!.parentFragment
                    }
                    // requireActivity throws if the fragment is detached at this point.
                    val viewModelStoreOwner: ViewModelStoreOwner = currentFragment ?: requireActivity()
                    // Unlike the lookups above, this factory creates the instance on a miss.
                    component = ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                RegulationSelectionComponentImpl() as T
                        }
                    )[RegulationSelectionComponentImpl::class.java]
                }
                // Either branch yields a RegulationSelectionComponentImpl; the unchecked as-cast
                // throws ClassCastException if that type does not implement the internal
                // interface.
                component as RegulationSelectionComponentInternal
            }
        }
    }

    /** ViewModel [RegulationSelectionViewModel] для [RegulationSelectionFragment] */
    internal val viewModel: RegulationSelectionViewModel by lazy {
        // Scoped to this fragment's own store, so it outlives configuration changes; the factory
        // builds the DI graph from config only on the first creation.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    DaggerRegulationSelectionDIComponent.factory().create(config).viewModel as T
            }
        ).get(
            RegulationSelectionViewModel::class.java
        )
    }

    /** Разовые подписки на события поиска */
    private val searchDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Обработчик системной кнопки "Назад"
     */
    internal val backPressedCallback = object : OnBackPressedCallback(true) {
        // The view model gets the first chance. If it declines, the callback disables itself and
        // re-dispatches so the next handler or the default behaviour runs; nothing in this class
        // enables it again.
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // These three collectors use the fragment's scope, not the view's, so they keep running
        // while the view is destroyed and recreated. repeatOnLifecycle(CREATED) restarts the block
        // each time the fragment reaches CREATED and cancels it when it is destroyed.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                observeAutoSelectedRegulation()
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                CurrentFolderObserver(this@RegulationSelectionFragment).observe()
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                RequestsObserver(this@RegulationSelectionFragment).observe()
            }
        }
    }

    /** Обработка нажатия кнопки "Назад" */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    //region view binding
    /** View binding, создается, если фрагмент показан не в перемещаемой панели */
    internal var matchParentBinding: EdoreglsRegulationSelectionFragmentBinding? = null

    /**
     * Closing can race with a show transaction that is still pending. If the tag is still present
     * or pending right after close, one more close is tried after 150 ms in the view scope, and
     * there is no further retry.
     */
    private fun closeLoadingDialog(context: String) {
        log("closeLoadingDialog context=$context")
        loadingDialog.close(childFragmentManager)
        if (childFragmentManager.hasFragmentOrPendingTransaction(LOADING_DIALOG_TAG)) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(150L)
                loadingDialog.close(childFragmentManager)
            }
        }
    }

    /** View binding, создается, если фрагмент показан в перемещаемой панели */
    internal var wrapContentBinding: EdoreglsRegulationSelectionFragmentWrapBinding? = null

    /**
     * Делегированное создание определенного binding исходя из [RegulationSelectionConfig.inMovablePanel]
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return создает определенный binding исходя из [RegulationSelectionConfig.inMovablePanel]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = if (config.inMovablePanel) {
        // Only one of the two bindings is ever non-null per view, and onViewCreated branches on
        // which one is set. Both inflaters are cloned into a context themed by
        // designSelectionTheme, falling back to DesignSelectionTheme.
        wrapContentBinding = EdoreglsRegulationSelectionFragmentWrapBinding.inflate(
            inflater.cloneInContext(
                ThemeContextBuilder(
                    context = requireContext(),
                    attrForTheme = ru.gardetra.sbis.design_selection.R.attr.designSelectionTheme,
                    defaultStyleRes = ru.gardetra.sbis.design_selection.R.style.DesignSelectionTheme
                ).build()
            ), container, false
        )
        wrapContentBinding!!.root
    } else {
        matchParentBinding = EdoreglsRegulationSelectionFragmentBinding.inflate(
            inflater.cloneInContext(
                ThemeContextBuilder(
                    context = requireContext(),
                    attrForTheme = ru.gardetra.sbis.design_selection.R.attr.designSelectionTheme,
                    defaultStyleRes = ru.gardetra.sbis.design_selection.R.style.DesignSelectionTheme
                ).build()
            ), container, false
        )
        matchParentBinding!!.root
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each custom item from config becomes a row whose click action keeps a reference to this
        // fragment.
        viewModel.setCustomItems(
            config.regulationCustomItems.map { item ->
                CustomItemVM(item.title, ItemClickAction(item, this@RegulationSelectionFragment))
            }
        )
        // Full-screen layout branch; it runs only when config.inMovablePanel is false.
        matchParentBinding?.run {
            // With no parent fragment this block is skipped and the refresh layout keeps its XML
            // state.
            parentFragment?.let { parent ->
                if (parent !is ContainerBottomSheet && findParentFragment(ContainerMovableDelegate::class.java) == null) {
                    // Pull-to-refresh is allowed only when the fragment is neither directly in a
                    // bottom sheet nor anywhere under a movable container.
                    edoreglsRefreshLayout.isEnabled = true
                } else {
                    // Inside a sheet or movable panel, refresh is off and a full-size plain view
                    // is inserted at index 0, so it is drawn beneath every other child.
                    edoreglsRefreshLayout.isEnabled = false
                    // Подложка на весь экран под содержимым
                    matchParentBinding?.edoreglsRoot?.addView(
                        View(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        },
                        0
                    )
                }
            }
            edoreglsRefreshLayout.setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            edoreglsList.apply {
                // Clicks are throttled at 200 ms; add and change animations take 150 ms.
                setItemClicksThrottleInterval(200L)
                itemAnimator?.apply {
                    addDuration = 150L
                    changeDuration = 150L
                }
                // Starts with empty data, so the first applyItemsToList diffs against an empty
                // list and animates the insertion.
                setListData(Plain())
            }
            // Single mode: with top navigation, search lives in the toolbar and the collapsing
            // search is hidden; without it, the collapsing search is shown and the toolbar hidden.
            // Multi and SingleCheckable always use the collapsing search and either show a title
            // with reset and done buttons or hide the toolbar and divider.
            when (config.selectionMode) {
                is RegulationSelectionMode.Single -> {
                    if (config.hasTopNavigation) {
                        edoreglsToolbar.content = SbisTopNavigationContent.SearchInput
                        edoreglsDivider.visibility = View.GONE
                        edoreglsToolbar.searchInput?.hasFilter = false
                        edoreglsCollapsingSearch.visibility = View.GONE
                        searchInit(edoreglsToolbar.searchInput)
                    } else {
                        if (!config.hasSearchDivider) {
                            // Without top navigation, the divider is kept only if config asks for
                            // it.
                            edoreglsDivider.visibility = View.GONE
                        }
                        edoreglsToolbar.visibility = View.GONE
                        edoreglsCollapsingSearch.visibility = View.VISIBLE
                        searchInit(edoreglsCollapsingSearch)
                    }
                }
                is RegulationSelectionMode.Multi, is RegulationSelectionMode.SingleCheckable -> {
                    searchInit(edoreglsCollapsingSearch)
                    if (config.hasTopNavigation) {
                        edoreglsToolbar.content = SbisTopNavigationContent.SmallTitle(
                            config.title ?: PlatformSbisString.Res(R.string.edoregls_selection_window_title)
                        )
                        // No click listeners are set here; pushSelectionForNonSingleMode attaches
                        // them once content arrives.
                        edoreglsToolbar.rightActions = listOf(
                            SbisTopNavigationActionItem.Button(resetButton),
                            SbisTopNavigationActionItem.Button(doneButton)
                        )
                    } else {
                        edoreglsToolbar.visibility = View.GONE
                        edoreglsDivider.visibility = View.GONE
                    }
                }
            }
            // Inside a wizard the view model may consume the press first, and only then does the
            // step go back. Otherwise the press goes through the activity dispatcher, where
            // backPressedCallback handles it.
            edoreglsToolbar.setBackClickListener {
                val step = regulationSelectionComponent as? RegulationSelectionStep
                if (step != null) {
                    if (!onBackPressed()) {
                        step.onBack()
                    }
                } else {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            // Captured because this inside the launched lambdas is the coroutine scope, not the
            // binding.
            val binding = this
            // The coroutine is cancelled with the view scope in onDestroyView, but lifecycle here
            // is the fragment's, so repeatOnLifecycle follows fragment states.
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    ScreenStateObserver(this@RegulationSelectionFragment, view, binding).observe()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    ScrollUpdateObserver(this@RegulationSelectionFragment, binding).observe()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    observeScreenState()
                }
            }
        }
        // Movable panel branch: popup-mode transparent toolbar without a back button, and search
        // placed in the toolbar footer.
        wrapContentBinding?.run {
            edoreglsList.apply {
                setItemClicksThrottleInterval(200L)
                itemAnimator?.apply {
                    addDuration = 150L
                    changeDuration = 150L
                }
                setListData(Plain())
            }
            edoreglsToolbar.mode = SbisTopNavigationMode.POPUP
            edoreglsToolbar.setBackgroundColor(Color.TRANSPARENT)
            edoreglsToolbar.showBackButton = false
            edoreglsToolbar.content = SbisTopNavigationContent.SmallTitle(
                config.title ?: PlatformSbisString.Res(R.string.edoregls_selection_window_title)
            )
            edoreglsToolbar.footerItems = listOf(
                SbisTopNavigationFooterItem(
                    content = SbisTopNavigationFooterContent.Search { input ->
                        searchInit(input)
                        input.style = SearchInputStyle.CONTRAST
                        input.hasFilter = false
                        // Text changes are debounced by 800 ms in this footer search.
                        input.searchDelay = 800.toDuration(DurationUnit.MILLISECONDS)
                    }
                )
            )
            if (!config.hasSearchDivider) {
                edoreglsDivider.visibility = View.GONE
            }
            // Captured for the same reason as in the full-screen branch.
            val binding = this
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectWrapScreenStates(binding, view)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    observeNeedUpdateScroll(binding)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    observeScreenState()
                }
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but keeps the composite usable, which matters because
        // it lives as long as the fragment while views are recreated.
        searchDisposable.clear()
        // Cancels a pending delayed show before the view scope and the bindings go away.
        cancelLoadingDialogJob("onDestroyView")
        // Dropping the bindings keeps destroyed views from being retained until the next
        // onCreateView.
        matchParentBinding = null
        wrapContentBinding = null
        super.onDestroyView()
    }

    /** Кнока готово */
    internal val doneButton: SbisRoundButton by lazy {
        // Lazy on the fragment, so one button instance is reused across view recreations.
        SbisRoundButton(requireContext()).apply {
            id = R.id.edoregls_toolbar_done_btn
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
        }
    }

    /** Кнока сброса */
    internal val resetButton: SbisButton by lazy {
        SbisButton(requireContext()).apply {
            id = R.id.edoregls_toolbar_reset_btn
            size = SbisButtonSize.XS
            style = paleButtonStyle
            model = SbisButtonModel(
                title = SbisButtonTitle(getString(ru.gardetra.sbis.common.R.string.common_reset_button_label)),
                background = SbisButtonBackground.Contrast
            )
        }
    }

    /**
     * Task на показ диалога загрузки
     * @see [cancelLoadingDialogJob], [showLoadingDialog], [hideLoadingDialog]
     */
    private var loadingDialogDelayedJob: Job? = null

    /** Отменить показ диалога загрузки
     *
     * @param context контекст из которого была вызвана отмена, для логирования
     *
     * @see [showLoadingDialog]
     * @see [hideLoadingDialog]
     */
    internal fun cancelLoadingDialogJob(context: String) {
        // A no-op when no job is stored. wasActive is false if the delay already finished or the
        // job was cancelled.
        val existing = loadingDialogDelayedJob
        if (existing != null) {
            log("cancelLoadingDialogJob; context=$context; wasActive=${existing.isActive}")
            existing.cancel()
            loadingDialogDelayedJob = null
        }
    }

    //region LoadingDialog
    /**
     * Диалог загрузки
     */
    private val loadingDialog: ConfirmationDialog<String> by lazy {
        // Has no buttons and is not cancelable, so only close calls dismiss it. The tag is what
        // hasFragmentOrPendingTransaction searches for.
        ConfirmationDialog(
            contentProvider = ProgressContentProvider(
                message = resources.getString(R.string.edoregls_sync_dialog_message)
            ),
            buttons = { emptyList() },
            tag = LOADING_DIALOG_TAG,
            isCancelable = false,
        )
    }

    /** Спрятать диалог загрузки
     *
     * @param context контекст из которого было вызвано скрытие, для логирования
     *
     * @see [showLoadingDialog]
     * @see [cancelLoadingDialogJob]
     */
    internal fun hideLoadingDialog(context: String) {
        // The pending show is cancelled first so that a delayed show cannot reopen the dialog
        // after this close.
        cancelLoadingDialogJob("hideLoadingDialog, $context")
        closeLoadingDialog(context)
    }

    /** Можно ли показать диалог загрузки [loadingDialog]
     * @return true - если диалог загрузки можно показать
     */
    private fun canShowLoadingDialog(): Boolean {
        // After the state is saved, showing a dialog fragment would commit after
        // onSaveInstanceState, so showing is refused.
        val isStateSaved = childFragmentManager.isStateSaved
        log("canShowLoadingDialog isStateSaved=$isStateSaved result=${!isStateSaved}")
        return !isStateSaved
    }

    /** Есть ли активный диалог загрузки
     *
     * @return true - если текущий диалог загрузки существует в фрагмент менеджере или ожидает транзакции
     */
    private fun hasLoadingDialog(): Boolean {
        val result = childFragmentManager.hasFragmentOrPendingTransaction(LOADING_DIALOG_TAG)
        log("hasLoadingDialog result=${result}")
        return result
    }

    /** Нужно ли показать диалог загрузки
     * @return true - если нужно показать диалог загрузки
     */
    private fun shouldShowLoadingDialog(): Boolean {
        // All three checks must pass. Example: Loading with isSynced=false, state not saved and no
        // dialog gives true; Content, a synced Loading state or an existing dialog gives false.
        val loadingState = viewModel.currentState as? ScreenState.Alive.Loading
        val shouldShow = loadingState != null && !loadingState.isSynced
        val canShow = canShowLoadingDialog()
        val hasLoadingDialog = hasLoadingDialog()
        val result = shouldShow && canShow && !hasLoadingDialog
        log(
            "shouldShowLoadingDialog loadingState=$loadingState shouldShow=$shouldShow " +
                    "canShow=$canShow hasLoadingDialog=$hasLoadingDialog result=$result"
        )
        return result
    }

    /** Показать диалог загрузки с задержкой, если он нужен
     * @param context контекст из которого был вызван показ, для логирования
     */
    internal fun showLoadingDialog(context: String) {
        log("showLoadingDialog context=$context")
        // Checked now and again after 500 ms, so a load that ends within that time never flashes
        // the dialog. Example: Content arrives at 300 ms and the second check fails. Any earlier
        // pending show is cancelled, so only one timer exists.
        if (shouldShowLoadingDialog()) {
            cancelLoadingDialogJob("showLoadingDialog")
            log("showLoadingDialog pre delay")
            loadingDialogDelayedJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(500L)
                if (shouldShowLoadingDialog()) {
                    log("showLoadingDialog after delay")
                    loadingDialog.show(childFragmentManager, true)
                }
            }
        }
    }
    //endregion

    /** Инициализация строки поиска и ее обработчики
     *
     * @param searchInput поле строки поиска
     */
    private fun searchInit(searchInput: SearchInput?) {
        // A null input is ignored. The placeholder is replaced only when config provides one.
        searchInput?.apply {
            style = if (config.isContrastSearch) SearchInputStyle.CONTRAST
            else SearchInputStyle.DEFAULT
            config.searchPlaceholder?.getString(requireContext())?.let { placeholder = it }
            addTextChangedCallback { editable ->
                val text = editable.toString()
                // An empty query is passed as null rather than an empty string.
                viewModel.onSearchChanged(if (text.isEmpty()) null else text)
            }
            clearTapCallback = SearchInputClearTapCallback {
                value = ""
                // Only one binding is non-null, so only the visible list scrolls to the top.
                matchParentBinding?.edoreglsList?.smoothScrollToPosition(0)
                wrapContentBinding?.edoreglsList?.smoothScrollToPosition(0)
            }
            // Only search and next actions hide the keyboard; other actions are ignored.
            editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
                when (actionId) {
                    // hide keyboard on search or next action
                    EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT -> hideKeyboard()
                }
            }
        }
    }

    // region SbisList

    /** Применение результатов работы в список с контролом [SbisList]
     *
     * @param sbisList контрол в котором вывести результат
     * @param items список объектов для вывода в список
     */
    internal fun applyItemsToList(sbisList: SbisList, items: List<BindingItem<*>>) {
        // Every call replaces the whole list with a single section without dividers.
        val newItems = Sections(
            listOf(Section(items, Options(hasDividers = false)))
        )
        // The list diffs the new items against the shown ones, so a first batch into an empty
        // list is inserted as a range and its insert animation plays.
        sbisList.setListData(newItems)
    }

    //endregion

    /** Подписка кнопок "готово" и "сброс" для режимов с множественным выбором */
    internal fun pushSelectionForNonSingleMode(content: ScreenState.Alive.Content) {
        // The listener captures this content's selection, so each new content state must call this
        // again to keep done in sync.
        doneButton.setOnClickListener { pushSelectionState(content.selectionState, false) }
        resetButton.setOnClickListener { viewModel.resetSelection() }
        resetButton.visibility = View.VISIBLE
    }

    /** Передача результата выбора в компонент и в фильтр */
    internal fun pushSelectionState(selectionState: SelectionState, isAutoSelected: Boolean) {
        // The dialog is hidden even when the preset early return below is taken.
        hideLoadingDialog("pushSelectionState")
        // A preset single selection is not reported: neither the component nor the filter is
        // notified.
        if ((selectionState as? SelectionState.Single)?.isPreset == true) {
            return
        }
        // Single becomes a regulation and nullable phase pair plus flags, Multi becomes a list of
        // regulations, and None clears the component's state with null.
        when (selectionState) {
            is SelectionState.Single -> regulationSelectionComponent.setSelectionState(
                RegulationSelectionState.Single(
                    selectionState.selection.first.regulation to selectionState.selection.second?.phase,
                    isAutoSelected,
                    selectionState.isSingle
                )
            )
            is SelectionState.Multi -> regulationSelectionComponent.setSelectionState(
                RegulationSelectionState.Multi(selectionState.selection.map { it.regulation })
            )
            is SelectionState.None -> regulationSelectionComponent.setSelectionState(null)
        }
        // The filter result is always dispatched after the component update, with this fragment as
        // the source.
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchFinishedSelectionResult(
            this,
            selectionState.toFilterItems()
        )
    }

    /** Преобразование состояния выбора в элементы фильтра */
    internal fun SelectionState.toFilterItems(): List<SbisFilterSelectorItem<RegulationFilterSelectionItem>> =
        when (this) {
            is SelectionState.Multi -> selection.mapNotNull { vm ->
                val value = SbisFilterStringProvider.Value(vm.regulation.title)
                // Regulations without a uuid are dropped from Multi results. Example: three
                // selected with one null uuid gives two filter items.
                val id = vm.regulation.id
                vm.regulation.uuid?.let { uuid ->
                    SbisFilterSelectorItem(
                        value,
                        value = RegulationFilterSelectionItem(id, uuid, vm.regulation.cloudId, vm.regulation.title)
                    )
                }
            }
            is SelectionState.None -> emptyList()
            is SelectionState.Single -> {
                // Single keeps the regulation even without a uuid by using NIL_UUID, while a phase
                // without a uuid is left out.
                val regulation = selection.first.regulation
                val phase = selection.second?.phase
                // Joined with the default ", " separator. Example: title A with phase B gives "A,
                // B"; no phase gives "A".
                val value = SbisFilterStringProvider.Value(
                    listOfNotNull(regulation.title, phase?.title).joinToString()
                )
                val phaseItem = phase?.let { currentPhase ->
                    currentPhase.uuid?.let { uuid -> PhaseFilterSelectionItem(currentPhase.id, uuid, currentPhase.title) }
                }
                val regulationItem = RegulationFilterSelectionItem(
                    regulation.id,
                    regulation.uuid ?: UUIDUtils.NIL_UUID,
                    regulation.cloudId,
                    regulation.title,
                    phaseItem
                )
                listOf(SbisFilterSelectorItem(value, value = regulationItem))
            }
        }

    /**
     * Called from the filter side. It pushes only when the current state is Content with a
     * non-null selection; otherwise nothing happens.
     */
    override fun finishSelection() {
        val contentState = viewModel.currentState as? ScreenState.Alive.Content
        contentState?.selectionState?.also { pushSelectionState(it, isAutoSelected = false) }
    }

    /**
     * Same reset path as the toolbar reset button.
     */
    override fun resetSelection() {
        viewModel.resetSelection()
    }

    companion object {
        /**
         * Создание экземпляра экрана выбора регламентов.
         *
         * @param config Конфиг вью.
         */
        fun newInstance(config: RegulationSelectionConfig) : RegulationSelectionFragment {
            // This is the only place that stores CONFIG_ARG, which the config getter requires.
            val fragment = RegulationSelectionFragment()
            fragment.arguments =  Bundle().apply {
                putParcelable(CONFIG_ARG, config)
            }
            return fragment
        }

        /**
         * Key shared by newInstance and the config getter.
         */
        private const val CONFIG_ARG = "config_arg"
        /**
         * Shared by the dialog and the hasFragmentOrPendingTransaction checks.
         */
        private const val LOADING_DIALOG_TAG = "loading_dialog_tag"
    }

}
