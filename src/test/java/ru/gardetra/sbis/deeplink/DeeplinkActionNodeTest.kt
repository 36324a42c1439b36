/*
 * Covers the static helpers of DeeplinkActionNode. An action stored in an Intent extra or in a
 * Bundle is read back equal. An Intent with no action gives null. performNewDeeplinkAction
 * delivers the action from a fragment's arguments to onNewDeeplinkAction once and removes it from
 * the arguments.
 */
package ru.gardetra.sbis.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Правила [DeeplinkActionNode]: действие диплинка из интента доходит до экрана-узла и выполняется им один раз.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActionNodeTest {

    /** Экран-узел, запоминающий полученные действия. */
    class NodeFragment : Fragment(), DeeplinkActionNode {
        /**
         * Records every action the node receives, so the test can count deliveries.
         */
        val received = mutableListOf<DeeplinkAction>()

        override fun onNewDeeplinkAction(args: DeeplinkAction) {
            received += args
        }
    }

    @Test
    fun `action put into an intent is read back from it`() {
        val action = OpenTaskByUuidDeeplinkAction("7b1c2f7e-0000-0000-0000-000000000001", null, "task", isFromPush = true)
        // The action is stored under the same EXTRA_DEEPLINK_ACTION key the helpers read.
        val intent = Intent().putExtra(DeeplinkActionNode.EXTRA_DEEPLINK_ACTION, action)

        assertEquals(action, DeeplinkActionNode.getDeeplinkAction(intent))
    }

    @Test
    fun `intent without an action gives no action`() {
        // An Intent with no extras yields null rather than an exception.
        assertNull(DeeplinkActionNode.getDeeplinkAction(Intent()))
    }

    @Test
    fun `action put into fragment arguments is performed once by the node`() {
        val action = OpenNewsDeepLinkAction("news-1", null)
        val fragment = NodeFragment().apply {
            arguments = Bundle().apply { DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(this, action) }
        }

        DeeplinkActionNode.performNewDeeplinkAction(fragment)
        // The second call must deliver nothing: the expected list holds the action once.
        DeeplinkActionNode.performNewDeeplinkAction(fragment)

        assertEquals(listOf<DeeplinkAction>(action), fragment.received)
        // The key is removed from the arguments after the action is performed.
        assertFalse(fragment.requireArguments().containsKey(DeeplinkActionNode.EXTRA_DEEPLINK_ACTION))
    }

    @Test
    fun `parcelable action travels in arguments too`() {
        // A parcelable action type must also survive a round trip through a Bundle.
        val action = InviteToSabyDeeplinkAction("https://link.example/invite/1")
        val args = Bundle()

        DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(args, action)

        // getDeeplinkAction also accepts a Bundle, which is how the arguments are read back here.
        assertEquals(action, DeeplinkActionNode.getDeeplinkAction(args))
    }
}
