package ru.gardetra.sbis.auth_social.more.data.contract

import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/** Компаратор для сортировки [SsoProviderInfo] по времени последнего использования от новых к старым. */
class LastUsageComparator<T> : Comparator<SsoProviderInfo> {

    override fun compare(a: SsoProviderInfo, b: SsoProviderInfo): Int {
        // Arguments are swapped for newest-first order; compareValues ranks null lowest, so a null
        // lastUsage sorts last.
        return compareValues(b.lastUsage, a.lastUsage)
    }
}
