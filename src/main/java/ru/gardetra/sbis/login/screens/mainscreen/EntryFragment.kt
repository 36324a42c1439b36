/*
 * Hosts the main entry screen and passes outside events into its controller. In onCreate, Dagger
 * first fills the injected fields, and then the controller factory gets a lambda that builds
 * EntryViewImpl from the fragment's view. Confirmation-dialog button clicks and PIN panel results
 * come in through the two implemented interfaces. Each one is wrapped as an EntryExternalEvent and
 * emitted into externalEvents from the view lifecycle scope. The companion builds the fragment
 * with one of two argument sets.
 */
package ru.gardetra.sbis.login.screens.mainscreen

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import dagger.android.support.AndroidSupportInjection

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.data.PinResultConsumer
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryAssistedFactory
import ru.gardetra.sbis.login.screens.mainscreen.di.entryArgsKs
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent

/**
 * Фрагмент отображения главного экрана входа.
 */
internal class EntryFragment : Fragment(R.layout.auth_entry_fragment), ConfirmationButtonHandler, PinResultConsumer {

    //region DI
    @Inject
    lateinit var authConfig: AuthConfig

    /**
     * Passed unchanged as args to EntryViewImpl by the view-building lambda.
     */
    @Inject
    lateinit var entryScreenArgs: EntryScreenArgs

    @Inject
    lateinit var controllerFactory: EntryAssistedFactory
    //endregion

    /**
     * Канал внешних событий принятых от фичи вне стрима среды в контроллер.
     */
    val externalEvents = MutableSharedFlow<EntryExternalEvent>()

    //region Override
    /**
     * DI.
     */
    private fun inject() {
        // Must run first, because the lambda below reads authConfig and entryScreenArgs, and using
        // a lateinit field before injection throws.
        AndroidSupportInjection.inject(this)
        // The lambda takes the fragment's view, binds AuthEntryFragmentBinding to it and builds
        // the view with the injected configs.
        controllerFactory.inject(this) { view ->
            // Конструктор привязки UI экрана с учетом его модификаций.
            EntryViewImpl(
                binding = AuthEntryFragmentBinding.bind(view),
                args = entryScreenArgs,
                uiConfig = authConfig.uiConfig,
                entryConfig = authConfig.entryConfig
            )
        }
    }

    /**
     * The callback must arrive while the fragment has a view, because viewLifecycleOwner throws
     * otherwise.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The shared flow has no replay, so if nothing is collecting when it emits, the event
            // is lost.
            externalEvents.emit(
                EntryExternalEvent.OnButtonClickedEvent(
                    tag = tag,
                    id = id,
                    sbisContainer = WeakReference(sbisContainer)
                )
            )
        }
    }

    /**
     * Injection comes before super.onCreate, so the fields are set before anything else in the
     * fragment's lifecycle runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onPinPanelResult(epc: EntryPinCase, event: AuthPinEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Passes both the PIN case and the event, so the controller can tell which PIN flow
            // produced the result.
            externalEvents.emit(EntryExternalEvent.HostPinFeatureEvent(epc, event))
        }
    }
    //endregion

    companion object {

        /**
         * Ключ параметра результата входа фронтенда (возврата назад без авторизации).
         */
        const val ENTRY_BACK_RESULT: String = "ENTRY_BACK_RESULT"

        /**
         * Writes the raw phone and flag keys, and a null phone is stored as null under its key.
         */
        fun create(
            phone: String? = null,
            sendCodeOnPhone: Boolean = false,
            isWithBackArrow: Boolean = false
        ): EntryFragment {
            return EntryFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NUMBER_ARG, phone)
                    putBoolean(PHONE_IS_AUTOCALLED, sendCodeOnPhone)
                    putBoolean(WITH_BACK_ARROW_ARG, isWithBackArrow)
                }
            }
        }

        fun create(
            ev: ServiceEvent.ShowEntryScreen
        ): EntryFragment {
            return EntryFragment().apply {
                arguments = Bundle().apply {
                    // Stores the whole service event under the entryArgsKs key spec, not as
                    // separate keys.
                    putKeySpec(entryArgsKs, ev)
                }
            }
        }
    }
}


//region Аргументы для навигации в фичу

private const val PHONE_NUMBER_ARG = "PHONE_NUMBER_ARG"

private const val PHONE_IS_AUTOCALLED = "PHONE_IS_AUTOCALLED"

private const val WITH_BACK_ARROW_ARG = "WITH_BACK_ARROW_ARG"
//endregion
