package ru.gardetra.sbis.login.registration.presentation.accounttype

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Вьюмодель экрана выбора регистрации для ЮЛ/ИП или ФЛ.
 */
internal class AccountTypeSelectionViewModel @Inject constructor(private val router: HostRouter) : ViewModel() {

    /** @SelfDocumented */
    val leftPanelAction = { router.navigateBack(); Unit }

    /** @SelfDocumented */
    val personalAccountAction = { router.showPhysicCodeRequestFragment(); Unit }

    /** @SelfDocumented */
    val companyAccountAction = { router.showCompanyRegistrationDataFillingFragment(); Unit }
}
