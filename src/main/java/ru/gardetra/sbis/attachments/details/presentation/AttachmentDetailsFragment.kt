/*
 * Shows the details of one attachment as a list inside a dialog container, and swaps that list for
 * a child fragment container when a sub-screen is pushed. These sub-screens are access rights,
 * redactions, signatures and link. The presenter is built in createPresenter through the Dagger
 * component, with a headless AttachmentActionFragment as its action performer. The presenter then
 * drives this fragment through the AttachmentDetailsView callbacks. Every sub-screen is added to
 * the child back stack, and a back stack listener switches the visible views and header buttons
 * and tells the presenter when the stack empties. Back presses go first to the shown sub-fragment,
 * then pop the child stack, and only then reach the base class.
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsFragment
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsFragmentContentBinding
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.details.di.DaggerAttachmentDetailsDIComponent
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListFragment
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.Or
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

class AttachmentDetailsFragment : SelectionWindowContent<AttachmentDetailsView, AttachmentDetailsPresenter>(),
    Container, HasToolbarTitle, AttachmentDetailsView {

    override val presenterView: AttachmentDetailsView
        get() = this

    /**
     * Set in inflateContentView and nulled in onDestroyView, so the binding getter throws if views
     * are touched outside the view lifecycle.
     */
    private var _binding: AttachmentsDetailsFragmentContentBinding? = null

    private val binding: AttachmentsDetailsFragmentContentBinding
        get() = _binding!!

    /**
     * Tells the base class which view in the inflated layout is the list view.
     */
    override fun getContentViewId(): Int = R.id.attachments_details_listview

    /**
     * Created in onCreate rather than per view, so the same adapter instance is reattached when
     * the view is recreated.
     */
    private lateinit var adapter: AttachmentDetailsAdapter

    /**
     * Assigned in createPresenter, either to the instance the child manager already holds under
     * its tag or to a newly added one.
     */
    private lateinit var attachmentActionFragment: AttachmentActionFragment

    /**
     * Kept so onDestroyView can remove it; without that, each view recreation would register
     * another listener bound to an old binding.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher =
        SbisListViewVisibilityDispatcher()

    override fun onBackPressed(): Boolean {
        // The sub-screen container holds a fragment only while a sub-screen is shown, so a null
        // here means the list is visible.
        val fragment: Fragment? = childFragmentManager.findFragmentById(binding.attachmentsFragmentContainer.id)
        fragment?.let {
            // Если это фрагмент может обработать бек прессед, то останавливаемся
            if (it is FragmentBackPress && it.onBackPressed()) return true
            else {
                // Any fragment in the container consumes the back press, even when it does not
                // handle it itself.
                childFragmentManager.popBackStack()
                return true
            }
        }
        // Reached only when no sub-screen is shown.
        return super.onBackPressed()

    }

    override fun onContentAction(actionKey: String, data: Bundle?) {
        // Explicitly selects Container's implementation of onContentAction among the inherited
        // ones.
        super<Container>.onContentAction(actionKey, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter fills all three adapter parameters, so list callbacks go straight to it.
        adapter = AttachmentDetailsAdapter(
            presenter,
            presenter,
            presenter,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // разрешим позиционировать диалоги при подъеме клавиатуры
        val bottomSheet: DialogFragment? =
            ContentFragmentUtils.containerAs(this, ContainerBottomSheet::class.java)
        // Each step of the chain is nullable, so this only takes effect when hosted in a
        // ContainerBottomSheet whose dialog and window already exist.
        bottomSheet?.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // attachToParent is true, so the inflated root is added directly to the container passed
        // in by the base class.
        _binding = AttachmentsDetailsFragmentContentBinding.inflate(inflater, container, true)
    }

    override fun onDestroyView() {
        // Removed before super so no back stack change during teardown calls updateViewsVisibility
        // on views being destroyed.
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
        // Cleared only after super returns, so the binding stays valid throughout the base class
        // teardown.
        _binding = null
    }

    /**
     * Dependencies are wired in createPresenter through the Dagger component, so nothing is
     * injected here.
     */
    override fun inject() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderViewModel {
            it.copy(
                closeButtonClickListener = View.OnClickListener { onBackPressed() },
                hasCollapseButton = true,
            )
        }
        val listener = FragmentManager.OnBackStackChangedListener {
            updateViewsVisibility()
            if (childFragmentManager.backStackEntryCount == 0) {
                // Only the transition back to an empty stack, meaning the list is visible again,
                // is reported to the presenter.
                presenter.onSubContentClosed()
            }
        }
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)
        // Called once directly because a child back stack restored after recreation fires no
        // change event, and the views must still match it.
        updateViewsVisibility()
        // Predictive item animations are switched off here, and the item animator is removed just
        // below, so list updates apply without item animations.
        binding.attachmentsDetailsListview.setLayoutManager(object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        })
        binding.attachmentsDetailsListview.getRecyclerView().setItemAnimator(null)
        binding.attachmentsDetailsListview.getRecyclerView().addItemDecoration(Decoration().apply {
            // The first decoration draws a thin divider (common separator size) conditioned on the
            // next item's view type being 1 or 2.
            drawer(
                SolidDividerDrawer(
                    ContextCompat.getColor(view.context, RDesign.color.palette_alpha_color_black1),
                    resources.getDimensionPixelSize(RDesign.dimen.common_separator_size)
                )
            )
            When(nextViewTypeIn(1, 2))
        })
        binding.attachmentsDetailsListview.getRecyclerView().addItemDecoration(Decoration().apply {
            // The second decoration draws a thicker divider (large separator size) combining three
            // conditions: next view type 3, or view type 4, together with an offset predicate of 0
            // and 1.
            drawer(
                SolidDividerDrawer(
                    ContextCompat.getColor(view.context, RDesign.color.palette_alpha_color_black1),
                    resources.getDimensionPixelSize(RDesign.dimen.large_separator_size)
                )
            )
            When(nextViewTypeIn(3))
            Or(viewTypeIn(4))
            And(OffsetPredicate(0, 1))
        })
        // The adapter is attached last, after the layout manager and decorations are in place.
        binding.attachmentsDetailsListview.setAdapter(adapter)
    }

    override fun showAccessRightsContent(attachmentName: String, id: AttachmentId) {
        // The tag check also counts pending transactions, because commit runs asynchronously; a
        // second tap before it executes would otherwise add a duplicate.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ACCESS_RIGHTS_FRAGMENT_TAG)) {
            // Adding to the back stack lets back presses and popBackStack remove the sub-screen,
            // and the listener then restores the list.
            childFragmentManager.beginTransaction()
                .add(
                    binding.attachmentsFragmentContainer.id,
                    AccessRightsFragment.newInstance(attachmentName, id),
                    ACCESS_RIGHTS_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun showRedactionListContent(
        attachmentFileId: UUID,
        attachmentName: String
    ) {
        if (!childFragmentManager.hasFragmentOrPendingTransaction(REDACTION_LIST_FRAGMENT_TAG)) {
            // Same guard-and-push pattern as the access rights screen, keyed by its own tag.
            childFragmentManager.beginTransaction()
                .add(
                    binding.attachmentsFragmentContainer.id,
                    RedactionListFragment.newInstance(
                        attachmentFileId,
                        attachmentName
                    ),
                    REDACTION_LIST_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun showSignatureListContent(attachmentFileId: UUID, fileName: String) {
        if (!childFragmentManager.hasFragmentOrPendingTransaction(SIGNATURE_LIST_FRAGMENT_TAG)) {
            childFragmentManager.beginTransaction()
                .add(
                    binding.attachmentsFragmentContainer.id,
                    SignatureListFragment.newInstance(attachmentFileId, fileName),
                    SIGNATURE_LIST_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun showAttachmentLinkContent(
        linkFileId: String,
        contentId: AttachmentId
    ) {
        // Same guard-and-push pattern, keyed by the link tag that hideAttachmentLinkContent looks
        // up.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_LINK_FRAGMENT_TAG)) {
            childFragmentManager.beginTransaction()
                .add(
                    binding.attachmentsFragmentContainer.id,
                    AttachmentLinkFragment.newInstance(
                        linkFileId,
                        contentId
                    ),
                    ATTACHMENT_LINK_FRAGMENT_TAG
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun hideAttachmentLinkContent() {
        // Pops the top back stack entry. This does nothing when no fragment carries the link tag.
        childFragmentManager.findFragmentByTag(ATTACHMENT_LINK_FRAGMENT_TAG)?.let {
            childFragmentManager.popBackStack()
        }
    }

    override fun showLoadingProcess(process: Boolean) {
        // The progress flag is set before updateViewState so the refreshed state reflects it, and
        // the pull-to-refresh spinner is stopped only once loading ends.
        binding.attachmentsDetailsListview.setInProgress(process)
        binding.attachmentsDetailsListview.updateViewState()
        if (!process) binding.attachmentsDetailsListview.setRefreshing(false)
        // The container is asked to show its content whether loading starts or stops.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun showToast(message: Int) {
        SbisPopupNotification.pushToast(requireContext(), message)
    }

    override fun changeToolbarTitle(newTitle: String?) {
        updateHeaderViewModel {
            it.copy(
                title = newTitle,
            )
        }
    }

    override fun showMoveScreen(intentFactory: AttachmentMoveScreenIntentFactory, singleAttachmentId: UUID) {
        // Opens the move screen as a separate activity for the single attachment id.
        startActivity(intentFactory.createMoveScreenIntent(requireContext(), singleAttachmentId))
    }

    override fun clearData() {
        adapter.clearItems()
    }

    override fun finish() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Delegates to a String overload of showToast.
     */
    override fun showLoadingError(message: String) = showToast(message)

    private fun updateViewsVisibility() {
        // With a sub-screen open, the collapse button is hidden and the close button is described
        // as back, matching its behaviour in onBackPressed.
        if (childFragmentManager.backStackEntryCount > 0) {
            updateHeaderViewModel { model ->
                model.copy(
                    hasCollapseButton = false,
                    closeButtonContentDescription = R.string.attachments_back_button
                )
            }
            binding.attachmentsDetailsListview.visibility = View.GONE
            binding.attachmentsFragmentContainer.visibility = View.VISIBLE
        } else {
            updateHeaderViewModel { model -> model.copy(hasCollapseButton = true) }
            binding.attachmentsFragmentContainer.visibility = View.GONE
            binding.attachmentsDetailsListview.visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): AttachmentDetailsPresenter {
        // Arguments must contain KEY_ARGS, as Creator.createFragment puts them; otherwise the
        // double-bang throws.
        val args: AttachmentDetailsArgs = requireArguments().getParcelable(KEY_ARGS)!!

        // After recreation the child manager restores fragments by tag, so an existing action
        // fragment is reused instead of adding a second one.
        val existingFragment = childFragmentManager.findFragmentByTag(ATTACHMENT_ACTION_FRAGMENT_TAG)
        attachmentActionFragment = if (existingFragment is AttachmentActionFragment) {
            existingFragment
        } else {
            if (existingFragment != null) {
                // A fragment of the wrong type under this tag is reported but not thrown, and a
                // new action fragment is still added under the same tag.
                CommonUtils.handleException(
                    IllegalStateException(
                        "Fragment with tag $ATTACHMENT_ACTION_FRAGMENT_TAG is not ${AttachmentActionFragment::class.java}"
                    )
                )
            }
            // Added without a container id, so this fragment has no view. commitAllowingStateLoss
            // lets the add proceed even after state has been saved.
            AttachmentActionFragment().apply {
                this@AttachmentDetailsFragment.childFragmentManager.beginTransaction().add(this, ATTACHMENT_ACTION_FRAGMENT_TAG)
                    .commitAllowingStateLoss()
            }
        }

        // The action fragment must already be assigned here because it is passed into the
        // component as the action performer.
        return DaggerAttachmentDetailsDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .attachmentActionPerformer(attachmentActionFragment)
            .args(args)
            .build()
            .attachmentDetailsPresenter()
    }

    override fun displayData(attachmentDetailsVM: AttachmentDetailsVM) {
        updateHeaderViewModel {
            it.copy(
                title = attachmentDetailsVM.title,
            )
        }
        // The title and the list are updated together from one view model, and each new model
        // scrolls the list back to the top.
        adapter.setContent(attachmentDetailsVM.items)
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
        binding.attachmentsDetailsListview.scrollToTop()
    }

    override fun updateEmptyView(content: StubViewContent?) {
        if (content == null) {
            // A null stub content hides the information view; any other value shows it with that
            // content.
            binding.attachmentsDetailsListview.hideInformationView()
        } else {
            binding.attachmentsDetailsListview.showInformationViewData(content)
        }
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    /**
     * Parcelable so a dialog container can store it and later rebuild this fragment with the same
     * arguments.
     */
    class Creator(private val args: AttachmentDetailsArgs) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = AttachmentDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ARGS, args)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Writes only the args, so createFromParcel must read them back through
            // AttachmentDetailsArgs.CREATOR for the two sides to stay symmetric.
            args.writeToParcel(parcel, i)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Creator> {

                override fun createFromParcel(parcel: Parcel): Creator =
                    Creator(AttachmentDetailsArgs.CREATOR.createFromParcel(parcel))

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(i: Int): Array<Creator?> = arrayOfNulls(i)
            }
        }
    }
}

/**
 * Bundle key under which Creator stores the args and createPresenter reads them back.
 */
private const val KEY_ARGS = "attachment_details_args"

/**
 * Child fragment tags; each guards against duplicate adds and lets existing fragments be found
 * after recreation.
 */
private const val ATTACHMENT_ACTION_FRAGMENT_TAG = "attachment_action_fragment_tag"

private const val REDACTION_LIST_FRAGMENT_TAG = "redaction_list_fragment_tag"

private const val SIGNATURE_LIST_FRAGMENT_TAG = "signature_list_fragment_tag"

private const val ATTACHMENT_LINK_FRAGMENT_TAG = "attachment_link_fragment_tag"

private const val ACCESS_RIGHTS_FRAGMENT_TAG = "access_rights_fragment_tag"
