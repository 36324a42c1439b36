/*
 * Shows an attachment's details inside a selection window, opened in a movable dialog panel by the
 * companion's show method, which builds the fragment from parcelable args. onCreate reads the
 * args, reuses or adds an action child fragment that has no container, and wires the store
 * factory, view, mapper and router into a controller. Back presses and container closing go to
 * that controller. The child fragment manager's back stack decides the layout: with entries, the
 * nested container is visible and the header expands; with none, the list returns with the last
 * title the view reported.
 */
package ru.gardetra.sbis.attachments.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.base.presentation.applyAttachmentsHeaderStyle
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsFragmentContentV2Binding
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.findBluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.store.AttachmentDetailsStore
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import timber.log.Timber

/**
 * Диалог просмотра контента вложения документа.
 */
class AttachmentDetailsFragment : SelectionWindowContent(), HasToolbarTitle, FragmentBackPress, Container.Closeable {

    /**
     * Вью-биндинг для view.
     */
    private var _binding: AttachmentsDetailsFragmentContentV2Binding? = null
    /**
     * Throws when read before inflateContentView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var controller: AttachmentDetailsController
    /**
     * Last title reported by the view; updateContainersVisibility puts it back in the toolbar
     * whenever the back stack becomes empty.
     */
    private var originalTitle: String = ""
    /**
     * Kept in a field so the same instance added in onViewCreated can be removed in onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateContainersVisibility() }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        _binding = AttachmentsDetailsFragmentContentV2Binding.inflate(inflater, container, true)
        updateHeaderViewModel {
            it.copy(
                onBackClick = { onBackPressed() },
                isExpanded = true,
                isDividerVisible = true
            )
        }
    }

    override fun getContentViewId(): Int = R.id.attachmentDetailsListView

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return SbisListViewVisibilityDispatcher()
    }

    override fun hasHeader(): Boolean = true

    override fun hasHeaderDivider(): Boolean = false

    override fun isCloseHoodVisible(): Boolean = false

    override fun isNestedScrollForwardingEnabled(): Boolean = true

    override fun changeToolbarTitle(title: String?) = updateHeaderViewModel { it.copy(titleText = title) }

    override fun closeContainer() = controller.closeContainer()

    /**
     * The controller gets the press first; the base class handles it only when the controller
     * returns false.
     */
    override fun onBackPressed(): Boolean = controller.onBackPressed() || super.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When args are missing, getArgsSafe throws in debug builds and otherwise logs and returns
        // null, so the rest of the setup is skipped.
        val args = getArgsSafe() ?: return
        val component = AttachmentsPlugin.diComponent
        val themedContext = component.commonSingletonComponent().themedContext
        val sbisExternalStorage = component.sbisExternalStorage()
        val attachmentLocalActionFactory = AttachmentLocalActionFactory(sbisExternalStorage)

        // Фрагмент выполнения действий с вложением переиспользуется после пересоздания
        val childManager = childFragmentManager
        // After recreation the child manager restores this fragment under the tag, so looking it
        // up first avoids adding a second one.
        val existingFragment = childManager.findFragmentByTag(ATTACHMENT_ACTION_TAG)
        val actionFragment: Fragment = if (existingFragment is AttachmentActionFragment) {
            existingFragment
        } else {
            // A fragment of another type under this tag is reported, and a new
            // AttachmentActionFragment is still added.
            if (existingFragment != null) {
                CommonUtils.handleException(
                    IllegalStateException(
                        "Fragment with tag $ATTACHMENT_ACTION_TAG is not ${AttachmentActionFragment::class.java}"
                    )
                )
            }
            AttachmentActionFragment().also {
                // commitAllowingStateLoss lets the add go through even if the fragment's state has
                // already been saved.
                childManager.beginTransaction().add(it, ATTACHMENT_ACTION_TAG).commitAllowingStateLoss()
            }
        }

