/*
 * Shows the registration form for user data and connects it to an injected view model and router.
 * The account type is read from the arguments bundle, which one of the three companion factory
 * methods sets. If the bundle has no account type, PHYSIC is used. The layout is inflated through
 * data binding with the view model attached and wrapped in a swipe-back layout. After that, the
 * text inputs are configured. Keyboard events change the bottom padding, and back presses and
 * agreement results go to the view model.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.login.databinding.AuthRegistrationDataFillingFragmentBinding
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel
import ru.gardetra.sbis.login.utils.disableWhitespace
import ru.gardetra.sbis.mvvm.autoCleared

/**
 * Фрагмент для заполнения данных пользователя
 *
 */
internal class RegistrationDataFillingFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    @Inject
    lateinit var router: RegistrationDataFillingRouter
    @Inject
    lateinit var viewModel: RegistrationDataFillingViewModel

    private val injector = Injector(this)
    private var binding by autoCleared<AuthRegistrationDataFillingFragmentBinding>()

    // Тип аккаунта из аргументов фрагмента, по умолчанию частное лицо
    val accountType: AccountType by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(ARG_ACCOUNT_TYPE) ?: AccountType.PHYSIC
        // A stored value of another type, for example a String under this key, throws instead of
        // falling back to PHYSIC.
        if (value !is AccountType) {
            throw ClassCastException("Property $ARG_ACCOUNT_TYPE has different class screen")
        }
        value
    }

    private fun setupContent() = with(binding) {
        authToolbar.leftText.text = viewModel?.toolbarTitle
        authContent.run {
            // Whitespace is blocked in the login field.
            disableWhitespace(authRegLogin)
            // Each word starts with a capital letter, as in a full name typed into one field. The
            // separate name, surname and patronymic fields below use the same setting.
            authRegFio.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            authRegName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            authRegSurname.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            authRegPatronymic.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        }
    }

    override fun swipeBackEnabled(): Boolean = true

    //region lifecycle
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // extractAgreement receives the raw result together with handleAgreementResult as its
        // callback. The trailing lambda is the path by which it can pass the result on to the base
        // implementation.
        extractAgreement(
            requestCode,
            resultCode,
            data,
            ::handleAgreementResult
        ) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps this fragment instance across configuration changes, so the injected router and
        // view model remain the same objects.
        retainInstance = true
        binding = AuthRegistrationDataFillingFragmentBinding
                .inflate(inflater)
                .also { it.viewModel = viewModel }
        // The root is returned inside the swipe-back wrapper, which matches swipeBackEnabled
        // returning true.
        return addToSwipeBackLayout(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean = with(binding) {
        // The keyboard height becomes the bottom padding while the other sides keep their padding.
        // For example, a height of 800 gives a bottom padding of 800.
        authDataFilingRoot.setPadding(
            authDataFilingRoot.paddingLeft,
            authDataFilingRoot.paddingTop,
            authDataFilingRoot.paddingRight,
            height
        )
        true
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean = with(binding) {
        // The bottom padding goes back to 0 whatever height is passed, which undoes the padding
        // set when the keyboard opened.
        authDataFilingRoot.setPadding(
            authDataFilingRoot.paddingLeft,
            authDataFilingRoot.paddingTop,
            authDataFilingRoot.paddingRight,
            0
        )
        true
    }

    /**
     * The view model decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()
    //endregion

    /**
     * Обработка результата выбора пользовательского соглашения
     * @param accepted пользователь принял соглашение
     */
    private fun handleAgreementResult(accepted: Boolean) =
            viewModel.handleAgreementResult(accepted)

    companion object {

        // This key is shared by accountType and the three factory methods, which store an
        // AccountType as a Serializable value.
        private const val ARG_ACCOUNT_TYPE = "arg_account_type"

        /**
         * Создать фрагмент для регистрации частного лица.
         */
        fun createIndividual(): RegistrationDataFillingFragment {
            return RegistrationDataFillingFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ACCOUNT_TYPE, AccountType.PHYSIC) }
            }
        }

        /**
         * Создать фрагмент для регистрации компании.
         */
        fun createCompany(): RegistrationDataFillingFragment {
            return RegistrationDataFillingFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ACCOUNT_TYPE, AccountType.COMPANY) }
            }
        }

        /**
         * Создать фрагмент для регистрации частного лица через соцсети
         */
        fun createFromSocialMedia(): RegistrationDataFillingFragment {
            return RegistrationDataFillingFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ACCOUNT_TYPE, AccountType.PHYSIC_SOCIAL) }
            }
        }
    }
}
