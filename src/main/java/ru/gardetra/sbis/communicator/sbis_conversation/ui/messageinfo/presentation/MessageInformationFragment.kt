/*
 * Shows the read-status list for one message. The arguments bundle supplies the dialog and message
 * UUIDs and two flags. These are built lazily into one MessageInformationModel, which is shared by
 * the presenter and the dependency handed to the Dagger component. onCreateView creates a fresh
 * view model per view and wires the SbisList to its listData and load-more callback. The presenter
 * is attached in onViewCreated, detached in onDestroyView and destroyed in onDestroy. Filter
 * choices reach the view model only while a view exists.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationReadStatusListViewBinding
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.DaggerReadStatusListViewComponent
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.navigation.ReadStatusListRouter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.navigation.ReadStatusListRouterImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.ReadStatusListViewModel
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusListFilterSelector
import ru.gardetra.sbis.list.view.SbisList

/**
 * Argument bundle keys. Both UUID entries must hold a Serializable UUID, or the casts in
 * messageInfo throw. The boolean entries read as false when absent.
 */
const val MESSAGE_INFORMATION_DIALOG_UUID_ARG = "dialog_uuid"
const val MESSAGE_INFORMATION_HEADER_THEME_ARG = "header_theme"
const val MESSAGE_INFORMATION_MESSAGE_UUID_ARG = "message_uuid"
const val MESSAGE_INFORMATION_IS_CHANNEL_ARG = "is_channel"
const val MESSAGE_INFORMATION_IS_GROUP_DIALOG_ARG = "is_group_dialog"

/**
 * Экран информации о сообщении: список статусов прочтения сообщения получателями.
 */
internal class MessageInformationFragment : Fragment(), MessageInformationView, ReadStatusListFilterSelector {

    /**
     * Built on first access. requireArguments throws IllegalStateException if the fragment was
     * created without arguments.
     */
    private val messageInfo: MessageInformationModel by lazy {
        with(requireArguments()) {
            MessageInformationModel(
                dialogUuid = getSerializable(MESSAGE_INFORMATION_DIALOG_UUID_ARG) as UUID,
                messageUuid = getSerializable(MESSAGE_INFORMATION_MESSAGE_UUID_ARG) as UUID,
                isGroupDialog = getBoolean(MESSAGE_INFORMATION_IS_GROUP_DIALOG_ARG),
                isChannel = getBoolean(MESSAGE_INFORMATION_IS_CHANNEL_ARG)
            )
        }
    }

    private val presenter: MessageInformationPresenter by lazy { MessageInformationPresenterImpl(messageInfo) }

    /**
     * Non-null only between onCreateView and onDestroyView, so filter selections outside that
     * window are dropped.
     */
    private var viewModel: ReadStatusListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommunicatorSbisConversationReadStatusListViewBinding.inflate(inflater, container, false)
        val dependency = object : ReadStatusListViewDependency {
            override val fragment: Fragment = this@MessageInformationFragment
            override val messageInfo: MessageInformationModel = this@MessageInformationFragment.messageInfo
            // Resolved on first use. requireNotNull throws IllegalArgumentException if the
            // plugin's conversation dependency has not been set by then.
            override val router: ReadStatusListRouter by lazy {
                ReadStatusListRouterImpl(
                    requireNotNull(CommunicatorSbisConversationPlugin.communicatorSbisConversationDependency)
                        .communicatorConversationRouter
                )
            }
        }
        // A new component and view model are created each time the view is created, so nothing
        // list-related survives a view recreation through this field.
        val viewModel = DaggerReadStatusListViewComponent.factory().create(this, dependency).viewModel
        this.viewModel = viewModel
        // Lets data binding observe LiveData against the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.initViewModel(binding, dependency)
        // requireViewById throws if the inflated layout has no view with the id android.R.id.list.
        ViewCompat.requireViewById<SbisList>(binding.root, android.R.id.list).also { list ->
            list.setLoadMoreCallback(viewModel)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not accumulate observers.
            viewModel.listData.observe(viewLifecycleOwner, list::setListData)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        viewModel = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Forwards filter selections to the current view model and ignores them while no view exists.
     */
    override fun selectFilter(status: MessageReadStatus) {
        viewModel?.selectFilter(status)
    }
}
