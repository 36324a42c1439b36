/*
 * Hosts the achievements detail screen. It stacks an achievements section and, for some entry
 * points, a document-timeline section in one RecyclerView through a multi-section adapter.
 * onAttach reads the open args and builds the achievements section before injection, because the
 * component needs the section's key. Events from the view model drive section actions, dialogs,
 * the child publication screen and closing. Loading callbacks from the section toggle the
 * progress, list and stub flags and attach the timeline section once content exists. Status-bar
 * mode and toolbar colors are saved in initToolbar, reapplied on resume, pause and back
 * navigation, and restored in onDestroy.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsFragmentDetailBinding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionImpl
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.DaggerAchievementsFragmentComponent
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.message_panel.MessagePanelWidget
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu.PopupMenuFactory
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.createAchievementsEditControlView
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.createAchievementsEditControlViewModel
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher.VisibleRangeDispatcher
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsDefaultArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionShowArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsStubListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract.AchievementsEditControlButtonsViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.common_views.motivation.MotivationDesignUtil
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.R as ToolbarR
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation.DialogYesNoWithTextListener
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import utils.themedContext
import java.util.UUID
import javax.inject.Inject

/**
 * Request code that tags the draft-deletion confirmation dialog so that onYes can recognise its
 * answer.
 */
private const val DELETE_DOCUMENT_DIALOG_CODE = 2727

/**
 * Основной экран достижений
 */
