/*
 * Shows a paged list of who can access one attachment, and lets the user open an editor for a
 * single access right. createPresenter builds the presenter through a Dagger component from the
 * fragment arguments and from a headless AttachmentActionFragment, which it finds or adds by tag
 * in the child fragment manager. The presenter then drives the screen through the AccessRightsView
 * callbacks. The provide button is visible only when the presenter allows it and no editor sits on
 * the child back stack, and a back stack listener recomputes this after every change. A back press
 * first closes the nested editor and tells the presenter.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightFragment
import ru.gardetra.sbis.attachments.access.list.di.DaggerAccessRightsDIComponent
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.base.presentation.configureDefault
import ru.gardetra.sbis.attachments.databinding.AttachmentsAccessRightsFragmentBinding
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.util.DialogUtil
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.TailPredicate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination

/**
 * Экран для просмотра и предоставления прав доступа к вложению.
 */
internal class AccessRightsFragment :
    BaseListFragmentWithTwoWayPagination<AccessRightVM, AccessRightsAdapter, AccessRightsView, AccessRightsPresenter>(),
    AccessRightsView, Content {

    companion object {

        /**
         * Keys shared by newInstance, which writes the arguments, and createPresenter, which reads
         * them back and throws through requireNotNull if either is absent.
         */
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"
        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"

        /**
         * Создать фрагмент для просмотра и предоставления прав доступа к вложению.
         */
        fun newInstance(blObjectName: String, attachmentId: AttachmentId): Fragment {
            return AccessRightsFragment().apply {
                arguments = Bundle().apply {
                    putString(BL_OBJECT_NAME_ARG, blObjectName)
                    putParcelable(ATTACHMENT_ID_ARG, attachmentId)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.attachments_access_rights_fragment

    /**
     * Set in initViews and cleared in onDestroyView, so the binding getter throws when it is read
     * outside the view's lifetime.
     */
    private var _binding: AttachmentsAccessRightsFragmentBinding? = null

    private val binding
        get() = _binding!!

    private lateinit var attachmentActionFragment: AttachmentActionFragment

    /**
     * Holds the presenter's last choice, kept apart from the real visibility so the choice
     * survives while an editor hides the button.
     */
    private var canShowProvideBtn: Boolean = false

    /**
     * Fires after every push or pop on the child back stack, so opening or closing the editor
     * toggles the provide button.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateProvideBtnVisibility()
    }

    private fun updateProvideBtnVisibility() {
        // For example, with the flag true and one editor on the back stack the count is 1 and the
        // button hides; after the pop the count is 0 and it shows again.
        binding.attachmentsProvideBtn.isVisible = (canShowProvideBtn && childFragmentManager.backStackEntryCount == 0)
    }

    private fun updateToolbarTitle() {
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)?.changeToolbarTitle(
            getString(R.string.attachments_access_rights_title)
        )
    }

    /**
     * Returns true to consume the back press when the editor is open, and otherwise defers to the
     * list base class.
     */
    override fun onBackPressed(): Boolean {
        val changeAccessRightContent =
            childFragmentManager.findFragmentByTag("change_access_right_fragment_tag")

        // возвращаемся на предыдущий экран для просмотра прав доступа
        return if (changeAccessRightContent != null) {
            // The pop is queued rather than run at once, and the back stack listener updates the
            // button once it completes.
            childFragmentManager.popBackStack()
            presenter.onChangeAccessRightContentClosed()
            updateToolbarTitle()
            true
        } else super<BaseListFragmentWithTwoWayPagination>.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter gets the presenter so item taps reach it, and it must exist before initViews
        // passes mAdapter to configureDefault.
        mAdapter = AccessRightsAdapter(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateToolbarTitle()

        binding.attachmentsProvideBtn.preventDoubleClickListener {
            presenter.onProvideBtnClick()
        }

        // Sets the initial state first, because the listener only reacts to later back stack
        // changes.
        updateProvideBtnVisibility()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned here, and onViewCreated reads it after its super call.
        _binding = AttachmentsAccessRightsFragmentBinding.bind(view)
        val sbisListView = view.requireViewById<StubSupportListView>(R.id.attachments_list)
        sbisListView.configureDefault(mAdapter)
        val recyclerView = sbisListView.recyclerView
        // Draws a solid divider in the white1 palette color, with a height taken from the list
        // bottom padding dimension, only at the positions that TailPredicate(1) matches.
        val decoration = Decoration().apply {
            drawer(SolidDividerDrawer(
                ContextCompat.getColor(sbisListView.context, ru.gardetra.sbis.design.R.color.palette_color_white1),
                sbisListView.resources.getDimensionPixelSize(R.dimen.attachments_access_rights_list_bottom_padding)
            ))
            When(TailPredicate(1))
        }
        // mSbisListView is stored after setup, and the list update overrides below dereference it
        // with !!.
        recyclerView.addItemDecoration(decoration)
        mSbisListView = sbisListView
    }

    /**
     * The listener is removed first, because a later back stack change would otherwise read the
     * binding after it has been cleared and throw.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
        _binding = null
    }

    override fun updateDataList(list: List<AccessRightVM>?, direction: Int) {
        super.updateDataList(list, direction)
        // The divider depends on the tail position, so decorations are recomputed after each
        // update to move it off the item that used to be last.
        mSbisListView!!.recyclerView.invalidateItemDecorations()
    }

    override fun updateDataListWithoutNotification(
        list: List<AccessRightVM>?,
        direction: Int
    ) {
        super.updateDataListWithoutNotification(list, direction)
        mSbisListView!!.recyclerView.invalidateItemDecorations()
    }

    override fun showProgressDialog() {
        // The dialog lives in the child fragment manager, paired with hideProgressDialog.
        DialogUtil.showProgressDialog(requireContext(), childFragmentManager)
    }

    override fun hideProgressDialog() {
        DialogUtil.hideProgressDialog(childFragmentManager)
    }

    /**
     * Left empty, because createPresenter obtains every dependency from the Dagger component.
     */
    override fun inject() {
    }

    override fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    override fun showMessage(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    override fun showStub(content: StubViewContent) {
        (mSbisListView as StubSupportListView).showInformationViewData(content)
    }

    override fun showChangeAccessRightContent(right: AccessRight) {
        // Stops a second editor from being stacked when the request repeats before the first
        // transaction commits.
        if (childFragmentManager.hasFragmentOrPendingTransaction("change_access_right_fragment_tag")) return

        // The transaction goes on the back stack, so onBackPressed can pop it and the listener
        // hides the provide button while the editor is shown.
        childFragmentManager.beginTransaction()
            .add(binding.attachmentsFragmentContainer.id,
                ChangeAccessRightFragment.newInstance(right), "change_access_right_fragment_tag")
            .addToBackStack(null)
            .commit()
    }

    override fun showProvideBtn() {
        canShowProvideBtn = true
        updateProvideBtnVisibility()
    }

    override fun hideProvideBtn() {
        canShowProvideBtn = false
        updateProvideBtnVisibility()
    }

    /**
     * Reuses an AttachmentActionFragment already registered under the tag, for instance after
     * recreation. If that tag holds some other type, it reports an exception and adds a fresh
     * instance.
     */
    override fun createPresenter(): AccessRightsPresenter {
        var performerFragment = childFragmentManager.findFragmentByTag("attachment_action_fragment_tag")
        if (performerFragment !is AttachmentActionFragment) {
            if (performerFragment != null) {
                CommonUtils.handleException(
                    IllegalStateException(
                        "Fragment with tag attachment_action_fragment_tag is not ${AttachmentActionFragment::class.java}"
                    )
                )
            }
            performerFragment = AttachmentActionFragment()
            // commitAllowingStateLoss lets this add proceed even if the state has already been
            // saved.
            childFragmentManager.beginTransaction()
                .add(performerFragment, "attachment_action_fragment_tag")
                .commitAllowingStateLoss()
        }
        attachmentActionFragment = performerFragment

        // The component receives the shared attachments component, the action performer and both
        // arguments, and yields the presenter.
        return DaggerAccessRightsDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .attachmentActionPerformer(attachmentActionFragment)
            .blObjectName(requireNotNull(requireArguments().getString(BL_OBJECT_NAME_ARG)))
            .attachmentId(requireNotNull(requireArguments().getParcelable<AttachmentId>(ATTACHMENT_ID_ARG)))
            .build()
            .presenter
    }

    override fun getPresenterView(): AccessRightsView = this

    override fun showMessageInEmptyView(messageRes: Int) {
        // реализация нужна, но здесь это работать не должно
    }

    override fun showMessageInEmptyView(messageRes: Int, detailsRes: Int) {
        // реализация нужна, но здесь это работать не должно
    }
}
