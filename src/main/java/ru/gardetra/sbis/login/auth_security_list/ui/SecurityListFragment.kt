/*
 * Screen showing the current user's sessions as a paged list, with a confirmation dialog for
 * closing all of them. Dependencies are injected before super.onCreate. The fragment then collects
 * the view model's command flow while resumed and opens the dialog on
 * SHOW_CLOSE_ALL_SESSION_DIALOG. The layout binding wires the list view to a device collection
 * provider, the injected mapper and a single error stub. The dialog's positive answer comes back
 * through onYes, matched by request code, and asks the view model to close the sessions.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubFactoryOneForAll
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.R as StubViewR
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.login.auth_security_list.AuthSecurityListPlugin
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.data.list.Crud3SecurityListWrapper
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListFragmentBinding
import ru.gardetra.sbis.login.auth_security_list.di.DaggerSecurityListComponent
import ru.gardetra.sbis.login.auth_security_list.ui.data.Action
import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionMapper
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

/**
 * Реализация UI экрана списка авторизованных сессий текущего пользователя
 *
 */
internal class SecurityListFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener {

    @Inject
    lateinit var mapper: SessionMapper

    @Inject
    lateinit var viewModel: SecurityListVM

    private fun inject() {
        DaggerSecurityListComponent.factory().create(
            this, AuthSecurityListPlugin.commonSingletonComponent.get()
        ).inject(this)
    }

    private fun processCommands(action: Action) {
        when (action) {
            Action.SHOW_CLOSE_ALL_SESSION_DIALOG -> showCloseAllSessionDialog()
            else -> Unit
        }
    }

    private fun showCloseAllSessionDialog() {
        // Skips the dialog when the fragment is not resumed, so it is only added to the child
        // fragment manager in that state.
        if (!isResumed) return
        // The request code CLOSE_ALL_SESSIONS_CODE is what onYes checks to tell this dialog's
        // answer apart from other confirmations.
        PopupConfirmation.newSimpleInstance(CLOSE_ALL_SESSIONS_CODE).requestPositiveButton(
            getString(R.string.auth_security_list_close_session_dialog_ok_text)
        ).requestNegativeButton(
            getString(R.string.auth_security_list_close_session_dialog_cancel_text)
        ).requestTitle(
            getString(R.string.auth_security_list_close_session_dialog_title)
        ).setEventProcessingRequired(true)
         .show(childFragmentManager, null)
    }

    private fun subcribeToCommands() {
        // Collection runs in the fragment's lifecycle scope and is suspended while the fragment is
        // not resumed. Because command is a StateFlow, only its latest value is seen when
        // collection resumes.
        lifecycleScope.launchWhenResumed {
            viewModel.command.collect { processCommands(it) }
        }
    }

    //region Base Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModel is set before subcribeToCommands reads it; reading a
        // lateinit field earlier would throw.
        inject()
        super.onCreate(savedInstanceState)
        subcribeToCommands()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: AuthSecurityListFragmentBinding = AuthSecurityListFragmentBinding.inflate(inflater)
        // Every stub type maps to the same generic error image, title and description.
        val factory = object : StubFactory {
            override fun create(type: StubType): ResourceImageStubContent =
                ResourceImageStubContent(
                    StubViewR.drawable.stub_view_etc,
                    StubViewR.string.stub_view_error_title,
                    StubViewR.string.stub_view_error_description_static
                )
        }
        // The lazy arguments defer creating the list wrapper, reading the mapper and building the
        // stub factory until the list view needs them. Page and view sizes come from the plugin's
        // customization options.
        binding.authSecurityList.inject(
            this,
            lazy { Crud3SecurityListWrapper(UserDevicesCollectionProvider.instance()) },
            lazy { mapper },
            lazy { StubFactoryOneForAll(factory) },
            pageSize = AuthSecurityListPlugin.customizationOptions.listPageSize,
            viewPostSize = AuthSecurityListPlugin.customizationOptions.viewPostSize
        )
        // A lifecycle owner lets observable values used in the layout update the views. The view
        // lifecycle is used because the view can be destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroy() {
        // The mapper is released in onDestroy, matching its injection in onCreate, not when the
        // view is destroyed.
        mapper.release()
        super.onDestroy()
    }

    override fun onYes(requestCode: Int, text: String?) {
        // Other request codes are ignored, so only the close-all dialog's confirmation starts
        // closing sessions.
        if (requestCode == CLOSE_ALL_SESSIONS_CODE) {
            viewModel.closeAllSessions()
        }
    }
    //endregion

    companion object {
        const val CLOSE_ALL_SESSIONS_CODE = 525
    }
}
