/*
 * Declares the contract of an MVIKotlin store for a registration form. Intents carry field edits,
 * inserted organization data, organization selection and back navigation. A parcelable State
 * records which fields are shown, the INN length limit and per-field status texts. Labels carry
 * one-off effects such as progress, errors, dialogs and navigation. State.fromAccountType builds
 * the starting state for an account type.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.BuildConfig
import ru.gardetra.sbis.login.host.data.AccountType

/**
 * Implementations must accept exactly these nested Intent types and publish exactly these State
 * and Label types.
 */
internal interface BillingStore : Store<BillingStore.Intent, BillingStore.State, BillingStore.Label> {

    sealed interface Intent {
        data class OnCompanyValueChanged(val value: String) : Intent
        data class OnInnValueChanged(val value: String) : Intent
        data class OnKppValueChanged(val value: String) : Intent
        /**
         * companyName is always present, while inn and kpp may be null.
         */
        data class OnDataInserted(val companyName: String, val inn: String?, val kpp: String?) : Intent
        data object OnSelectOrgClicked : Intent
        data object NavigateBack : Intent
    }

    /**
     * Parcelize lets the state be saved and restored, so every field type must itself be
     * parcelable.
     */
    @Parcelize
    data class State(
        val isInProgress: Boolean = false,
        val innTitle: String = "",
        val isOrgNameShown: Boolean = false,
        val isFioShown: Boolean = false,
        val isKppShown: Boolean = false,
        val isInnShown: Boolean = true,
        val isInnDirectory: Boolean = false,
        val innMaxLength: Int = 10,
        val isOnlyRussianNameAvailable: Boolean = true,
        val innStatus: PlatformSbisString = createString(" "),
        val orgNameStatus: PlatformSbisString = createString(" "),
        val kppStatus: PlatformSbisString = createString(" ")
    ) : Parcelable {
        companion object {
            // INN length for entrepreneurs and self-employed persons
            private const val INN_LENGTH_OTHERS = 12

            /**
             * For example, ENTREPRENEUR shows the org name, marks the INN as directory and allows
             * 12 digits. Any type outside the three listed falls back to the defaults: INN shown,
             * 10 digits, only Russian names.
             */
            fun fromAccountType(type: AccountType, innTitle: String) =
                when (type) {
                    // KPP visibility follows a build flag, so it can differ between builds.
                    AccountType.COMPANY -> State(
                        innTitle = innTitle,
                        isOrgNameShown = true,
                        isKppShown = BuildConfig.REG_COMPANY_KPP_FIELD_REQUIRED,
                        innMaxLength = 10,
                        isOnlyRussianNameAvailable = false
                    )
                    AccountType.ENTREPRENEUR -> State(
                        innTitle = innTitle,
                        isOrgNameShown = true,
                        isInnDirectory = true,
                        innMaxLength = INN_LENGTH_OTHERS
                    )
                    // This shows the FIO field instead of the org name.
                    AccountType.SELF_EMPLOYED -> State(
                        innTitle = innTitle,
                        isFioShown = true,
                        isInnDirectory = false,
                        innMaxLength = INN_LENGTH_OTHERS
                    )
                    else -> State()
                }
        }
    }

    /**
     * These are one-shot events for the view and are not kept in State.
     */
    sealed interface Label {
        data class UpdateProgress(val value: Boolean) : Label
        data class Error(val error: Throwable) : Label
        data class SetupFio(val value: String) : Label
        data class ShowErrorDialogWith(val message: PlatformSbisString) : Label
        data class ShowSelectOrgPanel(val type: AccountType) : Label
        data object NavigateBack : Label
    }

    object Initialize
}
