/*
 * Shows a paged list of the user's sessions and asks for confirmation before the view model closes
 * all other sessions. onCreate injects the fields through a Dagger component, and onCreateView
 * then wires the list view with a lazily built data wrapper, the injected mapper, an optional
 * header from the parent fragment and page sizes from plugin options. After the view exists,
 * commands from the view model are collected, and a close-all command opens a yes/no dialog. The
 * mapper is released in onDestroy.
 */
package ru.gardetra.sbis.auth_settings.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityListFragmentBinding
import ru.gardetra.sbis.auth_settings.list.SecurityListHeaderHost
import ru.gardetra.sbis.auth_settings.list.di.DaggerSecurityListComponent
import ru.gardetra.sbis.auth_settings.list.data.list.Crud3SecurityListWrapper
import ru.gardetra.sbis.auth_settings.list.ui.data.Action
import ru.gardetra.sbis.auth_settings.list.ui.data.SessionMapper
import ru.gardetra.sbis.auth_settings.list.ui.header.SecuritySettingsHeaderFirstItemFactory
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

/**
 * Фрагмент отображающий список сессий.
 */
internal class SecurityListFragment : BaseFragment() {

    @Inject
    lateinit var mapper: SessionMapper

    @Inject
    lateinit var viewModel: SecurityListVM

    private fun inject() {
        DaggerSecurityListComponent.factory().create(this).inject(this)
    }

    /**
     * Only SHOW_CLOSE_ALL_SESSION_DIALOG has an effect here, and every other action is ignored.
     */
    private fun processCommands(command: Action) {
        when (command) {
            Action.SHOW_CLOSE_ALL_SESSION_DIALOG -> showCloseAllSessionDialog()
            else -> Unit
        }
    }

    /**
     * Метод, отвечающий за отображение диалога с соглашением/отказом закрыть все остальные сессии/и
     */
    private fun showCloseAllSessionDialog() {
        // The dialog is added to this fragment's childFragmentManager, so inside the callback
        // impl.requireParentFragment() resolves to this fragment, and the view model comes from
        // that fragment's ViewModelProvider.
        ConfirmationDialog(
            contentProvider = ResourceStringContentProvider(
                PlatformSbisString.Res(R.string.as_security_list_close_session_dialog_title),
                null
            ),
            buttons = { YES_NO },
            buttonCallback = ConfirmationButtonCallbackByLambda { impl, id ->
                if (id == ConfirmationButtonId.YES) {
                    val viewModel = ViewModelProvider(impl.requireParentFragment())[SecurityListVM::class.java]
                    viewModel.closeAllSessions()
                }
                // The container is closed after any button, so NO dismisses the dialog without
                // closing sessions.
                impl.viewModel.closeContainer()
            }
        ).show(childFragmentManager)
    }

    private fun subscribeToCommands() {
        // Collection runs only while the view is at least RESUMED and restarts on each resume, so
        // no dialog is shown while the fragment is paused.
        viewModel.command
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach(::processCommands)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mapper and viewModel are set before the base
        // class's own onCreate runs.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AsSecurityListFragmentBinding.inflate(inflater)
        // This is null when the parent fragment is not a SecurityListHeaderHost, and then
        // firstItemFactory is null and the list has no header.
        val headerHost = this.parentFragment as? SecurityListHeaderHost
        val options = AuthSettingsPlugin.customizationOptions
        binding.asSecurityList.inject(
            owner = this,
            wrapper = lazy {
                val userDevicesCollectionProvider = UserDevicesCollectionProvider.instance()
                Crud3SecurityListWrapper(userDevicesCollectionProvider)
            },
            mapper = lazy { mapper as ItemInSectionMapper<DeviceElement, Item<*, RecyclerView.ViewHolder>> },
            firstItemFactory = headerHost?.let {
                lazy { SecuritySettingsHeaderFirstItemFactory { headerHost.createListHeaderView(layoutInflater) } }
            },
            pageSize = options.sessionsListPageSize,
            viewPostSize = options.sessionsListViewPostSize
        )
        // Setting the lifecycle owner lets layout bindings to viewModel update only while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroy() {
        mapper.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToCommands()
    }

}
