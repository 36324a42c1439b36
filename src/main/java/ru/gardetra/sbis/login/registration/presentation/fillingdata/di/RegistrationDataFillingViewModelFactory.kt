/*
 * Builds RegistrationDataFillingViewModel for ViewModelProvider from dependencies that Dagger
 * injects into this factory's constructor. The account type, the three registration procedures,
 * validators and helpers are held here and handed over unchanged on each create call. create
 * ignores modelClass and always builds this one view model. Because the result is cast to the
 * requested type, the factory must only be asked for RegistrationDataFillingViewModel. Any other
 * class would fail with a ClassCastException when the caller uses the result.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import ru.gardetra.sbis.login.di.SeparateFio
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel

/**
 * Фабрика для инстанцирования viewmodel
 *
 */
internal class RegistrationDataFillingViewModelFactory @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val router: RegistrationDataFillingRouter,
    private val type: AccountType,
    private val registrationPhysicProcedure: RegistrationPhysicProcedure,
    private val registrationCompanyProcedure: RegistrationCompanyProcedure,
    private val registrationPhysicSocialProcedure: RegistrationPhysicSocialProcedure,
    private val registrationRepository: RegistrationRepository,
    @SeparateFio private val fioIsSeparated: Boolean,
    private val resourceProvider: ResourceProvider,
    private val validator: PasswordValidator,
    private val errorHandler: ErrorHandler,
    private val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because VIEW_MODEL is erased at runtime. The argument order differs
     * from this class's field order: the repository comes before the procedures, company comes
     * before physic, and validator comes before resourceProvider. When adding a dependency, follow
     * the view model constructor's parameter list, not the fields above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel?> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            RegistrationDataFillingViewModel(
                        networkUtils,
                        router,
                        type,
                        registrationRepository,
                        registrationCompanyProcedure,
                        registrationPhysicProcedure,
                        registrationPhysicSocialProcedure,
                        fioIsSeparated,
                        validator,
                        resourceProvider,
                        errorHandler,
                        validationRepository
            ) as VIEW_MODEL
}
