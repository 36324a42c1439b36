/*
 * Shows the screen that waits for the user's flash call. It reads the callback phone, user phone
 * and wait time from its arguments and builds its Dagger component from a parent that exposes the
 * host component. It then passes itself to the assisted factory, which creates the view from the
 * root view. The companion's create packs the three values into a Bundle, and the parcelable
 * Creator rebuilds the fragment from them. A pop on the movable container is turned into a
 * PopOnPhone view event.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.flashcall.di.DaggerFlashCallComponent
import ru.gardetra.sbis.auth_request_code.flashcall.di.FlashCallAssistedFactory
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Фрагмент отображния экрана ожидания совершения ввонка пользователем по номеру телефона
 */
internal class FlashCallFragment : Fragment(R.layout.auth_flash_call_fragment), Content {

    @Inject
    lateinit var controllerFactory: FlashCallAssistedFactory

    /**
     * Set only by the view-factory lambda passed in onCreate. The pop-back action dispatches to
     * it.
     */
    lateinit var view: FlashCallViewImpl

    private val callBackPhone by bundleArgument(ARG_CALL_BACK_PHONE, "")
    private val userPhone by bundleArgument(ARG_USER_PHONE, "")
    /**
     * When ARG_WAIT_TIME is absent, this falls back to WAIT_TIME_DEFAULT, which is 120.
     */
    val waitTime by bundleArgument(ARG_WAIT_TIME, WAIT_TIME_DEFAULT)

    /**
     * Читает аргумент [key] фрагмента, либо возвращает [defaultValue], если аргумента нет
     */
    private inline fun <reified T> bundleArgument(key: String, defaultValue: T) =
        BundleExtractorDelegate { fragment: Fragment ->
            val value = fragment.arguments?.get(key) ?: defaultValue
            // A stored value of another type is rejected here. For example, if ARG_WAIT_TIME held
            // a String, reading waitTime as Int would throw. A null can get here only when both
            // the argument and the default are null, and it passes through.
            if (value != null && value !is T) {
                throw ClassCastException("Property $key has different class screen")
            }
            value as T
        }

    private fun injectDependencies() {
        // The host component comes from the parent fragment or, failing that, the grandparent. If
        // neither implements HasHostComponent, or its component is null, the !! throws
        // NullPointerException.
        DaggerFlashCallComponent.factory().create(
            this,
            (parentFragment as? HasHostComponent
                ?: parentFragment?.parentFragment as? HasHostComponent)!!.component!!
        ).inject(this)
    }

    private fun setupPhonePopAction() =
        ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)?.setPopBackStack {
            view.dispatch(FlashCallView.Event.PopOnPhone)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that controllerFactory is set before the inject call below uses
        // it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this) { rootView -> FlashCallViewImpl(rootView, callBackPhone, userPhone).also { view = it } }
        // Registered after the view factory is handed over, because the action dispatches to view.
        setupPhonePopAction()
    }

    override fun onBackPressed(): Boolean = false

    private companion object {

        private const val ARG_CALL_BACK_PHONE = "ARG_CALL_BACK_PHONE"
        private const val ARG_USER_PHONE = "ARG_USER_PHONE"
        private const val ARG_WAIT_TIME = "ARG_WAIT_TIME"

        private const val WAIT_TIME_DEFAULT = 120

        /**
         * Создаит [FlashCallFragment] с заполненными входными данными
         * @param callBackPhone телефон для звонка
         * @param userPhone номер принимающего звонок
         * @param waitTime время ожидания ввода кода
         */
        fun create(
            callBackPhone: String,
            userPhone: String,
            waitTime: Int
        ) = FlashCallFragment().apply {
            // These keys must match the ones bundleArgument reads. waitTime is put as an Int, so
            // the reified Int check passes.
            arguments = Bundle().apply {
                putString(ARG_CALL_BACK_PHONE, callBackPhone)
                putString(ARG_USER_PHONE, userPhone)
                putInt(ARG_WAIT_TIME, waitTime)
            }
        }
    }

    @Parcelize
    internal class Creator(
        private val callBackPhone: String,
        private val userPhone: String,
        private val waitTime: Int
    ) : ContentCreatorParcelable {

        /**
         * Delegates to the companion create, so a fragment rebuilt from a parcelled Creator gets
         * the same arguments Bundle.
         */
        override fun createFragment(): Fragment = create(callBackPhone, userPhone, waitTime)
    }
}
