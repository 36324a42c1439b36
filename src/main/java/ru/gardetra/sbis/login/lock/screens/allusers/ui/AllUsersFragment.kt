/*
 * Hosts the user-selection screen and connects it to its controller. In onCreate it first injects
 * its own fields through the plugin's singleton component. It then gives the controller factory a
 * lambda that builds the view from the bound layout. Confirmation dialog button clicks come back
 * through onButtonClick, are forwarded into a shared flow, and close the dialog.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockAllUsersFragmentExternalBinding
import ru.gardetra.sbis.login.lock.host.di.usersKs
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.User

/** Фрагмент экрана выбора пользователя. */
internal class AllUsersFragment :
    Fragment(R.layout.auth_lock_all_users_fragment_external),
    ConfirmationButtonHandler {

    /** @SelfDocumented */
    @Inject
    lateinit var controllerFactory: AllUsersAssistedFactory

    /** @SelfDocumented */
    @Inject
    lateinit var uiConfig: FeatureProvider<GeneralAuthUiConfig>

    /**
     * With no replay or buffer, emit waits for every current collector, and an event emitted while
     * nothing collects is lost.
     */
    val onButtonClickEvent = MutableSharedFlow<OnButtonClickedEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit fields are already set when the
        // superclass does its creation work.
        inject()
        super.onCreate(savedInstanceState)
    }

    private fun inject() {
        AuthLockPlugin.singletonComponent
            .allUsersFactory()
            .create(this)
            .inject(this)

        // The lambda receives the view to bind as it, and uiConfig.get() is read only when the
        // lambda is invoked.
        controllerFactory.inject(this) {
            AllUsersViewImpl(
                binding = AuthLockAllUsersFragmentExternalBinding.bind(it),
                uiConfig = uiConfig.get()
            )
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // emit can suspend, so it runs in a coroutine tied to the view lifecycle and is cancelled
        // together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            onButtonClickEvent.emit(OnButtonClickedEvent(tag = tag, id = id))
        }
        // The dialog closes straight away, without waiting for the emit, whichever button was
        // pressed.
        sbisContainer.viewModel.closeContainer()
    }

    companion object {

        /**
         * Возвращает инстанс фрагмента
         * @param users список пользователей для отображения
         */
        fun create(users: List<User> = emptyList()) = AllUsersFragment()
            .apply {
                // The list is stored under usersKs, and with the default argument it is an empty
                // list.
                arguments = Bundle().apply { putKeySpec(usersKs, users) }
            }
    }
}
