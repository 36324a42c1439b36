/*
 * Drives the billing-details registration step as an MVI executor. On initialization it builds the
 * screen state from the account type being registered, and for self-employed accounts it also
 * publishes the stored full-name entry. On submit it validates the INN, the organization name and
 * the KPP inside a coroutine. Failures become per-field validation messages, and accepted data is
 * handed to the registration procedure. Editing a field resets only that field's status, and
 * progress is switched on and off around each submission.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import android.app.Application

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.billing.di.AccountTypeProvider

/**
 * Объект, который ифнициализирует состояние Store и исполняет намерения из контракта [BillingStore].
 */
internal class Executor @Inject constructor(
    private val app: Application,
    private val typeProvider: AccountTypeProvider,
    private val procedure: RegistrationProcedure,
    private val config: AuthConfig
) : CoroutineExecutor<BillingStore.Intent, BillingStore.Initialize, BillingStore.State, Msg, BillingStore.Label>() {

    /**
     * Выражение для проверки состоит ли строка только из кириллицы.
     */
    private val cyrillicRegex by lazy {
        "^[а-яА-ЯёЁ\\W]+$".toRegex()
    }

    /**
     * Тип аккаунта, который регистрируется.
     */
    private val type: AccountType by lazy {
        // Resolved once on first use, so every later check and label in this executor sees the
        // same account type.
        typeProvider.get()
    }

    override fun executeAction(action: BillingStore.Initialize, getState: () -> BillingStore.State) {
        // For self-employed accounts the previously entered full name is published before the
        // initial state is dispatched.
        if (type == AccountType.SELF_EMPLOYED) {
            procedure.entryFio?.let {
                publish(BillingStore.Label.SetupFio(it))
            }
        }
        val innExample = app.getString(R.string.auth_reg_billing_inn)
        // The INN example text is read from resources here and passed into the state factory
        // together with the account type.
        val state = BillingStore.State.fromAccountType(type, innExample)
        dispatch(
            Msg.Initialized(state)
        )
    }

    override fun executeIntent(intent: BillingStore.Intent, getState: () -> BillingStore.State) {
        when (intent) {
            BillingStore.Intent.NavigateBack -> publish(BillingStore.Label.NavigateBack)
            is BillingStore.Intent.OnDataInserted -> {
                // Each submit launches its own coroutine in the executor scope, because the INN
                // and KPP checks suspend on the registration procedure.
                scope.launch {
                    try {
                        updateProgress(true)

                        // All three checks run before their results are combined, so every invalid
                        // field gets its own status in one submit, not just the first failing one.
                        val isInnValid = isInnValid(getState, intent)
                        val isCompanyNameValid = isOrgNameValid(getState, intent)
                        val isKppValid = isKppValid(intent)

                        if (isInnValid && isCompanyNameValid && isKppValid) {
                            if (type == AccountType.SELF_EMPLOYED) {
                                // For self-employed accounts the company name field holds the
                                // person's name, so it is saved back as the full-name entry.
                                procedure.onEntryFioInserted(intent.companyName)
                            }
                            // A null INN or KPP reaches the output as an empty string.
                            val billing = RegBillingOutput(
                                with(RegistrationProcedure) { type.map() },
                                intent.companyName,
                                intent.inn.orEmpty(),
                                intent.kpp.orEmpty()
                            )
                            procedure.onBillingDataInserted(billing)
                        }
                    } catch (expected: Throwable) {
                        // Rethrows if the coroutine was cancelled, so cancellation does not
                        // surface as an error label.
                        coroutineContext.ensureActive()
                        publish(BillingStore.Label.Error(expected))
                    } finally {
                        // Runs on success, validation failure and error alike, so progress is
                        // always switched off.
                        updateProgress(false)
                    }
                }
            }
            is BillingStore.Intent.OnInnValueChanged -> {
                // A single-space status replaces any earlier INN error once the user edits the
                // field.
                dispatch(Msg.UpdateValidation(innStatus = " ".createString()))
            }
            is BillingStore.Intent.OnCompanyValueChanged -> {
                dispatch(Msg.UpdateValidation(orgNameStatus = " ".createString()))
            }
            is BillingStore.Intent.OnKppValueChanged -> {
                dispatch(Msg.UpdateValidation(kppStatus = " ".createString()))
            }
            BillingStore.Intent.OnSelectOrgClicked -> {
                publish(BillingStore.Label.ShowSelectOrgPanel(type))
            }
        }
    }

    /**
     * Проверка валидности ИНН.
     */
    private suspend fun isInnValid(
        getState: () -> BillingStore.State,
        intent: BillingStore.Intent.OnDataInserted
    ): Boolean {
        // A null INN counts as valid. For example, with innMaxLength 12 the input "12345" fails
        // here, and the message is formatted with innTitle and 12.
        val inn = intent.inn ?: return true
        val innMaxLength = getState().innMaxLength
        if (inn.length != innMaxLength) {
            dispatch(
                Msg.UpdateValidation(
                    innStatus = PlatformSbisString.ResWithArgs(
                        R.string.auth_reg_billing_inn_len_error,
                        arrayOf(getState().innTitle, innMaxLength)
                    )
                )
            )
            return false
        }

        // Only an INN of exactly the expected length reaches the procedure's check.
        return validateInn(getState, inn)
    }

    /**
     * Проверка валидности КПП.
     */
    private suspend fun isKppValid(intent: BillingStore.Intent.OnDataInserted): Boolean {
        // Despite its name, this holds the verdict. A null or blank KPP passes, a wrong length
        // both marks the field and shows an error dialog, and nine characters go on to the
        // procedure's check.
        val length = intent.kpp?.let {
            when {
                it.isBlank() -> true
                it.length != KPP_LENGTH -> {
                    dispatch(
                        Msg.UpdateValidation(kppStatus = PlatformSbisString.ResWithArgs(R.string.auth_reg_billing_kpp_len_sym_error, arrayOf(KPP_LENGTH)))
                    )
                    publish(BillingStore.Label.ShowErrorDialogWith(R.string.auth_reg_billing_kpp_format_error.createRes()))
                    false
                }
                else -> {
                    validateKpp(it)
                }
            }
        } ?: true

        return length
    }

    /**
     * Валидация названия организации.
     */
    private fun isOrgNameValid(
        getState: () -> BillingStore.State,
        intent : BillingStore.Intent.OnDataInserted
    ): Boolean {
        return when {
            // An empty name or a name made only of spaces fails here.
            intent.companyName.isBlank() -> {
                dispatch(Msg.UpdateValidation(orgNameStatus = CommonR.string.auth_common_empty_field_error_v2.createRes()))
                false
            }
            // The rule applies only when the state enables it. For example, "ООО Romashka" fails
            // because Latin letters are word characters outside the Cyrillic ranges, and digits or
            // underscores fail the same way.
            getState().isOnlyRussianNameAvailable -> {
                val englishWords = !intent.companyName.matches(cyrillicRegex)

                if (englishWords) {
                    dispatch(Msg.UpdateValidation(orgNameStatus = R.string.auth_reg_billing_org_only_russian.createRes()))
                    false
                } else {
                    true
                }
            }
            else -> {
                true
            }
        }
    }

    /**
     * Обновление прогресс бара.
     */
    private fun updateProgress(value: Boolean) {
        // The progress label is published only in FastEntry mode, while the state message is
        // dispatched in every mode.
        if (config.mode == AuthMode.FastEntry) {
            publish(BillingStore.Label.UpdateProgress(value))
        }
        dispatch(Msg.UpdateProgress(value))
    }

    /**
     * Валидация ИНН.
     */
    private suspend fun validateInn(
        getState: () -> BillingStore.State,
        inn: String
    ): Boolean {
        // The procedure checks the INN against the account type. A false result sets an error
        // message that names the field by the state's innTitle.
        return procedure.validateInn(inn, type).also {
            if (!it) {
                dispatch(Msg.UpdateValidation(innStatus = getState().run {
                    PlatformSbisString.ResWithArgs(R.string.auth_reg_billing_inn_error, arrayOf(innTitle))
                }))
            }
        }
    }

    /**
     * Валидация кпп.
     */
    private suspend fun validateKpp(kpp: String): Boolean {
        // The check depends on the account type, and a false result sets the generic KPP error on
        // the field.
        return procedure.validateKpp(kpp, type).also {
            if (!it) {
                dispatch(Msg.UpdateValidation(kppStatus = R.string.auth_reg_billing_kpp_error.createRes()))
            }
        }
    }

    private companion object {
        /**
         * Used both as the required KPP length and as the argument of its length error message.
         */
        const val KPP_LENGTH = 9
    }
}
