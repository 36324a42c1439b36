/*
 * Keeps the time of the last user activity, recording it only while isEnabled is true, and exposes
 * it as a nullable Date and as a check for whether more than 30 seconds have passed. One
 * app-scoped instance serves both interfaces, so every caller sees the same timestamp.
 */
package ru.gardetra.sbis.login.lock.host.domain

import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.lock_screen.generated.UsersActivityProvider
import ru.gardetra.sbis.verification_decl.lockscreen.ActivityCollector

@PerApp
internal class ActivityCollectorImpl @Inject constructor() : UsersActivityProvider(), ActivityCollector {

    @Volatile
    var isEnabled = false

    private val lastActivityTime = AtomicLong(0L)

    override fun activityFixed() {
        if (isEnabled) {
            lastActivityTime.set(System.currentTimeMillis())
        }
    }

    /**
     * Zero means nothing has been recorded yet, so this stays null until the first activityFixed
     * call made while enabled.
     */
    override val lastUserActivity: Date?
        get() = lastActivityTime.get().takeIf { it != DEFAULT }?.let { Date(it) }

    /**
     * The comparison is strictly greater than 30000 ms, so a time recorded at 1,000,000 and
     * checked at 1,031,000 gives 31,000 and returns true. With nothing recorded, the stored value
     * is zero, the difference is the whole current epoch time, and the result is also true.
     */
    fun isFixedLongTimeAgo(): Boolean = System.currentTimeMillis() - lastActivityTime.get() > SEC_30_MS

    private companion object {
        const val DEFAULT = 0L
        const val SEC_30_MS = 1000L * 30
    }
}
