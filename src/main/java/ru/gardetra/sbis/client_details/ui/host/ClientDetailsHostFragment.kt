package ru.gardetra.sbis.client_details.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.client_details.HostRouter
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.host.di.DaggerClientDetailsHostComponent
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Экран, в котором осуществляется навигация по всем сценариям проекта контрагента
 * и содержится фрагментная навигация
 */
class ClientDetailsHostFragment : BaseFragment(), HostRouter<ClientHostRouter>, AdjustResizeHelper.KeyboardEventListener  {

    /**
     * Режим открытия карточки клиента
     */
    private val clientScreenMode by lazy {
        // Read lazily, on first use only; throws when the argument is absent, so create this
        // screen through newInstance.
        requireArguments().getParcelableUniversally(OPEN_MODE_KEY, ClientScreenMode::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Роутер для навигации между сценариями
     */
    override val hostRouter: ClientHostRouter by lazy {
        // Each fragment instance builds its own component, so a recreated fragment gets a fresh
        // router, not the previous one.
        DaggerClientDetailsHostComponent.create().hostRouter
    }

    /**
     * Колбэк, уведомляющий систему о том, что возвращение назад по кнопке back или соответствующему жесту
     * "перейти назад" обработано внутренней навигацией и дальнейшую обработку совершать не нужно
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // если собственная логика "не ушла" назад, значит прокидываем соответствующее событие в систему,
            // чтобы она определила, что делать дальше
            if (!onBackPressed()) {
                // Disabled for the re-dispatch, or the dispatcher would call this same callback
                // again and recurse.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                // Re-enabled so the next back press goes through internal navigation first again.
                isEnabled = true
            }
        }
    }

    /** @SelfDocumented */
    private fun addBackPressCallback() {
        // Bound to the view lifecycle: removed when the view is destroyed and re-added on each
        // onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /** Последний дочерний фрагмент */
    private val lastChildFragment: Fragment?
        get() = childFragmentManager.fragments.lastOrNull()

    /**
     * Обработка нажатия назад
     * @return true - нажатие обработано; false - нажатие не обработано.
     */
    private fun handleBackPressed(): Boolean = (lastChildFragment as? FragmentBackPress)?.onBackPressed() ?: false

    /** Проверка, есть ли в стеке фрагменты */
    private fun hasNestedScreens(): Boolean = childFragmentManager.backStackEntryCount > 0

    /** @SelfDocumented */
    override fun onBackPressed(): Boolean {
        // Order matters: the top child handles back first, then this fragment's own back stack is
        // popped, and only then is the press left unhandled.
        if (handleBackPressed()) return true

        if (hasNestedScreens()) {
            childFragmentManager.popBackStack()
            return true
        }

        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.client_details_host_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is attached before openClientCard, so that command has a navigator to run
        // on.
        hostRouter.attachNavigator(WeakLifecycleNavigator(this))
        addBackPressCallback()

        // After recreation the child fragment manager restores the screens, so opening the card
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            hostRouter.openClientCard(clientScreenMode)
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardOpenMeasure(keyboardHeight) }
        // Always reports handled, whether or not any child listened.
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardCloseMeasure(keyboardHeight) }
        return true
    }

    companion object {
        private const val OPEN_MODE_KEY = "open_mode_key"

        /**
         * Создание экземпляра экрана
         *
         * @param mode режим открытия карточки клиента
         */
        fun newInstance(mode: ClientScreenMode): ClientDetailsHostFragment =
            ClientDetailsHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPEN_MODE_KEY, mode)
                }
            }
    }

}
