/*
 * Forwards invite links to a separate communicator app: processInviteLink asks the
 * communicatorIntent getter for that package's launch intent, puts the link in as its data URI and
 * starts it. If the package has no launch intent, it only logs; errors while starting are caught
 * by runCatching and dropped.
 */
package ru.gardetra.sbis.login.utils

import android.app.Application
import android.content.Intent
import android.net.Uri

import ru.gardetra.sbis.login.common.contract.InviteFeature

import timber.log.Timber

/**
 * Реализация диспетчера, перенаправляющего полученные приглашения в коммуникатор.
 *
 */
class InviteFallbackDispatcher(private val application: Application) : InviteFeature {

    /** Суффикс для имени пакета коммуникатора. */
    private val buildTypeSuffix: String by lazy {
        ""
    }

    override fun processInviteLink(link: String) {
        // The getter builds a new intent on each call; since runCatching never returns null, the
        // log runs only when the intent is null.
        communicatorIntent?.let { intent ->
            runCatching {
                intent.data = Uri.parse(link)
                application.startActivity(intent)
            }
        } ?: Timber.i("There is no communicator app on the device.")
    }

    /**
     * Создаёт интент для запуска коммуникатора.
     */
    private val communicatorIntent: Intent?
        get() {
            val launchIntent =
                application.packageManager.getLaunchIntentForPackage(COMM_PACKAGE + buildTypeSuffix)
            launchIntent?.let {
                it.action = Intent.ACTION_VIEW
                // Required because the activity is started from the Application context rather
                // than an Activity; without it startActivity throws.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return launchIntent
        }

    private companion object {
        /** Имя пакета коммуникатора. */
        @Deprecated("")
        const val COMM_PACKAGE = "ru.gardetra.sbis.droid.saby"
    }
}
