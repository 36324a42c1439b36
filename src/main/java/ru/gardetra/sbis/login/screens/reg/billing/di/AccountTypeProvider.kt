package ru.gardetra.sbis.login.screens.reg.billing.di

import ru.gardetra.sbis.login.host.data.AccountType

/**
 * Поставщик типа регистрируемого аккаунта для экрана биллинга.
 */
internal fun interface AccountTypeProvider {

    /** Тип аккаунта, который регистрируется. */
    fun get(): AccountType
}