class AchievementsFragment : BaseFragment(),
    ListSectionHolder,
    AdjustResizeHelper.KeyboardEventListener,
    AttachmentMenuActionListener,
    LoadContentView,
    AchievementsStubListener,
    DisplayErrorDelegate,
    PopupConfirmation.DialogYesNoWithTextListener  {

    /**
     * Set in onCreateView and read through safe calls everywhere else, so code that runs without a
     * view does nothing.
     */
    private var binding: AchievementsFragmentDetailBinding? = null

    @Inject
    internal lateinit var popupMenuFactory: PopupMenuFactory

    @Inject
    lateinit var timelineComponent: TimelineComponentForVMAdapter

    @Inject
    internal lateinit var viewModel: AchievementsViewModel

    @Inject
    internal lateinit var scrollHelper: ScrollHelper

    /**
     * Set in onAttach before anything else reads it; the lazy achievements section and every args
     * check depend on it.
     */
    private lateinit var openArgs: AchievementsOpenArgs

    private var messagePanelWidget: MessagePanelWidget? = null
    /**
     * Stays null until the first load that finishes with content, and stays null for good when the
     * entry point needs no timeline components.
     */
    private var edoSection: ListSection<UniversalBindingItem, AchievementsViewModel, AchievementsAdapter>? = null

    /**
     * Owns the RecyclerView's section list; setSections replaces the whole list each time.
     */
    private val multiSectionAdapter = MultiSectionAdapter<UniversalBindingItem>()
    private val menuRightOffset: Int by lazy {
        requireContext().resources.getDimension(R.dimen.achievements_size_8).toInt()
    }
    /**
     * Reads the injected timelineComponent, so it must not be touched before injection in
     * onAttach.
     */
    private val edoAdapter: AchievementsAdapter by lazy {
        val adapterSetting = timelineComponent.createTimelineVMAdapterSetting()
        val adapter =
            AchievementsAdapter(
                adapterSetting.cells,
            )
        // Recycled holders of this adapter are passed to the timeline's own recycle handler.
        adapter.setOnRecycleVH(adapterSetting.recycleVH)
        return@lazy adapter
    }

    /**
     * Is first created inside onAttach, when its uniqueSectionKey is read, before any field is
     * injected. Its initializer may therefore use only openArgs.
     */
    private val achievementsSection: AchievementsSection by lazy {
        // Create args become create-section args. Every other kind of args opens an existing
        // document by its UUID, which may be null, with the requested screen state.
        val achievementsSectionOpenArgs: AchievementsSectionOpenArgs = when (openArgs) {
            is AchievementsCreateArgs -> (openArgs as AchievementsCreateArgs).let {
                AchievementsSectionCreateArgs(it.recipientEmployee, it.pivType, it.docType, it.baseDocUUID)
            }

            else -> {
                AchievementsSectionShowArgs(getDocumentUUID(), openArgs.openScreenState)
            }
        }

        AchievementsSectionImpl(
            this,
            achievementsSectionOpenArgs,
            this,
            this
        )
    }

    /**
     * Признак того, что экран открыт из открывателя документов.
     * Берётся из аргументов фрагмента, по умолчанию false
     */
    private val fromDocOpener: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value: Any? = fragment.arguments?.get(ACHIEVEMENTS_FROM_DOC_OPENER) ?: false
        // A missing bundle or a missing key gives false, and a value of another type throws.
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property $ACHIEVEMENTS_FROM_DOC_OPENER has different class type")
        }
        value as Boolean
    }

    /**
     * Необходимо ли добавлять верхний отступ по умолчанию.
     * Берётся из аргументов фрагмента, по умолчанию false
     */
    private val needAddDefaultTopPadding: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value: Any? = fragment.arguments?.get("needAddDefaultTopPadding") ?: false
        // A missing key gives false. The key string must match the literal written in newInstance.
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property needAddDefaultTopPadding has different class type")
        }
        value as Boolean
    }
    /**
     * Id of the root view that this screen hands to the base class for top-padding handling.
     */
    override var rootContainerForTopPadding: Int? = R.id.achievements_fragment_detail_root

    /**
     * Status-bar light mode as it was when the toolbar was set up, so that onDestroy can restore
     * it.
     */
    private var previousStatusBarIsLightMode: Boolean = false

    /**
     * Добавляем секцию достижения
     */
    private fun addAchievementsSection() {
        // Shows only the achievements section; addEdoSection later replaces this list with both
        // sections.
        multiSectionAdapter.setSections(listOf<ListSection<*, *, *>>(achievementsSection))
    }

    /**
     * Добавляем таймлайн секцию ЭДО
     */
    private fun addEdoSection() {
        // Entry points that need no timeline components leave edoSection null, so this check runs
        // again after each later load.
        if (openArgs.openFrom.needEdoComponents) {
            edoSection = ListSection(
                viewModel,
                edoAdapter
            )
            edoSection?.let {
                it.attachToView()
                // The timeline is placed below the achievements section.
                multiSectionAdapter.setSections(listOf<ListSection<*, *, *>>(achievementsSection, it))
            }
        }
    }

    private fun checkIfDocumentIsDraft() {
        // Applies only to the create flow; screens opened for an existing document skip this call.
        if (openArgs is AchievementsCreateArgs) viewModel.deletionConfirmation()
    }

    /**
     * Gives null unless the args are AchievementsDefaultArgs, and the toolbar menu and
     * message-panel setup both depend on it.
     */
    private fun getDocumentUUID(): UUID? = (openArgs as? AchievementsDefaultArgs)?.documentUUID

    private fun initEditControlsView(binding: AchievementsFragmentDetailBinding, editControlVm: EditControlButtonsViewModel) {
        // Collects in the fragment's lifecycleScope, so collection goes on until the fragment
        // itself is destroyed, not just its view.
        lifecycleScope.launch {
            editControlVm.editControlEvent.collect { event ->
                when (event) {
                    is EditControlEvent.AddEmployees -> {
                        // Without the default top padding, the status bar is first matched to the
                        // header color.
                        if (!needAddDefaultTopPadding) {
                            invalidateStatusBarColor(requireActivity())
                        }
                    }
                    is EditControlEvent.PhaseChangeResult -> {
                        // The phase-change outcome goes to the screen view model. Other control
                        // events are ignored here.
                        viewModel.handlePassageEvent(event.isSuccess)
                    }
                    else -> {}
                }
            }
        }
        val view = createAchievementsEditControlView(this, editControlVm)

        binding.achievementsFragmentDetailRoot.addView(view)
        // The constraints are cloned after addView so that the new child is part of the set. The
        // edit controls are then pinned to the bottom-end corner of the root.
        val set = ConstraintSet()
        set.clone(binding.achievementsFragmentDetailRoot)
        set.connect(
            R.id.achievements_edit_control_buttons_root,
            ConstraintSet.END,
            binding.achievementsFragmentDetailRoot.id,
            ConstraintSet.END
        )
        set.connect(
            R.id.achievements_edit_control_buttons_root,
            ConstraintSet.BOTTOM,
            binding.achievementsFragmentDetailRoot.id,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.achievementsFragmentDetailRoot)
    }

    private fun initMessagePanel(editControlViewModel: AchievementsEditControlButtonsViewModel) {
        // Shares the edit-control view model with the controls created in initEditControlsView, so
        // both act on the same state.
        messagePanelWidget = MessagePanelWidget(
            this,
            binding,
            binding?.achievementsDetailsRecycler,
            viewModel,
            editControlViewModel)
    }

    /**
     * Выполняет первоначальное конфигурирование тулбара:
     * - устанавливает листенеры
     * - устанавливает нужную тему (в зависимости от размеров экрана)
     * - подписывается на изменения в ToolbarData
     */
    private fun initToolbar() {
        binding?.apply {
            achievementsToolbarRoot?.apply {
                // Back in the toolbar goes through the activity dispatcher, which reaches
                // onBackPressed below.
                leftPanel.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                // The overflow menu opens only when the args carry a document UUID. The keyboard
                // is hidden first and the menu is placed with the right offset of menuRightOffset.
                rightPanel2.setOnClickListener { view: View ->
                    if (getDocumentUUID() != null) {
                        KeyboardUtils.hideKeyboard(view)
                        popupMenuFactory.create(
                            requireContext(),
                            this@AchievementsFragment.viewModel.menuItems,
                            this@AchievementsFragment.viewModel.menuBuilder,
                        ).showMenu(view, menuRightOffset)
                    }
                }
            }
        }

        binding?.achievementsToolbarTitle?.apply {
            // On tablets the color follows the status bar: a light bar gives black1 and a dark bar
            // gives white0. Phones always get black1.
            setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isTablet(this@AchievementsFragment)) {
                        if (StatusBarHelper.isStatusBarLightMode(requireActivity())) {
                            DesignR.color.palette_color_black1
                        } else {
                            DesignR.color.palette_color_white0
                        }
                    } else {
                        DesignR.color.palette_color_black1
                    }
                )
            )
        }

        viewModel.toolbarData.observe(viewLifecycleOwner) { toolbarData ->
            binding?.achievementsToolbarTitle?.apply {
                // In auto mode only the logo is shown. Otherwise the logo is hidden and the photo,
                // name and position are set in one line, but only when a photo exists; with no
                // photo, nothing changes.
                if (toolbarData.isAuto) binding?.achievementsToolbarLogo?.visibility = View.VISIBLE
                else toolbarData.photo?.let { photo ->
                    binding?.achievementsToolbarLogo?.visibility = View.GONE
                    setTitleAndSubtitleInOneLine(
                        arrayListOf(photo),
                        toolbarData.name,
                        toolbarData.position,
                        ToolbarR.style.ToolbarSubtitle
                    )
                }
            }
        }

        binding?.achievementsToolbarEditDoneBtn?.setOnClickListener {
            viewModel.editDone()
            KeyboardUtils.hideKeyboard(it)
        }
        // Saved before the header colors are applied, so that it holds the mode that was in place
        // when the screen opened.
        previousStatusBarIsLightMode = StatusBarHelper.isStatusBarLightMode(requireActivity())
        setupToolbarBarColors()
    }

    /**
     * Инициализирует views
     */
    private fun initViews(binding: AchievementsFragmentDetailBinding) {
        // A single edit-control view model is built from the section and the root id, then handed
        // to both the control view and the message panel.
        val editControls = createAchievementsEditControlViewModel(
            this,
            achievementsSection,
            R.id.achievements_fragment_detail_root,
            openArgs
        )
        initEditControlsView(binding, editControls)
        initMessagePanel(editControls)
    }

    /**
     * Настройка цвета шапки
     */
    private fun setupToolbarBarColors() {
        // Runs on phones only. Incentive documents get a positive-styled divider and header. With
        // default top padding, the root also gets the matching background and the toolbar is
        // styled as translucent.
        if (!isTablet(this)) {
            binding?.run {
                val incentive = openArgs.docType == AchievementsType.INCENTIVE
                achievementsHeaderDivider.setPositive(incentive)
                achievementsHeaderDivider.visibility = View.VISIBLE

                if (needAddDefaultTopPadding) {
                    achievementsFragmentDetailRoot
                        .setBackgroundColor(
                            MotivationDesignUtil.getBackgroundColor(requireContext(), incentive)
                        )
                    MotivationDesignUtil.stylizeTranslucentToolbar(
                        achievementsToolbarRoot,
                        null,
                        incentive
                    )
                } else {
                    MotivationDesignUtil.stylizeToolbar(
                        achievementsToolbarRoot,
                        null,
                        incentive
                    )
                }
            }
        }
    }

    override fun getListView(): RecyclerView? = binding?.achievementsDetailsRecycler

    /**
     * Показываем экран просмотра публикации достижения
     *
     * @param document    Выбранное достижение
     * @param type        Тип публикации
     * @param uniqueKey   Ключ секции
     */
    private fun showPublicationScreen(document: AchievementDocument, type: PublicationOpenType, uniqueKey: String) {
        // Each document gets its own tag, which names both the added fragment and its back-stack
        // entry.
        val tag = "PublicationFragment:${document.docID}"
        // Added as a child over the root with slide animations, and pushed on the child back stack
        // so that onBackPressed can pop it.
        fragment?.childFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                DesignR.anim.slide_in_from_right,
                DesignR.anim.slide_out_to_left,
                DesignR.anim.slide_in_from_left,
                DesignR.anim.slide_out_to_right
            )?.add(
                R.id.achievements_fragment_detail_root,
                PublicationFragment.newInstance(
                    document,
                    type,
                    requireContext().resources.getDimensionPixelSize(R.dimen.achievements_publication_person_view_size),
                    uniqueKey
                ),
                tag
            )?.addToBackStack(tag)
            ?.commit()
    }

    /**
     * Показать диалог удаления черновика
     */
    private fun showRequestDocumentDeletionDialog() {
        // Uses the same request code that onYes checks.
        PopupConfirmation.newSimpleInstance(
            2727
        )
            .requestPositiveButton(
                getString(R.string.achievements_dialog_delete_positive),
                true
            )
            .requestNegativeButton(
                getString(R.string.achievements_dialog_delete_negative)
            )
            .requestTitle(getString(R.string.achievements_dialog_delete_title))
            .setEventProcessingRequired(true)
            .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
    }

    /**
     * Подписываемся на обновление составных ViewModel для экрана
     */
    private fun subscribeToViewModel() {
        // Handles one-shot screen events. ShowToast prefers the text and otherwise uses the
        // resource. Close finishes the activity in the create flow and otherwise dispatches back.
        // Publication matches the status bar to the header, when there is no default top padding,
        // before the child screen is pushed.
        viewModel.screenEvent.observe(viewLifecycleOwner) { event ->
            run {
                when (event) {
                    is ScreenEvent.Refresh -> achievementsSection.onRefresh()
                    is ScreenEvent.OpenIntent -> startActivity(event.intentBuilder(requireContext()))
                    is ScreenEvent.ShowToast -> event.message?.let { showToast(it) } ?: showToast(event.messageRes)
                    is ScreenEvent.ChangeScreenState -> achievementsSection.changeScreenState(event.newState)
                    is ScreenEvent.StartAddAttachmentProcess -> achievementsSection.startAddAttachmentsProcess()
                    is ScreenEvent.Save -> achievementsSection.save(viewModel)
                    is ScreenEvent.DeletionConfirmationRequest -> showRequestDocumentDeletionDialog()
                    is ScreenEvent.Delete -> achievementsSection.delete(viewModel)
                    is ScreenEvent.Close -> when (openArgs) {
                        is AchievementsCreateArgs -> requireActivity().finish()
                        else -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    is ScreenEvent.Publication -> {
                        if (!needAddDefaultTopPadding) {
                            invalidateStatusBarColor(requireActivity())
                        }
                        showPublicationScreen(event.document, event.publicationOpenType, viewModel.uniqueKey)
                    }
                    // Every ScreenEvent subtype has a branch here.
                    ScreenEvent.ChangeImportance -> achievementsSection.changeImportance()
                }
            }
        }

        // The timeline list is replaced whenever new items arrive.
        viewModel.timelineItems.observe(viewLifecycleOwner) { edoAdapter.reload(it) }
        // SHOWING reloads the latest timeline items and turns swipe-back on for phones. EDITING
        // empties the timeline and turns swipe-back off. Other states are left alone.
        viewModel.currentScreenState.observe(viewLifecycleOwner) {
            when (it) {
                AchievementsScreenState.SHOWING -> {
                    viewModel.timelineItems.value?.let { timelineItems -> edoAdapter.reload(timelineItems) }
                    if (!isTablet(this)) setEnableSwipe(true)
                }
                AchievementsScreenState.EDITING -> {
                    edoAdapter.reload(emptyList())
                    if (!isTablet(this)) setEnableSwipe(false)
                }
                else -> {}
            }
        }
    }

    /**
     * The section's stub callbacks only change a visibility flag on the view model.
     */
    override fun hideStub() {
        viewModel.changeStubVisibility(false)
    }

    /**
     * Приводит цвет статус-бара к цвету шапки из темы тулбара
     */
    @SuppressLint("InlinedApi")
    fun invalidateStatusBarColor(activity: Activity) {
        // The header background color is resolved with the global toolbar style attribute.
        val color = BackgroundColor.HEADER.run {
            getValue(themedContext(DesignR.attr.globalToolbarStyle))
        }
        // The status bar is rewritten only when its color differs; the light flag comes from the
        // activity theme's windowLightStatusBar.
        if (StatusBarHelper.getStatusBarColor(activity) != color) {
            StatusBarHelper.setStatusBarColor(
                activity,
                color,
                ThemeUtil.getThemeBoolean(activity, android.R.attr.windowLightStatusBar),
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws when the open args are missing or of another type.
        openArgs = requireArguments().getParcelable<Parcelable>(ACHIEVEMENTS_OPEN_ARGS)!! as AchievementsOpenArgs
        // Building the component reads achievementsSection.uniqueSectionKey, so openArgs has to be
        // set on the line above first.
        DaggerAchievementsFragmentComponent.factory()
            .create(
                AchievementsPlugin.getComponent(),
                this,
                openArgs,
                achievementsSection.uniqueSectionKey
            )
            .inject(this)
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        messagePanelWidget?.onAttachmentMenuItemClick(itemId)
    }

    override fun onBackPressed(): Boolean {
        var result = true

        // With child screens open, a child that is FragmentBackPress may consume the press.
        // Otherwise the top entry is popped and the press counts as handled.
        if (childFragmentManager.backStackEntryCount > 0) {
            (childFragmentManager.fragments.lastOrNull() as? FragmentBackPress)?.let { fragment ->
                if (fragment.onBackPressed()) {
                    return true
                }
            }

            childFragmentManager.popBackStack()
            // popBackStack is queued, so the count still includes the entry being removed. A count
            // of 1 means the last child is closing and the phone header colors are applied again.
            if (childFragmentManager.backStackEntryCount == 1) setupToolbarBarColors()
        } else if (!viewModel.onBackPressed()) {
            // With no children, and when the view model does not consume the press, the create
            // flow asks for deletion confirmation and the press is reported as not consumed.
            checkIfDocumentIsDraft()
            result = false
        }

        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is bound before initViews, and the edit controls are added to this root.
        val binding = AchievementsFragmentDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initViews(binding)
        // Returns the result of addToSwipeBackLayout instead of the bare binding root.
        return this.addToSwipeBackLayout(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the status-bar mode saved in initToolbar.
        if (previousStatusBarIsLightMode) {
            StatusBarHelper.setLightMode(requireActivity())
        } else {
            StatusBarHelper.setDarkMode(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The panel holds the binding and the recycler, so it is released together with the view.
        messagePanelWidget?.onDestroy()
        messagePanelWidget = null
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        messagePanelWidget?.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        messagePanelWidget?.onFilesInAttachmentMenuSelected(files)
    }

    /**
     * True only when a panel exists and it reports that it handled the measurement.
     */
    override fun onKeyboardCloseMeasure(height: Int) = messagePanelWidget?.onKeyboardCloseMeasure(height) == true

    override fun onKeyboardOpenMeasure(height: Int) = messagePanelWidget?.onKeyboardOpenMeasure(height) == true

    override fun onPause() {
        super.onPause()
        // The achievements section is detached on pause and attached again in onResume.
        achievementsSection.detachFromView()
        if (!needAddDefaultTopPadding) {
            invalidateStatusBarColor(requireActivity())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Keeps only the granted permissions, matched to permissions by index. For example,
        // permissions [A, B] with results [GRANTED, DENIED] give [A].
        val grantedPermissions = ArrayList<String>()
        var i = 0
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[i])
            }
            i++
        }
        messagePanelWidget?.onPermissionsGranted(grantedPermissions)
    }

    override fun onResume() {
        super.onResume()
        // Header colors are set again on resume, since a child screen or another screen may have
        // changed them.
        setupToolbarBarColors()
        achievementsSection.attachToView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        messagePanelWidget?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The message panel is set up only when timeline components are needed and a document UUID
        // exists.
        if (openArgs.openFrom.needEdoComponents) {
            getDocumentUUID()?.let {
                messagePanelWidget?.initMessagePanel(it)
            }
        }
        // The multi-section adapter observes the recycler's visible range.
        VisibleRangeDispatcher(
            binding?.achievementsDetailsRecycler
        ).addObserver(multiSectionAdapter)
        binding?.achievementsDetailsRecycler?.apply {
            adapter = multiSectionAdapter
            // Turning off item animations removes change animations when the sections reload.
            itemAnimator = null
        }
        binding?.achievementsSwipeLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), DesignR.color.color_accent_3))
        // The achievements section is added before subscribing, so event handlers find it in the
        // list.
        addAchievementsSection()
        subscribeToViewModel()
    }

    /**
     * Свайп назад в данном экране исключен для широких экранов.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet(this)

    /**
     * A finished swipe pops this fragment from the parent's back stack.
     */
    override fun onViewGoneBySwipe() {
        parentFragmentManager.popBackStack()
    }

    override fun onYes(requestCode: Int, data: String?) {
        // Answers from other dialogs are ignored.
        if (requestCode == 2727) viewModel.deletionConfirmation()
    }

    /**
     * Uses the default onNo of DialogYesNoWithTextListener.
     */
    override fun onNo(requestCode: Int, data: String?) = super<DialogYesNoWithTextListener>.onNo(requestCode, data)

    override fun showLoadingError(errorRes: Int) {
        showToast(errorRes)
    }

    override fun showLoadingError(text: String) = showToast(text)

    override fun showLoadingProcess(isLoading: Boolean) {
        if (isLoading) {
            // The progress bar replaces the list only when it is still empty, so a reload that
            // already has items keeps its content on screen.
            if (achievementsSection.adapter.itemCount == 0) {
                viewModel.listCellsIsVisible.value = false
                viewModel.progressBarIsVisible.value = true
            }
        } else {
            // When loading ends with items, the timeline section is added once and the list is
            // shown. Progress and the refresh indicator are always hidden.
            if (achievementsSection.adapter.itemCount > 0) {
                if (edoSection == null) {
                    addEdoSection()
                }
                viewModel.listCellsIsVisible.value = true
            }

            viewModel.progressBarIsVisible.value = false
            viewModel.swipeRefreshIsVisible.value = false
        }
    }

    override fun showStub(stubContent : AchievementsStubContent) {
        // Does nothing when there is no view.
        binding?.let {
            it.achievementsFragmentStubView.setContent(
                if (stubContent.case == StubViewCase.NO_CONNECTION.messageRes) {
                    // Only the no-connection stub gets a handler: its clickable details text
                    // triggers viewModel.onRefresh. Any other stub gets no handlers.
                    val handlers = mapOf(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable
                                to { viewModel.onRefresh() })
                    stubContent.stubProvider(handlers)
                } else {
                    stubContent.stubProvider(mapOf())
                }
            )

            // The flag is set after the content so that the stub is shown already filled.
            viewModel.changeStubVisibility(true)
        }
    }

    companion object {
        /**
         * Argument keys are built from the class's simple name.
         */
        private val ACHIEVEMENTS_OPEN_ARGS = AchievementsFragment::class.java.simpleName + "_OPEN_ARGS"

        private val ACHIEVEMENTS_FROM_DOC_OPENER = AchievementsFragment::class.java.simpleName + "_FROM_DOC_OPENER"

        fun newInstance(
            args: AchievementsOpenArgs,
            fromDocOpener: Boolean,
            needAddDefaultTopPadding: Boolean = false
        ): Fragment {
            val fragment = AchievementsFragment()
            val bundle = Bundle()
            bundle.putParcelable(ACHIEVEMENTS_OPEN_ARGS, args)
            bundle.putBoolean(ACHIEVEMENTS_FROM_DOC_OPENER, fromDocOpener)
            // This literal must match the key that needAddDefaultTopPadding reads.
            bundle.putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
            fragment.arguments = bundle
            return fragment
        }
    }
}
