/*
 * Hosts the screen for choosing how the password-recovery message is delivered. It inflates the
 * data-binding layout, hands it the injected view model, and wraps the root view in the swipe-back
 * layout that BaseFragment supplies.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.databinding.AuthPasswordRecoveryWaysFragmentBinding

/**
 * Экран выбора варианта доставки сообщения для восстановления пароля
 */
internal class PasswordRecoveryWaysFragment : BaseFragment() {

    private val injector = Injector(this)

    /**
     * This must be injected before onCreateView reads it. The module obtains it through
     * ViewModelProvider, with this fragment as the owner.
     */
    @Inject
    lateinit var viewModel: PasswordRecoveryWaysViewModel

    companion object {
        @JvmStatic
        fun newInstance(): PasswordRecoveryWaysFragment = PasswordRecoveryWaysFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment is kept across configuration changes.
        retainInstance = true
        val fragmentBinding = AuthPasswordRecoveryWaysFragmentBinding.inflate(inflater).apply {
            viewModel = this@PasswordRecoveryWaysFragment.viewModel
        }
        return addToSwipeBackLayout(fragmentBinding.root.rootView)
    }

    /**
     * Delegates back handling to the view model, whose onBackPressed always returns true.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    override fun swipeBackEnabled(): Boolean = true
}
