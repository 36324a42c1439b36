/*
 * Hosts the dialog or chat settings screen in a standalone activity. Callers build the launch
 * intent through the companion, which stores a ConversationSettingsMode parcelable under
 * CONVERSATION_SETTINGS_MODE. ContentFactory reads the mode back through the mode getter. It then
 * installs a back handler that reports RESULT_CANCELED and adds a ConversationSettingsFragment for
 * that mode into the parent container. If the extra is missing or has the wrong type, the activity
 * finishes instead of showing content.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.common.util.CommunicatorStatusBarBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Activity экрана настроек диалога или чата.
 *
 * @property mode режим работы настроек
 *
 * @see ConversationSettingsIntentFactory.createDialogSettingsIntent
 * @see ConversationSettingsIntentFactory.createChatSettingsIntent
 *
 */
class ConversationSettingsActivity : TrackingEntryPointActivity<ConversationSettingsActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour(),
    CommunicatorStatusBarBehaviour()
), SwipeBackAware {

    /**
     * The mode is read from the intent on every access rather than cached. requireNotNull throws
     * IllegalArgumentException when the extra is absent, and ContentFactory.create catches that
     * exception.
     */
    private val mode: ConversationSettingsMode
        get() {
            // The typed getParcelableExtra overload exists only from API 33. Older versions use
            // the deprecated untyped call with a safe cast, so a parcelable of another type also
            // ends up null.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(CONVERSATION_SETTINGS_MODE, ConversationSettingsMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(CONVERSATION_SETTINGS_MODE) as? ConversationSettingsMode
            }
            return requireNotNull(parcelable)
        }

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    /**
     * Both factory methods target this activity and put the mode under the same key that the mode
     * getter reads.
     */
    companion object : ConversationSettingsIntentFactory {
        const val CONVERSATION_SETTINGS_MODE = "conversation_settings_mode"

        override fun createDialogSettingsIntent(
            context: Context,
            dialogUuid: UUID,
            title: String?,
            canDelete: Boolean,
            isPrivateDialog: Boolean,
            currentTheme: ConversationThemingModel?
        ): Intent {
            return Intent(context, ConversationSettingsActivity::class.java).apply {
                putExtra(
                    CONVERSATION_SETTINGS_MODE,
                    ConversationSettingsMode.Dialog(
                        uuid = dialogUuid,
                        title = title,
                        canDelete = canDelete,
                        isPrivate = isPrivateDialog,
                        currentTheme = currentTheme
                    )
                )
            }
        }

        override fun createChatSettingsIntent(
            context: Context,
            mode: ConversationSettingsMode.Channel
        ): Intent {
            return Intent(context, ConversationSettingsActivity::class.java).apply {
                putExtra(
                    CONVERSATION_SETTINGS_MODE,
                    mode
                )
            }
        }
    }

    /**
     * Фабрика контента Activity для открытия экрана настроек диалога.
     */
    internal class ContentFactory : ActivityContentFactory<ConversationSettingsActivity> {

        @SuppressLint("CommitTransaction")
        override fun create(activity: ConversationSettingsActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // Only on recreation, the theme result key extra is removed from the intent, so the
            // recreated activity no longer finds it there.
            if (savedInstanceState != null) {
                activity.intent.removeExtra("conversation_theme_result_request_key")
            }
            // A missing mode ends the activity before any back handler or fragment is installed.
            val mode = try {
                activity.mode
            } catch (e: IllegalArgumentException) {
                activity.finish()
                return
            }
            activity.onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(
                    true,
                ) {
                    // The press first marks the result as cancelled. The callback then disables
                    // itself and re-dispatches the press, so the next handler or the default
                    // finishing runs. Without disabling, the dispatch would reach this same
                    // callback again. It is re-enabled afterwards for later presses.
                    override fun handleOnBackPressed() {
                        activity.setResult(Activity.RESULT_CANCELED)
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                },
            )
            val fragment = activity.supportFragmentManager
                .findFragmentByTag(ConversationSettingsFragment::class.java.simpleName)
            // After recreation the FragmentManager restores the fragment under the same tag. A new
            // one is added only when none is found, so two copies never stack in the container.
            if (fragment as? ConversationSettingsFragment == null) {
                val newFragment = ConversationSettingsFragment.newInstance(mode)
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        parent.id,
                        newFragment,
                        ConversationSettingsFragment::class.java.simpleName
                    )
                    .commit()
            }
        }
    }
}
