/*
 * Implements read status list navigation. The filter picker is shown as a child of the given
 * fragment through showInContainer, anchored to the passed view by a tag and given a fixed width.
 * Profile opening is handed to the shared conversation router.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.navigation

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane.ReadStatusFilterFragment
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil.showInContainer

class ReadStatusListRouterImpl @Inject constructor(
    private val communicatorConversationRouter: CommunicatorConversationRouter
) : ReadStatusListRouter {

    override fun showFilterSelection(fragment: Fragment, currentStatus: MessageReadStatus, anchorView: View) {
        val fragmentManager = fragment.childFragmentManager
        // The pane tag lookup skips the call while a filter pane is already attached, so repeated
        // taps don't stack panes. The context check keeps requireContext from throwing on a
        // detached fragment.
        if (fragmentManager.findFragmentByTag(FILTER_PANE_TAG) == null && fragment.context != null) {
            // The container finds its anchor by this tag, so it must be set before the visual
            // params are built. Any tag the view already had is overwritten.
            anchorView.tag = FILTER_ANCHOR_VIEW_TAG

            showInContainer(
                fragment.requireContext(),
                ReadStatusFilterFragment.Creator(currentStatus),
                fragmentManager,
                true,
                FILTER_PANE_TAG,
                VisualParamsBuilder()
                    .anchorWithTag(FILTER_ANCHOR_VIEW_TAG, AnchorType.TOP_WITH_OVERLAY, AnchorGravity.END)
                    .fixedWidth(R.dimen.communicator_read_status_filter_dialog_width)
                    .build()
            )
        }
    }

    override fun showProfile(uuid: UUID) {
        DebounceActionHandler.INSTANCE.handle { communicatorConversationRouter.showProfile(uuid) }
    }

    companion object {

        /**
         * Tag of the pane in the child fragment manager; the duplicate check in
         * showFilterSelection depends on it.
         */
        private const val FILTER_PANE_TAG = "READ_STATUS_LIST_FILTER_PANE_TAG"

        private const val FILTER_ANCHOR_VIEW_TAG = "READ_STATUS_FILTER_ANCHOR_VIEW_TAG"
    }
}
