/*
 * Creates a new UserFilter on each call for the lock-screen user lists: one marks external users,
 * the other marks internal users and takes an optional search string.
 */
package ru.gardetra.sbis.login.lock.host.domain

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.lock_screen.generated.UserFilter
import ru.gardetra.sbis.lock_screen.generated.UserLocation
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode

internal class FilterProvider @Inject constructor(
    @IsSingleUserMode
    private val isSingleUserMode: Boolean,
) {

    fun getExternalFilter() = UserFilter().apply {
        userLocation = UserLocation.EXTERNAL
    }

    fun getInternalFilter(searchValue: String? = null) = UserFilter().apply {
        userLocation = UserLocation.INTERNAL
        // Outside single-user mode, the internal filter gets minAuthDate set to 30 days before the
        // moment of this call. In single-user mode no date bound is set at all.
        if (!isSingleUserMode) {
            minAuthDate = nowMinus30Days()
        }
        searchString = searchValue
    }

    private fun nowMinus30Days() = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MIN_AUTH_DAYS))

    private companion object {
        const val MIN_AUTH_DAYS = 30L
    }
}
