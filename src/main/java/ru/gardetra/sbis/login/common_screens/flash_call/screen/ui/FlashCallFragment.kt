/*
 * Shows a flash-call confirmation screen whose inputs are two phone strings and a wait time read
 * from the fragment arguments. In onCreate, Dagger fills controllerFactory, which is then handed a
 * builder that wraps the fragment's view in FlashCallViewImpl. Both the system back button and the
 * movable container's popBackStack hook are turned into a popPhoneEvent emission instead of a
 * normal pop. Instances should come from create or Creator, which put the values into the
 * arguments bundle.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.login.common.utils.extentions.argument
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.databinding.AuthCommonScreensFlashCallFragmentBinding
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.DaggerFlashCallComponent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallAssistedFactory
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/** @SelfDocumented */
class FlashCallFragment : Fragment(R.layout.auth_common_screens_flash_call_fragment),
    Content {

    /**
     * Set by inject(), which onCreate calls before anything reads this field.
     */
    @Inject
    internal lateinit var controllerFactory: FlashCallAssistedFactory

    /**
     * Emitted with Unit by both back paths set up below: the dispatcher callback and the
     * container's popBackStack.
     */
    internal val popPhoneEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    /**
     * Falls back to an empty string when create did not supply the argument, for example on a bare
     * constructor call.
     */
    private val callBackPhone: String by argument(ARG_CALL_BACK_PHONE, "")
    private val userPhone: String by argument(ARG_USER_PHONE, "")

    /**
     * Defaults to WAIT_TIME_DEFAULT (120) when the argument is absent.
     */
    val waitTime: Int by argument(ARG_WAIT_TIME, WAIT_TIME_DEFAULT)

    private fun inject() {
        DaggerFlashCallComponent.factory().create(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because controllerFactory is read a few lines later in this
        // method.
        inject()
        super.onCreate(savedInstanceState)
        // The lambda gets a View, binds the generated layout binding to it and passes both phone
        // strings to the view implementation.
        controllerFactory.inject(this) {
            FlashCallViewImpl(
                AuthCommonScreensFlashCallFragmentBinding.bind(it),
                callBackPhone,
                userPhone
            )
        }
        setupPhonePopAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start and tied to viewLifecycleOwner, so it is removed with the view
        // and reattached when the view is recreated; it consumes back presses and only emits
        // popPhoneEvent.
        findBackDispatcher().addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popPhoneEvent.value = Unit
            }
        })
    }

    /**
     * Back handling is done by the dispatcher callback and the popBackStack hook, so this Content
     * override just returns false.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    private fun setupPhonePopAction() {
        // Null when the hosting container is not a ContainerMovableDelegate; in that case no hook
        // is installed.
        val movableContainer = ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)
        movableContainer?.run {
            popBackStack = {
                popPhoneEvent.value = Unit
            }
        }
    }

    private companion object {
        private const val ARG_CALL_BACK_PHONE = "ARG_CALL_BACK_PHONE"

        private const val ARG_USER_PHONE = "ARG_USER_PHONE"

        private const val ARG_WAIT_TIME = "ARG_WAIT_TIME"

        private const val WAIT_TIME_DEFAULT = 120

        /**
         * Создание нового экземпляра
         * @param callBackPhone телефон в текстовом представлении
         * @param userPhone телефон пользователя
         * @param waitTime оставшиеся время
         */
        fun create(callBackPhone: String, userPhone: String, waitTime: Int): FlashCallFragment {
            // Values go into arguments instead of fields, so the argument delegates can read them
            // back after the framework recreates the fragment.
            return FlashCallFragment().apply {
                arguments = bundleOf(
                    ARG_CALL_BACK_PHONE to callBackPhone,
                    ARG_USER_PHONE to userPhone,
                    ARG_WAIT_TIME to waitTime
                )
            }
        }
    }

    /** @SelfDocumented */
    @Parcelize
    internal class Creator(
        private val callBackPhone: String,
        private val userPhone: String,
        private val waitTime: Int
    ) : ContentCreatorParcelable {
        /**
         * Rebuilds the fragment through create, so a recreated fragment gets the same three
         * argument values.
         */
        override fun createFragment(): Fragment = create(callBackPhone, userPhone, waitTime)
    }
}
