/*
 * Assigns each phone-confirmation scenario a screen layout, a title and a way to handle the
 * entered phone. Each constant overrides Processor.process, so a caller picks the constant for the
 * current flow and passes it the phone, both procedures, an optional interactor and dispatchers.
 * Depending on the constant, the phone goes to the registration procedure, the auth procedure or
 * the interactor. Only REG_FAST_ENTRY queries first, on the io dispatcher, and then decides
 * between authentication and registration.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthPossibilityTypeFlags
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * inflateId and titleRes are fixed per constant: the two fast-entry constants use the fast layout,
 * and all the others share the plain confirmation layout.
 */
internal enum class PhoneConfirmCase(
    @LayoutRes val inflateId: Int,
    @StringRes val titleRes: Int
) : Processor {

    // Регистрация по почте и регистрация через соцсеть
    REG_BY_MAIL_OR_SOC_NET(R.layout.auth_registration_phone_confirm, R.string.auth_registration_title_individual) {
        override suspend fun process(
            phone: String,
            regProcedure: RegistrationProcedure,
            authProcedure: AuthProcedure,
            interactor: AuthInteractor?,
            dispatchers: DispatcherProvider
        ) {
            regProcedure.beginAdditionalPhoneConfirmation(phone)
        }
    },

    // Ввод телефона на экране двухфакторной аутентификации
    TWO_AUTH_PHONE_FILLING(R.layout.auth_registration_phone_confirm, R.string.auth_enter_confirmation) {
        override suspend fun process(
            phone: String,
            regProcedure: RegistrationProcedure,
            authProcedure: AuthProcedure,
            interactor: AuthInteractor?,
            dispatchers: DispatcherProvider
        ) {
            // The interactor is optional here: when one is given, it receives the phone, and
            // otherwise a validation code is requested through authProcedure with false.
            if (interactor != null) {
                interactor.fillPhone(phone)
            } else {
                authProcedure.sendPhoneValidationCode(phone, false)
            }
        }
    },

    // Ввод телефона на экране двухфакторной аутентификации при восстановлении
    RECOVERY_TWO_AUTH_PHONE_FILLING(R.layout.auth_registration_phone_confirm, R.string.auth_enter_confirmation) {
        override suspend fun process(
            phone: String,
            regProcedure: RegistrationProcedure,
            authProcedure: AuthProcedure,
            interactor: AuthInteractor?,
            dispatchers: DispatcherProvider
        ) {
            // Same call as the fallback in TWO_AUTH_PHONE_FILLING but with true, and the
            // interactor is ignored.
            authProcedure.sendPhoneValidationCode(phone, true)
        }
    },

    // Регистрация через Быструю регистрацию
    REG_FAST_ENTRY(R.layout.auth_registration_phone_confirm_fast, R.string.auth_new_user) {
        override suspend fun process(
            phone: String,
            regProcedure: RegistrationProcedure,
            authProcedure: AuthProcedure,
            interactor: AuthInteractor?,
            dispatchers: DispatcherProvider
        ) {
            // Only the lookup runs on the io dispatcher; the flags and boolean are unpacked so the
            // branching below runs on the caller's context.
            val (types, authPossibility) = withContext(dispatchers.io) {
                with(authProcedure.checkAuthPossibilityBy(phone)) {
                    types to authPossibility
                }
            }

            // Both conditions must hold: with PHONE in types but authPossibility false, the phone
            // is registered instead of authenticated.
            if (types.contains(AuthPossibilityTypeFlags.PHONE) && authPossibility) {
                authProcedure.authByPhoneBegin(phone)
            } else {
                // The phone is recorded as entry data before phone registration starts.
                regProcedure.onEntryDataInserted(EntryRegOutput(phone = phone))
                regProcedure.regByPhone(phone)
            }
        }

    },

    // Регистрация через Быструю регистрацию аккаунтов соцсетей
    REG_FAST_ENTRY_SOCIAL(R.layout.auth_registration_phone_confirm_fast, R.string.auth_new_user) {
        override suspend fun process(
            phone: String,
            regProcedure: RegistrationProcedure,
            authProcedure: AuthProcedure,
            interactor: AuthInteractor?,
            dispatchers: DispatcherProvider
        ) {
            // Handles the phone exactly like REG_BY_MAIL_OR_SOC_NET; only the layout and title
            // differ.
            regProcedure.beginAdditionalPhoneConfirmation(phone)
        }
    },
    ;
}
