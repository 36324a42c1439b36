/*
 * Hosts a single card fragment chosen from the launch intent. The content factory hands each
 * intent to getFragment, which reads the notification UUID stored under
 * ProblemEmployeeContract.NOTIFICATION_UUID_KEY and builds ProblemEmployeeFragment from it.
 * getIntent is the writing side of that exchange, so it and getFragment must use the same key and
 * the same Serializable type. Swipe-back is enabled through SwipeBackAware, and the
 * pending-transition behaviour supplies the exit animation pair.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import timber.log.Timber

/**
 * Активити карточки нотификации по событиям требующим реакции от сотрудника.
 */
class ProblemEmployeeActivity : AloneFragmentEntryPointActivity<ProblemEmployeeActivity>(
    AloneFragmentContentFactory(
        { _, intent ->
            getFragment(intent)
        }
    ),
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(
        exitAnimPair = ru.gardetra.sbis.design.R.anim.nothing to ru.gardetra.sbis.design.R.anim.right_out
    )
), SwipeBackAware {
    // The getter returns ENABLED on every read and depends on no state.
    override val strategy: SwipeBackAware.Strategy
        get() = SwipeBackAware.Strategy.ENABLED

    companion object {

        /**
         * Метод получения Intent для запуска [ProblemEmployeeActivity].
         *
         * @param context          контекст
         * @param notificationUuid уникальный идентификатор уведомления
         * @return - интент для запуска активити.
         */
        @JvmStatic
        fun getIntent(context: Context, notificationUuid: NotificationUUID): Intent {
            return Intent(context, ProblemEmployeeActivity::class.java).apply {
                // Stored as a Serializable extra to match the getSerializable calls in
                // getFragment. A value of any other extra type makes that lookup yield null, and
                // then no fragment is built.
                putExtra(ProblemEmployeeContract.NOTIFICATION_UUID_KEY, notificationUuid)
                setNewTaskFlagIfNeeded(context)
            }
        }

    }

}

/**
 * Метод для получения фрагмента карточки по идентификатору уведомления, упакованному в `intent`.
 * @param intent [Intent]
 * @return фрагмент карточки, или `null`, если обязательные аргументы отсутствуют
 */
private fun getFragment(intent: Intent?): Fragment? {
    if (intent != null) {
        val extras: Bundle? = intent.extras
        if (extras != null) {

            val notificationUuid: NotificationUUID? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(
                        ProblemEmployeeContract.NOTIFICATION_UUID_KEY,
                        NotificationUUID::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable(ProblemEmployeeContract.NOTIFICATION_UUID_KEY) as? NotificationUUID
                }

            if (notificationUuid != null) {
                return ProblemEmployeeFragment.newInstance(notificationUuid)
            } else {
                Timber.e("Missing required arguments (notificationUuid) for ProblemEmployeeFragment")
                return null
            }
        }
    }
    // Reached only when the intent or its extras are null. When extras are present but the UUID is
    // missing, the earlier branch logs and returns first.
    Timber.e("Missing required arguments (intent extras) for ProblemEmployeeFragment")
    return null
}
