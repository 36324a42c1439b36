/*
 * Shows an attachment list with a header and an add button for one parcelable config passed in the
 * arguments. The view model is built lazily on first access, together with a list component from
 * the plugin factory, and is kept in the fragment's own view model store. The view collects the
 * view model's state flow to redraw the header and the button, and collects its event flow to
 * close the activity or open details. Saved state is written into both the out-state bundle and
 * the arguments, because the view model factory reads it only from the arguments.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefListStubFactory
import ru.gardetra.sbis.attachments.databinding.AttachmentsListViewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderNavigationMode
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableViewPools
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.defaultAttachmentSwipeItemsType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент обозревателя списка вложений.
 */
open class AttachmentListViewerFragment : BaseFragment() {

    companion object {
        /** Ключ аргумента[AttachmentListViewerConfig] конфигурации. */
        private const val CONFIG_ARG_KEY = "AttachmentListViewerFragment.CONFIG"

        /** Ключ аргумента [AttachmentListViewerState] сохраненного состояния. */
        private const val SAVED_STATE_ARG_KEY = "AttachmentListViewerFragment.SAVED_STATE"

        /** Тэг фрагмена [AttachmentDetailsFragment]. */
        private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "AttachmentListViewerFragment.ATTACHMENT_DETAILS_FRAGMENT"

        /**
         * The config goes under the same key that the lazy view model reads, and that read throws
         * if the key is missing. So every instance needs these arguments, including subclass
         * instances.
         */
        fun createArgs(config: AttachmentListViewerConfig) = Bundle().apply {
            putParcelable(CONFIG_ARG_KEY, config)
        }

        /**
         * This always creates the base class, so a subclass has to set its arguments with
         * createArgs itself.
         */
        fun newInstance(config: AttachmentListViewerConfig): Fragment = AttachmentListViewerFragment().apply {
            arguments = createArgs(config)
        }
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var binding: AttachmentsListViewerFragmentBinding? = null
    /**
     * The list component is created with this fragment as its store owner on the first access.
     * Touching viewModel before the arguments are set throws IllegalArgumentException.
     */
    val viewModel: AttachmentListViewerViewModel by lazy {
        val config: AttachmentListViewerConfig = (arguments?.getParcelableUniversally(CONFIG_ARG_KEY)
            ?: throw IllegalArgumentException("Required value was null."))
        val component: DefAttachmentListComponent =
            AttachmentsPlugin.attachmentListComponentFactory.createDefAttachmentListComponent(
                storeOwner = this,
                setting = DefAttachmentListComponentSetting(
                    stubFactory = DefListStubFactory()
                ),
                config = config.listConfig
            )

        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This reads from the arguments, not from savedInstanceState. It is null on a
                // first launch, and it is only read when the store has no view model yet, for
                // example after process recreation.
                val savedState: AttachmentListViewerState? = arguments?.getParcelableUniversally(SAVED_STATE_ARG_KEY)

                // The factory ignores modelClass. The cast holds only because the provider below
                // always asks for AttachmentListViewerViewModel.
                @Suppress("UNCHECKED_CAST")
                return AttachmentListViewerViewModel(
                    config = config,
                    listComponent = component,
                    savedState = savedState
                ) as T
            }
        })[AttachmentListViewerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent, and the binding is kept for onViewCreated.
        return AttachmentsListViewerFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not hold views after they are destroyed. The
        // flow collectors end with the view lifecycle as well.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SAVED_STATE_ARG_KEY, viewModel.state.value)
        // The copy in the arguments is what the view model factory restores from, since it never
        // sees the out-state bundle.
        arguments?.putParcelable(SAVED_STATE_ARG_KEY, viewModel.state.value)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always sets the binding first, so this block runs on every view creation.
        binding?.let { binding ->
            binding.attachmentVerticalListView.configure()
            binding.attachmentListHeaderView.setOnBackClickListener {
                // A false result means the view model did not handle the back click, so the whole
                // host activity is finished.
                if (!viewModel.onBackClicked()) {
                    finish()
                }
            }
            binding.attachmentListHeaderView.setOnMenuClickListener {
                viewModel.onMenuClicked()
            }
            // The header is linked to the list's scrolling.
            binding.attachmentListHeaderView.attachScrollableView(binding.attachmentVerticalListView.listView)
            binding.addButton.setOnClickListener { viewModel.startAttachProcess() }
            // Collection runs in the view lifecycle scope, so it stops in onDestroyView and
            // restarts with each new view.
            viewModel.state.onEach { state ->
                val (backButtonIcon, topNavigationViewLeftMarginPx) = when {
                    // For example, without a stack the left padding is the X2S offset converted to
                    // pixels for the current context. With a stack it is zero.
                    state.isHasStack -> SabyIcon.Icon.arrowBack to 0
                    else -> SabyIcon.Icon.multiplication to Offset.X2S.getDimenPx(requireContext())
                }
                // Если навигация в списке вложений есть, то у кнопки "назад" используется иконка влево,
                // иначе - крестик, смещенный от левого края.
                binding.attachmentListHeaderView.setBackButtonIcon(backButtonIcon)
                // Only the left padding changes; the top, right and bottom values are copied from
                // the view's current padding.
                binding.attachmentListHeaderView.topNavigationView.setPadding(
                    topNavigationViewLeftMarginPx,
                    binding.attachmentListHeaderView.topNavigationView.paddingTop,
                    binding.attachmentListHeaderView.topNavigationView.paddingRight,
                    binding.attachmentListHeaderView.topNavigationView.paddingBottom
                )
                // A new header model is set on every state emission, and isBackButtonVisible is
                // always true, so the back button stays shown in both modes.
                binding.attachmentListHeaderView.setViewModel(
                    AttachmentListHeaderViewModel(
                        navigationMode = AttachmentListHeaderNavigationMode.Common(
                            isBackButtonVisible = true,
                            title = PlatformSbisString.Value(state.title)
                        ),
                        isMenuButtonVisible = state.isMenuButtonVisible
                    )
                )
                // The add button's visibility follows the state on every emission.
                binding.addButton.isVisible = state.isAddButtonVisible
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            // Each event is handled only while the view exists: Finish closes the activity, and
            // ShowAttachmentDetails opens the details fragment.
            viewModel.events.onEach { event ->
                when (event) {
                    is AttachmentListViewerEvent.Finish -> finish()
                    is AttachmentListViewerEvent.ShowAttachmentDetails -> showFolderDetails(args = event.args)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /** Сконфигурировать [AttachmentVerticalListView]. */
    private fun AttachmentVerticalListView.configure() {
        // The mapper uses the plugin's themed context, while the view pools use the list view's
        // own context.
        val themeOverlayContext: SbisThemedContext = AttachmentsPlugin.commonSingletonComponent.get().themedContext
        // The view model serves as every handler here: item clicks, upload, signs, swipe items and
        // item state.
        val builder: AttachmentTableMapper = AttachmentTableMapper(
            context = themeOverlayContext,
            previewContentBuilder = AttachmentsPlugin.diComponent.attachmentPreviewContentBuilder,
            viewPools = AttachmentTableViewPools(context),
            clickHandler = viewModel,
            uploadClickHandler = viewModel,
            signsClickHandler = viewModel,
            stateProvider = viewModel,
            swipeMenuConfig = AttachmentSwipeConfig.Default(
                desiredSwipeItems = defaultAttachmentSwipeItemsType,
                swipeItemClickHandler = viewModel
            )
        )
        // This resolves to the view's member configure(Config), because a member wins over this
        // no-argument extension, so the call is not recursive.
        configure(
            config = AttachmentVerticalListView.Config(
                collectionViewModel = viewModel.collectionVM,
                mapper = builder
            )
        )
    }

    /** Завершить работу плагина. */
    private fun finish() {
        // This ends the host activity, not only this fragment.
        requireActivity().finish()
    }

    /**
     * Показать детализацию папки.
     *
     * @param args параметры для отображения детализации.
     */
    private fun showFolderDetails(args: AttachmentDetailsArgs) {
        // The check skips showing details when a fragment with this tag is already added or
        // pending, so repeated events do not stack duplicate details fragments.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
            AttachmentDetailsFragment.show(
                fragmentManager = childFragmentManager,
                args = args,
                tag = ATTACHMENT_DETAILS_FRAGMENT_TAG
            )
        }
    }

    /**
     * Unlike the header's back button, the system back press does not finish the activity here. It
     * only returns the view model's result.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackClicked()
}
