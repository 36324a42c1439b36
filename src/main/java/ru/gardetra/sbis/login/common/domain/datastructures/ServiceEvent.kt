package ru.gardetra.sbis.login.common.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.verification_decl.login.User
import java.util.UUID

/**
* События менеджера модулей.
 *
 * @see ServiceEvent.Empty
 * @see ServiceEvent.OnLogout
 * @see ServiceEvent.OnLock
 * @see ServiceEvent.OnLogin
 * @see ServiceEvent.ShowEntryScreen
 * @see ServiceEvent.ShowPinSet
 * @see ServiceEvent.ShowSetupLockScreen
 * @see ServiceEvent.ShowCodePanel
 */
sealed interface ServiceEvent : Parcelable {

    /** Событие отсутствует. */
    @Parcelize
    object Empty : ServiceEvent

    /** Пользователь вышел из учетной записи. */
    @Parcelize
    data object OnLogout : ServiceEvent

    /** Активная точка входы заблокирована. */
    @Parcelize
    data class OnLock(val users: List<User>) : ServiceEvent

    /** Пользователь совершил вход в учетную запись указанной точки входа. */
    @Parcelize
    data class OnLogin(val user: User, val siblings: List<User> = emptyList()) : ServiceEvent

    /** Показать экран авторизации. */
    @Parcelize
    data class ShowEntryScreen(
        val isShowBackButton: Boolean,
        val ssoInfo: EntrySsoInfo,
        val demoLanguages: List<LangInfo>,
        val entryWays: Set<EntryWay>,
    ) : ServiceEvent

    /** Показать экран установки ПИН кода доступа. */
    @Parcelize
    data class ShowPinSet(val id: UUID) : ServiceEvent

    /** Показать экран настройки блокировки приложения. */
    @Parcelize
    data class ShowSetupLockScreen(val id: UUID) : ServiceEvent

    /** Показать панель ввода кода. */
    @Parcelize
    data class ShowCodePanel(val info: CodeInfo) : ServiceEvent

    /** Показать экран подтверждения телефона. */
    @Parcelize
    data object ShowPhoneConfirmation : ServiceEvent

    /** Показать события ошибки*/
    @Parcelize
    data class Error(
        val error: Throwable,
        val isProcessed: Boolean = false,
    ) : ServiceEvent

    /**
     * Показать экран настройки биометрии.
     * @param id идентификатор.
     * */
    @Parcelize
    data class ShowBioSet(val id: UUID) : ServiceEvent

    /**Событие для показа согласий.
     * @param agreements список согласий.
     * */
    @Parcelize
    data class ShowConsents(val agreements: Agreements) : ServiceEvent

    /** Показать список профилей для переключения на внешний вход. */
    @Parcelize
    data class ShowExternalUsers(val users: List<User>) : ServiceEvent
}
