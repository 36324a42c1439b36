package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Фильтр доступных аккаунтов. No caller reads a field of it.
 */
@Keep
class AvailableAccountsFilter
