package ru.gardetra.sbis.auth_settings.change_account.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Стор экрана списка привязанных аккаунтов.
 */
internal interface ChangeAccountStore : Store<ChangeAccountStore.Intent, ChangeAccountStore.State, ChangeAccountStore.Label> {

    /**
     * Not a subtype of Intent, so it cannot be sent through accept(). It is a single shared
     * instance with no data.
     */
    object Initialize

    /**
     * Намерения [ChangeAccountStore].
     */
    sealed interface Intent {
        /** Выход с экрана выполнен. */
        data object NavigatedBack : Intent

        /** Произошёл клик по аккаунту. */
        data class OnAccountClicked(val account: ChangeAccountItem) : Intent
    }

    /**
     * Состояние [ChangeAccountStore].
     *
     * @param accounts       список привязанных аккаунтов
     * @param isLoading      признак загрузки
     */
    @Parcelize
    data class State(
        val accounts: List<ChangeAccountItem> = emptyList(),
        val isLoading: Boolean = false,
    ) : Parcelable

    /**
     * Метки [ChangeAccountStore].
     * Используются для действий, которые не хранятся в стейте и могут быть однократно получены подписчиком
     * (на UI - подписчик сам "потребит" метку, если она одноразовая).
     */
    sealed interface Label {
        /** Необходимо перезапустить приложение. */
        data object Restart : Label

        /** Необходимо вернуться назад. */
        data object NavigateBack : Label

        /** Необходимо показать всплывающий текст. */
        data class Toast(val message: PlatformSbisString) : Label

        /** Признак перехода на приложение личных кабинетов. */
        data class AppBlocked(val companyName: String) : Label

        /**
         * Идёт загрузка.
         * @property visible показать/скрыть прогресс
         */
        data class Progress(val visible: Boolean) : Label
    }

    /**
     * Единица списка привязанных аккаунтов.
     *
     * @param name        имя пользователя
     * @param isCurrent   признак, что запись относится к текущему пользователю
     * @param isPhysical  признак, что аккаунт относится к физическому лицу
     * @param userId      идентификатор пользователя
     * @param uuid        идентификатор аккаунта
     */
    @Parcelize
    data class ChangeAccountItem(
        val name: String,
        val isCurrent: Boolean,
        val isPhysical: Boolean,
        val userId: Int,
        val uuid: UUID
    ) : Parcelable
}
