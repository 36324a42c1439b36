/*
 * Shows the detail screen of one document and routes its user interface events between a
 * data-bound layout, an injected view model and a MessagePanelWidget. Injection runs in onCreate,
 * so the injected fields are ready before onCreateView hands the view model to the binding and the
 * widget. onViewCreated then applies the argument title, tunes the list and wires the toolbar
 * clicks and the view model observers to the view lifecycle. Keyboard, attachment-menu, permission
 * and saved-state callbacks are passed on to the widget. The binding and the widget exist only
 * between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.android.support.AndroidSupportInjection
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsFragmentDetailBinding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailRouter
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.ScreenEvent
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.view.MessagePanelWidget

/**
 * Экран детальной страницы документов.
 */
class MyDocumentsDetailFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener,
    AttachmentMenuActionListener {

    @Inject
    lateinit var viewModel: MyDocumentsDetailViewModel

    @Inject
    lateinit var router: MyDocumentsDetailRouter

    @Inject
    lateinit var popupMenuFactory: PopupMenuFactory

    /**
     * Resolved lazily on the first menu click, when a context is attached. The dimension is
     * truncated to whole pixels.
     */
    private val menuRightOffset by lazy {
        requireContext().resources
            .getDimension(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_right_buttons_gone_margin).toInt()
    }
    private var _binding: MyDocumentsFragmentDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var messagePanelWidget: MessagePanelWidget? = null

    private val injector = withInjection {
        AndroidSupportInjection.inject(this@MyDocumentsDetailFragment)
    }

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var scrollHelper: ScrollHelper

    override fun swipeBackEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads viewModel and passes it to the binding.
        injector.inject()
    }

    private fun setListeners() {
        binding.myDocumentsDetailFragmentToolbarContainer.myDocumentsToolbar.rightPanel2.setOnClickListener { v ->
            KeyboardUtils.hideKeyboard(v)
            // A new popup is built on every click, so it reflects the view model's current menu
            // items. The offset shifts it from the right edge.
            popupMenuFactory.create(requireContext(), viewModel.menuItems, viewModel.menuBuilder)
                .showMenu(v, menuRightOffset)
        }
        binding.myDocumentsDetailFragmentToolbarContainer.myDocumentsToolbar.leftIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Observed with viewLifecycleOwner, so events stop arriving once the view is destroyed,
        // while the binding is null.
        viewModel.screenEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ScreenEvent.PhaseChangeCall -> {
                    // The callback receives the child fragment manager, so the work it does stays
                    // nested inside this screen.
                    event.callback.invoke(childFragmentManager)
                }
                is ScreenEvent.ShowToast -> {
                    // A ready text message wins. The resource id is used only when message is
                    // null.
                    event.message?.let { showToast(it) } ?: showToast(event.messageRes)
                }
                is ScreenEvent.OpenIntent -> {
                    startActivity(event.intentBuilder.invoke(requireContext()))
                }
                is ScreenEvent.Close -> {
                    requireActivity().onBackPressed()
                }
            }
        }
        // An empty title from the view model falls back to the type-based default title.
        viewModel.toolbarTitle.observe(viewLifecycleOwner) { title ->
            setTitle(if (title.isEmpty()) defaultTitle else title)
        }
        viewModel
            .observeStubViewIsVisible()
            .observe(viewLifecycleOwner) { isStubViewVisible ->
                if (isStubViewVisible) {
                    // A visible stub hides the operation button, the message panel and the
                    // keyboard. Nothing here shows them again when the stub disappears.
                    viewModel.isOperationButtonVisible().set(false)
                    viewModel.isMessagePanelVisible().set(false)
                    KeyboardUtils.hideKeyboard(requireView())
                }
            }
    }

    /**
     * Обновить тайтл экрана.
     */
    private fun setTitle(title: String) {
        binding.myDocumentsDetailFragmentToolbarContainer.myDocumentsToolbarTitle.setContent(Default(title))
    }

    private val defaultTitle : String
        get() {
            // The title resource comes from the document type in the view model's filter.
            val documentType = viewModel.documentFilter.documentType
            return resources.getString(documentType.titleRes)
        }

    private fun setupView() {
        with(requireArguments()) {
            // The argument title is shown once and then removed. A later recreation of the view
            // therefore depends on the toolbarTitle observer instead.
            getString(BUNDLE_KEY_TITLE)?.let { setTitle(it) }
            remove(BUNDLE_KEY_TITLE)
        }
        binding.myDocumentsDetailFragmentSbisList.listWithProgressAndStub
            .listScreen.listSbisList.apply {
                // Drops the list's first item decoration. Setting a null item animator turns off
                // change animations.
                removeItemDecorationAt(0)
                itemAnimator = null
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyDocumentsFragmentDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Created here rather than in onViewCreated, so the widget already exists when
        // onViewCreated initialises it.
        messagePanelWidget = MessagePanelWidget(this, binding, viewModel)
        return addToSwipeBackLayout(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setListeners()
        // The panel is bound to the document UUID held in the view model's filter.
        messagePanelWidget?.initMessagePanel(viewModel.documentFilter.documentUUID)

        viewModel.attachmentViewerHolder.viewer.attachToAndroidComponent(this)
    }

    override fun onViewGoneBySwipe() {
        requireActivity().onBackPressed()
    }

    /**
     * Отправляем скролл вниз.
     */
    override fun onResume() {
        super.onResume()
        // Each resume sends a synthetic downward scroll, and destruction sends the upward
        // counterpart.
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
    }

    override fun onDestroy() {
        super.onDestroy()
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
    }

    /**
     * Reports the measure as not handled (false) when the view, and so the widget, is gone.
     */
    override fun onKeyboardOpenMeasure(openMeasure: Int): Boolean =
        messagePanelWidget?.onKeyboardOpenMeasure(openMeasure) ?: false

    override fun onKeyboardCloseMeasure(closeMeasure: Int): Boolean =
        messagePanelWidget?.onKeyboardCloseMeasure(closeMeasure) ?: false

    override fun onDestroyView() {
        super.onDestroyView()
        // The widget is released before the binding is cleared, so its own cleanup still runs
        // while the fragment holds the binding.
        messagePanelWidget?.onDestroy()
        messagePanelWidget = null
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Widget state is saved only while a view exists. Otherwise the call is skipped.
        messagePanelWidget?.onSaveInstanceState(outState)
    }

    override fun onDocumentsInAttachmentMenuSelected(selectedDiskDocuments: SelectedDiskDocuments) =
        messagePanelWidget?.onDocumentsInAttachmentMenuSelected(selectedDiskDocuments) ?: Unit

    override fun onAttachmentMenuItemClick(menuItemId: Int) {
        messagePanelWidget?.onAttachmentMenuItemClick(menuItemId)
    }

    override fun onFilesInAttachmentMenuSelected(selectedFileUris: MutableList<String>) =
        messagePanelWidget?.onFilesInAttachmentMenuSelected(selectedFileUris) ?: Unit

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pairs each result with the permission at the same index. For example, permissions [A, B]
        // with results [GRANTED, DENIED] yield [A].
        val enabledPermissions = mutableListOf<String>()
        grantResults.forEachIndexed { index, grantResult ->
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                enabledPermissions.add(permissions[index])
            }
        }
        messagePanelWidget?.onPermissionsGranted(enabledPermissions)
    }

    companion object {
        /**
         * Ключ для получения идентификатора документа из Bundle
         */
        internal val BUNDLE_KEY_DOCUMENT_UUID = "${MyDocumentsDetailFragment::class.java}.BUNDLE_KEY_DOCUMENT_UUID"

        /**
         * Ключ для получения идентификатора события из Bundle
         */
        internal val BUNDLE_KEY_EVENT_UUID = "${MyDocumentsDetailFragment::class.java}.BUNDLE_KEY_EVENT_UUID"

        /**
         * Ключ для получения типа документа
         */
        internal val BUNDLE_KEY_TYPE = "${MyDocumentsDetailFragment::class.java}.BUNDLE_KEY_TYPE"

        /**
         * Ключ для получения тайтла экрана
         */
        private val BUNDLE_KEY_TITLE = "${MyDocumentsDetailFragment::class.java}.BUNDLE_KEY_TITLE"

        /**
         * Keys are prefixed with the class's toString, "class " plus its full name, so they cannot
         * collide with other fragments' keys. eventUUID and title may be null, and a null title
         * simply leaves the toolbar title to the view model.
         */
        fun newInstance(documentUUID: UUID, eventUUID: UUID?, type: String, title: String?) =
            MyDocumentsDetailFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_DOCUMENT_UUID to documentUUID,
                    BUNDLE_KEY_EVENT_UUID to eventUUID,
                    BUNDLE_KEY_TYPE to type,
                    BUNDLE_KEY_TITLE to title
                )
            }
    }
}
