package ru.gardetra.sbis.login.screens.reg.select_org.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.SbisException

/**
 * Store, описывающий бизнес-логику экрана выбора организации, в рамках авторегистрации.
 */
internal interface SelectOrgStore : Store<SelectOrgStore.Intent, SelectOrgStore.State, SelectOrgStore.Label> {

    /**
     * Организация, доступная для выбора.
     */
    @Parcelize
    data class AuthOrganization(
        val organizationId: Int,
        val name: String,
        val inn: String?,
        val kpp: String?,
        val location: String?
    ) : Parcelable

    /**
     * Интенты, способные как-то влиять на данный store.
     */
    sealed interface Intent {

        /**
         * Интент, оповещающий store, что запрос поиска организации изменился.
         */
        data class OnQueryChanged(val query: String?) : Intent

        /**
         * Интент, уведомляющий store, что организация выбрана.
         */
        data class OnOrgSelected(val org: AuthOrganization) : Intent
    }

    /**
     * Описывает вид, в котором можно получать данный store.
     */
    @Parcelize
    data class State(
        val lastQuery: String? = null,
        val organizations: List<AuthOrganization> = emptyList()
    ) : Parcelable

    /**
     * Лейблы, публикуемые для внешних подписчиков.
     */
    sealed interface Label {
        /**
         * Лейбл, оповещающий об ошибке.
         */
        data class Error(val error: SbisException) : Label

        /**
         * Лейбл, оповещающий, что организация выбрана.
         */
        data class OnOrgSelected(val org: AuthOrganization) : Label
    }
}