        val attachmentsPlugin = AttachmentsPlugin
        val storeFactory = AttachmentDetailsStore.Factory(
            args,
            component.conversationProvider(),
            component.attachmentsSigningProvider,
            attachmentsPlugin.appliedActionClickEventSubject,
            actionFragment as AttachmentActionPerformer,
            attachmentLocalActionFactory,
            findBluetoothExchangeService()?.isAvailable == true
        )
        // Each reported title is stored, but it reaches the toolbar only while no child is on the
        // back stack.
        val view = AttachmentDetailsView.Factory { AttachmentDetailsViewImpl(binding) { title: String ->
            originalTitle = title
            if (!hasChild()) changeToolbarTitle(title)
        } }
        val mapper = AttachmentDetailsViewModelMapper(themedContext)
        val router = AttachmentDetailsRouter(R.id.attachmentDetailsFragmentContainer)
        controller = AttachmentDetailsController(this, storeFactory, view, mapper, router)
    }

    override fun onDestroyView() {
        // Removed so that later back stack changes cannot call updateContainersVisibility, which
        // needs the binding cleared below.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyAttachmentsHeaderStyle(view)
        // Called directly because the listener fires only on later changes, so a restored back
        // stack is reflected at once.
        updateContainersVisibility()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    private fun updateContainersVisibility() {
        val hasChild = hasChild()
        binding.attachmentDetailsFragmentContainer.isVisible = hasChild
        // isInvisible keeps the list's layout space, while the container is made gone when hidden.
        binding.attachmentDetailsListView.isInvisible = hasChild
        // Overrides the isExpanded = true set in inflateContentView: one entry gives a visible
        // container, an invisible list and an expanded header; zero entries give a collapsed
        // header and the original title.
        updateHeaderViewModel { it.copy(isExpanded = hasChild) }
        if (!hasChild) changeToolbarTitle(originalTitle)
    }

    /**
     * Counts back stack entries rather than added fragments, so the action fragment, added without
     * the back stack, never counts.
     */
    private fun hasChild() = childFragmentManager.backStackEntryCount > 0

    private fun getArgsSafe(): AttachmentDetailsArgs? =
        arguments?.getParcelableUniversally(ARGS_KEY, AttachmentDetailsArgs::class.java)
            ?: createAnalyticsSafeException("Required value was null")

    /**
     * The Nothing? return type lets this follow the elvis operator and yield null there.
     */
    private fun createAnalyticsSafeException(msg: String): Nothing? {
        val exception = IllegalArgumentException(msg)
        // Debug builds crash on missing args; other builds only log through Timber.
        if (isDebug()) throw exception else Timber.e(exception)
        return null
    }

    companion object {

        private const val MOVABLE_PANEL_TAG = "AttachmentDetailsMovablePanel"

        private const val ARGS_KEY = "AttachmentDetailsFragment.ARGS_KEY"

        private const val ATTACHMENT_ACTION_TAG = "AttachmentDetailsFragment.ATTACHMENT_ACTION_TAG"

        /**
         * Показать фрагмент деталей вложения в movable панели.
         * @param fragmentManager   FragmentManager для управления фрагментами.
         * @param args              Параметры экрана
         * @param tag               Тэг диалога панели.
         */
        fun show(fragmentManager: FragmentManager,
                 args: AttachmentDetailsArgs,
                 tag: String = MOVABLE_PANEL_TAG) {
            // The panel fits its content's height, takes the centre half on tablets and builds its
            // content through a parcelable creator that holds the args.
            ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
                .setAutoCloseable(true)
                .setDefaultHeaderPaddingEnabled(true)
                .setContentCreator(AttachmentDetailsMovablePanelContentCreator(args))
                .setIgnoreLock(true)
                .build()
                .show(fragmentManager, tag)
        }

        fun newInstance(args: AttachmentDetailsArgs): Fragment = AttachmentDetailsFragment().apply {
            // Stored under ARGS_KEY, the same key getArgsSafe reads, so the args are kept in the
            // fragment's arguments across recreation.
            arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
        }
    }
}
