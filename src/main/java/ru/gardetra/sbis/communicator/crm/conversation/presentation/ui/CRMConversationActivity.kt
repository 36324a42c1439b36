/*
 * Hosts a single CRMConversationFragment in the activity's content frame, with swipe-back and
 * right-in/right-out behaviours handed to the base class. createIntent packs the chat parameters
 * under ARG_PARAMS. When the content is created, ContentFactory reads them back and adds the
 * fragment under TAG. It skips this when a fragment with that tag has already been restored.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Activity CRM-диалога: показывает [CRMConversationFragment] с параметрами из интента.
 */
class CRMConversationActivity : TrackingEntryPointActivity<CRMConversationActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour()
), SwipeBackAware {

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object {

        private const val ARG_PARAMS = "crm_chat_params"

        /** Интент CRM-диалога с параметрами [params]. */
        fun createIntent(context: Context, params: CRMChatParams): Intent =
            Intent(context, CRMConversationActivity::class.java).putExtra(ARG_PARAMS, params)
    }

    internal class ContentFactory : ActivityContentFactory<CRMConversationActivity> {

        @SuppressLint("CommitTransaction")
        override fun create(activity: CRMConversationActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // После пересоздания фрагмент уже восстановлен менеджером фрагментов.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
            // The cast throws if the intent has no such extra, so the activity must be started
            // with an intent built by createIntent.
            val params = activity.intent.getSerializableExtra(ARG_PARAMS) as CRMChatParams
            // replace targets parent.id, so the parent frame needs an id. The fragment is tagged
            // so the restore check above can find it.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(parent.id, CRMConversationFragment.newInstance(params), TAG)
                .commit()
        }

        private companion object {
            /**
             * The class simple name is shared by the restore check and by the add, so both must
             * keep using this one value.
             */
            val TAG: String = CRMConversationFragment::class.java.simpleName
        }
    }
}
