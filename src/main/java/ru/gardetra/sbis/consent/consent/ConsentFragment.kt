/*
 * Shows a full-screen consent screen and passes the user's agree or disagree answer back to the
 * fragment that opened it. newInstance records the caller as the target fragment. onCreate builds
 * the Dagger component around this fragment and takes the view model from it, which must happen
 * before onCreateView binds that view model to the layout. Button clicks go through the view model
 * to the router, which calls setResult to deliver the answer to the target's onActivityResult.
 */
package ru.gardetra.sbis.consent.consent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.consent.consent.di.DaggerConsentComponent
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBinding
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Полноэкранное согласие
 */
class ConsentFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ConsentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // The component gets this fragment instance, so the router and view model it builds
            // act on this screen; the cast requires the login singleton component to implement
            // ConsentDependency.
            DaggerConsentComponent.factory().create(this, BaseLoginSingletonComponentProvider.get(it) as ConsentDependency).viewModel().apply { viewModel = this }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true

        val binding = ConsentFragmentBinding.inflate(inflater, container, false).apply {
            // Hands the injected view model to the layout binding, which wires its click handlers
            // and third-term fields to the views.
            viewModel = this@ConsentFragment.viewModel
        }
        // Sets the titles of the two buttons and the first two terms in code, from the shared
        // login string resources.
        with(binding.consentFields) {
            agreeButton.titleRes = R.string.auth_common_agree
            disagreeButton.titleRes = R.string.auth_common_not_agree
            firstTerm.termTitle = getString(R.string.auth_common_usage_regulations)
            secondTerm.termTitle = getString(R.string.auth_common_processing_consent)
        }

        return binding.root
    }

    /**
     * Вернуть результат
     */
    fun setResult(agree: Boolean) {
        // The result code is always RESULT_OK, and the answer travels only in the boolean extra;
        // with no target fragment set, the call does nothing.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
            putExtra(ARG_AGREEMENT_GIVEN, agree)
        })
    }

    override fun onBackPressed(): Boolean = true

    override fun swipeBackEnabled(): Boolean = true

    companion object {
        const val ARG_AGREEMENT_GIVEN = "ConsentFragment.ARG_AGREEMENT_GIVEN"
        const val REQUEST_CODE_AGREEMENT = 1234567

        /**
         * Получить фрагмент. Этот фрагмент будет выполнять callback в targetFragment через onActivityResult
         *
         * @param targetFragment - целевой фрагмент, в который нужно возвратить результат
         * @param targetCode - код целевого фрагмента
         *
         * @return фрагмент согласия
         */
        fun newInstance(targetFragment: Fragment, targetCode: Int): ConsentFragment {
            // The target fragment and request code stored here are what setResult later reads as
            // targetFragment and targetRequestCode.
            return ConsentFragment().apply {
                setTargetFragment(targetFragment, targetCode)
            }
        }
    }
}
