package ru.gardetra.sbis.login.screens.reg.account_type.store

internal sealed interface Msg {
    /** Секции типов аккаунта, доступных для регистрации */
    data class Initialized(val types: List<AccountTypeStore.AccountSection>) : Msg
}
