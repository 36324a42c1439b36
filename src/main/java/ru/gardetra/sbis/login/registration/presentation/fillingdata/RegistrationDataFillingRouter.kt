package ru.gardetra.sbis.login.registration.presentation.fillingdata

import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment

/**
 * Класс, отвечающий за навигацию с экрана ввода данных о пользователе
 *
 */
internal class RegistrationDataFillingRouter @Inject constructor(
    private val hostRouter: HostRouter,
    private val fragment: RegistrationDataFillingFragment
) {
    /**
     * Спрятать клавиатуру с экрана регистрации
     */
    fun hideKeyboard(): View? = fragment.view?.also { KeyboardUtils.hideKeyboard(it) }

    /**
     * Вернуться назад на предыдущий фрагмент
     */
    fun navigateBack() {
        // The keyboard is hidden before leaving, while the fragment view still exists. If the view
        // is null, hideKeyboard does nothing.
        hideKeyboard()
        hostRouter.navigateBack()
    }

    /**
     * Установить фокус в главный контейнер экрана регистрации.
     */
    fun resetFocusToRoot(): Boolean? = fragment.view?.requestFocus()

    /**
     * Перейти на фрагменет подтверждения регистрации
     */
    fun showConfirmFragment() {
        // The data filling fragment is passed along, and its onActivityResult handles the
        // agreement result.
        hostRouter.showAgreementFragment(fragment)
    }

    /**
     * Перейти на фрагмент запроса кода регистрации компании.
     */
    fun showRegistrationCodeRequestFragment() {
        // This method takes no fragment, unlike showConfirmFragment.
        hostRouter.showCompanyRegistrationCodeRequestFragment()
    }


}
