/*
 * Hosts ConversationParticipantsFragment in a tracking entry-point activity. createIntent packs
 * the conversation id, flags, title, permissions and participants as extras. The content factory
 * sets the title from them and passes all the extras to the fragment as its arguments. Closing by
 * swipe starts disabled and can be switched with setStrategy, whose value the strategy property
 * returns.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Activity экрана участников переписки (диалога, чата или канала).
 */
class ConversationParticipantsActivity : TrackingEntryPointActivity<ConversationParticipantsActivity>(
    ContentFactory(),
    OptionalSwipeBehaviour()
), SwipeBackAware {

    /**
     * Starts as DISABLED. The strategy getter reads this on every access, so a setStrategy call
     * takes effect on the next read.
     */
    private var swipeBackStrategy = SwipeBackAware.Strategy.DISABLED

    override val strategy: SwipeBackAware.Strategy
        get() = swipeBackStrategy

    /** Подключить или отключить закрытие смахиванием. */
    fun setStrategy(strategy: SwipeBackAware.Strategy) {
        swipeBackStrategy = strategy
    }

    /**
     * Фабрика содержимого: экран участников с аргументами интента.
     */
    internal class ContentFactory : ActivityContentFactory<ConversationParticipantsActivity> {

        /**
         * Builds the content inside the parent container supplied by the entry-point activity.
         */
        override fun create(activity: ConversationParticipantsActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // A missing TITLE extra leaves the activity title unchanged.
            activity.intent.getStringExtra(TITLE)?.let { activity.title = it }
            // After recreation, the restored fragment already occupies the container, so it is
            // kept rather than replaced with a duplicate.
            if (activity.supportFragmentManager.findFragmentById(parent.id) == null) {
                activity.supportFragmentManager.beginTransaction()
                    .replace(parent.id, ConversationParticipantsFragment.newInstance(activity.intent.extras))
                    .commit()
            }
        }
    }

    /**
     * These keys are shared with the fragment, which reads DIALOG_UUID, CAN_ADD_PARTICIPANTS and
     * IS_READ_ONLY from the same bundle. The conversation id goes in as a Serializable UUID, and
     * the null permissions or participants are stored as null extras.
     */
    companion object {
        /** Идентификатор переписки. */
        const val DIALOG_UUID = "dialog_uuid"
        /** Признак чата (группы). */
        const val IS_CHAT = "key_is_chat"
        /** Разрешено ли добавлять участников. */
        const val CAN_ADD_PARTICIPANTS = "can_add_participants"
        /** Признак только чтения. */
        const val IS_READ_ONLY = "is_read_only"
        /** Заголовок экрана. */
        const val TITLE = "title"
        /** Права в чате. */
        const val PERMISSIONS = "permissions"
        /** Выбранные участники. */
        const val PARTICIPANTS = "participants"

        /**
         * Интент экрана участников переписки [conversationId]; параметры - как у
         * [ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFactory].
         */
        fun createIntent(
            context: Context,
            conversationId: UUID,
            isGroup: Boolean,
            canAddParticipants: Boolean,
            isReadOnly: Boolean,
            title: String,
            permissions: Permissions?,
            participants: ArrayList<UUID>?
        ): Intent = Intent(context, ConversationParticipantsActivity::class.java)
            .putExtra(DIALOG_UUID, conversationId)
            .putExtra(IS_CHAT, isGroup)
            .putExtra(CAN_ADD_PARTICIPANTS, canAddParticipants)
            .putExtra(IS_READ_ONLY, isReadOnly)
            .putExtra(TITLE, title)
            .putExtra(PERMISSIONS, permissions)
            .putExtra(PARTICIPANTS, participants)
    }
}
