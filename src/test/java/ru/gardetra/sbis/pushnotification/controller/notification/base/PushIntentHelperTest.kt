/*
 * Checks that PushIntentHelper builds its main activity intent from the MainActivityProvider given
 * to PushNotificationComponent. The intent must carry the push content category as a serializable
 * extra and have FLAG_ACTIVITY_NEW_TASK set. A deeplink action put on that intent must read back
 * through DeeplinkActionNode.
 */
package ru.gardetra.sbis.pushnotification.controller.notification.base

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponent

/**
 * Правило [PushIntentHelper]: нажатие на уведомление открывает главную активность с категорией уведомления,
 * по которой главный экран выбирает раздел, и с действием диплинка экрана.
 */
@RunWith(RobolectricTestRunner::class)
class PushIntentHelperTest {

    /**
     * A minimal content category, used only as the extra value under test.
     */
    private object TasksCategory : PushContentCategory

    @Test
    fun `main activity intent carries the push category and the deeplink action`() {
        val app = RuntimeEnvironment.getApplication()
        val mainActivity = Intent().setClassName(app, "ru.gardetra.saby.my.MainActivity")
        // The provider returns the prepared intent, and the test expects the helper's intent to
        // target that same class name.
        PushNotificationComponent.init(app) { MainActivityProvider { mainActivity } }
        val action = OpenTaskByUuidDeeplinkAction("7b1c2f7e-0000-0000-0000-000000000001", null, null, true)

        val intent = PushIntentHelper(app).createMainActivityIntent(TasksCategory)
            .putExtra(DeeplinkActionNode.EXTRA_DEEPLINK_ACTION, action)

        assertEquals("ru.gardetra.saby.my.MainActivity", intent.component?.className)
        assertEquals(TasksCategory, intent.getSerializableExtra(PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY))
        assertEquals(action, DeeplinkActionNode.getDeeplinkAction(intent))
        // Android needs NEW_TASK to start an activity from a context that is not an activity.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
