/*
 * Defines the three credential-entry scenarios (new registration, registration by invitation and
 * login with two-factor authentication). Each scenario carries its layout, an optional header
 * title and a hint builder. The store runs the scenarios in order: `initialize` sets password
 * requirements through `dispatch` and asks the view through `publish` to show hints. The shared
 * `validate` checks the current field values. `complete` passes the login and password to the
 * matching procedure. All three scenarios read field values through `getState`, so the data they
 * act on is whatever the store holds at that moment.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory

// Перевод строки
private const val NEXT_LINE = "\n"

/**
 * Сценарий экрана ввода учётных данных: разметка, заголовок, подсказка сверху и логика экрана.
 *
 * @property inflateId разметка экрана
 * @property titleRes заголовок шапки, null - шапка не меняется
 * @property topHintCreator создатель подсказки над полями
 */
internal enum class CredentialsCase(
    @LayoutRes val inflateId: Int,
    @StringRes val titleRes: Int?,
    val topHintCreator: (Context, String?, ((CredsStore.Intent) -> Unit)?) -> PlatformSbisString?,
) : CredsProcessor {

    /** Регистрация нового пользователя. */
    REG(R.layout.auth_credentials_fragment, R.string.auth_reg_credentials_title, CredentialsCaseRegTitle) {

        // Only publishes the hint label carrying this scenario. Nothing is dispatched, so the
        // password requirements stay as they already are in the state.
        override fun initialize(
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            authProcedure: AuthProcedure,
            getState: () -> CredsStore.State,
            @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
            @MainThread publish: (CredsStore.Label) -> Unit,
        ) {
            publish(CredsStore.Label.SetupHint(this))
        }

        override suspend fun complete(
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            authProcedure: AuthProcedure,
            dispatchers: DispatcherProvider,
            getState: () -> CredsStore.State,
        ) {
            // Only the login and password reach the registration procedure. The repeat-password
            // field is not part of the output.
            regProcedure.onCredentialsInserted(getState().fieldsValues.toOutput())
        }
    },

    /** Регистрация по приглашению. */
    REG_INVITATION(R.layout.auth_invite_credentials, null, CredentialsCaseRegInvitationTitle) {

        override fun initialize(
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            authProcedure: AuthProcedure,
            getState: () -> CredsStore.State,
            @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
            @MainThread publish: (CredsStore.Label) -> Unit,
        ) {
            // Each requirement falls back to the default separately. For example, if the invite
            // gives a minimum length of 8 and a null complexity, the result is length 8 with the
            // default `PasswordRequirements` complexity.
            val params = inviteProcedure.inviteParams
            val defaults = CredsStore.PasswordRequirements()
            dispatch(
                CredsStoreFactory.Msg.SetupPassRequirements(
                    CredsStore.PasswordRequirements(
                        params.minPassLength ?: defaults.minPassLength,
                        params.minPassComplexity ?: defaults.minPassComplexity
                    )
                )
            )
            // The invite header label is published before the hint label, so they reach the
            // subscriber in that order.
            publish(CredsStore.Label.SetupInviteHeader(params))
            publish(CredsStore.Label.SetupHint(this))
        }

        override suspend fun complete(
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            authProcedure: AuthProcedure,
            dispatchers: DispatcherProvider,
            getState: () -> CredsStore.State,
        ) {
            inviteProcedure.onCredentialsInserted(getState().fieldsValues.toOutput())
        }
    },

    /** Ввод логина и пароля для входа с двухфакторной авторизацией. */
    ENTER_TWO_FACTOR(
        R.layout.auth_credentials_fragment,
        R.string.auth_reg_credentials_title,
        CredentialsCaseEnterTwoFactorDescription
    ) {

        override fun initialize(
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            authProcedure: AuthProcedure,
            getState: () -> CredsStore.State,
            @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
            @MainThread publish: (CredsStore.Label) -> Unit,
        ) {
            // Требования к паролю и ссылка о двухфакторной авторизации приходят с ошибкой входа.
            val params = authProcedure.credentialsParams
            // Without credentials parameters nothing is dispatched and the current requirements
            // stay in force. The hint still gets published, with a null link.
            if (params != null) {
                dispatch(
                    CredsStoreFactory.Msg.SetupPassRequirements(
                        CredsStore.PasswordRequirements(params.passwordMinLength, params.passwordComplexity)
                    )
                )
            }
            // A null `aboutTwoAuth` is passed on as the link, so clicking the hint's link part
            // does nothing.
            publish(CredsStore.Label.SetupHint(this, params?.aboutTwoAuth))
        }

        override suspend fun complete(
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            authProcedure: AuthProcedure,
            dispatchers: DispatcherProvider,
            getState: () -> CredsStore.State,
        ) {
            val fields = getState().fieldsValues
            // Login and password are passed separately, not as `RegCredentialsOutput`, and the
            // repeat field is ignored.
            authProcedure.authByNeedLoginPassword(fields.login, fields.password)
        }
    };

    /**
     * Проверка полей: длина пароля не меньше требуемой, повтор совпадает с паролем, логин свободен.
     */
    override suspend fun validate(
        regProcedure: RegistrationProcedure,
        authProcedure: AuthProcedure,
        validationRepository: ValidationRepository,
        dispatchers: DispatcherProvider,
        getState: () -> CredsStore.State,
        @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit,
        @MainThread publish: (CredsStore.Label) -> Unit,
    ): Boolean {
        // One state snapshot is used for every check below, so field edits made during the
        // login-availability call are not seen by this validation.
        val state = getState()
        val fields = state.fieldsValues
        // The length check runs first. For example, with a minimum of 6 and the password "abc"
        // (length 3), the error label is published with 6 and false is returned before the login
        // availability is requested.
        if (fields.password.length < state.passRequirements.minPassLength) {
            withContext(dispatchers.ui) { showPasswordLengthError(publish, state.passRequirements) }
            return false
        }
        // The repeat match and the login availability are both evaluated before reporting, so both
        // field errors can be shown in a single message.
        val isRepeatValid = fields.password == fields.repeatPassword
        val isLoginFree = regProcedure.isLoginAvailable(fields.login)
        // On success nothing is dispatched. Any field errors shown earlier are not reset here.
        if (isRepeatValid && isLoginFree) return true
        // `dispatch` and `publish` are marked `@MainThread`, which is why reporting switches to
        // the UI dispatcher.
        withContext(dispatchers.ui) {
            // When a field is valid it still gets a value: the repeat field gets the resource
            // passed for its valid case, and the login field gets a one-space string instead of
            // the busy error. The password security level from the state is passed through
            // unchanged.
            showFieldsValidation(
                dispatch,
                if (isRepeatValid) CommonR.string.auth_common_empty_string
                else CommonR.string.auth_common_passwords_are_not_equals,
                if (isLoginFree) " ".createString()
                else PlatformSbisString.Res(R.string.auth_filling_login_busy_error),
                state.passwordSecurity
            )
        }
        return false
    }
}

/** Учётные данные из полей ввода. */
private fun CredsStore.FieldsValues.toOutput() = RegCredentialsOutput(login, password)
