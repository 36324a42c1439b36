/*
 * Keeps the time of the latest user activity in an AtomicLong. The activityFixed callback writes
 * that time, and getLastUserActivity reads it back as a Date.
 */
package ru.gardetra.sbis.login.lock.domain

import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import ru.gardetra.sbis.lock_screen.generated.IUsersActivity
import ru.gardetra.sbis.lock_screen.generated.UsersActivityProvider
import ru.gardetra.sbis.verification_decl.lockscreen.ActivityCollector

/**
 * Реализация отслеживания активности пользователя.
 */
class ActivityCollectorImpl @Inject constructor() : UsersActivityProvider(), ActivityCollector {

    private val lastActivityTime = AtomicLong(DEFAULT)

    init {
        // регистрация в контроллере, ошибки игнорируются
        runCatching {
            // If registration fails, the object still works, but the timestamp only changes when
            // activityFixed is called.
            IUsersActivity.instance().init(this)
        }
    }

    override fun activityFixed() {
        lastActivityTime.set(System.currentTimeMillis())
    }

    override fun getLastUserActivity(): Date? {
        val time = lastActivityTime.get()
        // Zero means nothing has been recorded yet, so the method returns null. A stored value of
        // 5000 becomes Date(5000).
        return if (time == DEFAULT) null else Date(time)
    }

    private companion object {
        const val DEFAULT = 0L
    }
}
