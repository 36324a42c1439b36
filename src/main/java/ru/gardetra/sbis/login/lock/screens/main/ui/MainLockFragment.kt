/*
 * Hosts the unlock screen: it injects its dependencies, hands a view builder to the controller
 * factory, and turns confirmation-dialog button clicks into events on a shared flow. Field
 * injection from the plugin's singleton component must finish before the factory call, because the
 * builder lambda reads uiConfig and the plugin's customization options. The companion builds the
 * fragment with its launch arguments packed into a Bundle.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockMainFragmentBinding
import ru.gardetra.sbis.login.lock.host.di.usersKs
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.User

/** Главный фрагмент экрана разблокировки. */
internal class MainLockFragment : Fragment(R.layout.auth_lock_main_fragment), ConfirmationButtonHandler {

    @Inject
    lateinit var controllerFactory: MainLockAssistedFactory

    @Inject
    lateinit var uiConfig: FeatureProvider<GeneralAuthUiConfig>

    /** Событие нажатия на кнопку. */
    val onButtonClickEvent: MutableSharedFlow<OnButtonClickedEvent> = MutableSharedFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base class runs its own creation work.
        super.onCreate(savedInstanceState)
    }

    /** @SelfDocumented */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The flow has no replay or buffer, so emit suspends until every current collector takes
        // the event, and an event with no collector is lost. The launch is tied to the view
        // lifecycle, so this handler needs the fragment's view to exist.
        viewLifecycleOwner.lifecycleScope.launch {
            onButtonClickEvent.emit(OnButtonClickedEvent(tag = tag, id = id))
        }
        // The container closes at once and does not wait for the emit to finish.
        sbisContainer.viewModel.closeContainer()
    }

    private fun inject() {
        AuthLockPlugin.singletonComponent
            .mainLockFactory()
            .create(this)
            .inject(this)

        controllerFactory.inject(this) { fragmentView ->
            MainLockViewImpl(
                binding = AuthLockMainFragmentBinding.bind(fragmentView),
                isSingleUserMode = AuthLockPlugin.customizationOptions.isSingleUserMode,
                uiConfig = uiConfig.get()
            )
        }
    }

    companion object {

        fun create(
            users: List<User> = emptyList(),
            isLimited: Boolean,
            externalUserUuid: UUID? = null
        ): MainLockFragment {
            return MainLockFragment().apply {
                arguments = Bundle().apply {
                    // A null externalUserUuid is stored as a null entry under its key. The user
                    // list goes in through the usersKs key spec.
                    putBoolean("IS_LIMITED", isLimited)
                    putKeySpec(usersKs, users)
                    putSerializable("EXTERNAL_USER_UUID", externalUserUuid)
                }
            }
        }
    }
}
