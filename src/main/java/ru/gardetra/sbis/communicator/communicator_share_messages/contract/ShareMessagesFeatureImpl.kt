/*
 * Hands the UI-side share screens to callers, building the activity intent and the fragment from
 * the same ShareMessagesArgs. Share targets reach it through ShareMessagesPlugin.featureImpl, then
 * copy the incoming intent's data and clipData onto the returned intent before starting it.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.ShareMessagesActivity
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.ShareMessagesFragment

/**
 * Внешний доступ к активити и фрагменту шаринга сообщений
 */
class ShareMessagesFeatureImpl : ShareMessagesFeature {

    /**
     * @see ShareMessagesProvider.getShareMessagesActivityIntent
     */
    override fun getShareMessagesActivityIntent(context: Context, args: ShareMessagesArgs): Intent {
        // The intent comes from the activity's own factory; data and clipData are left to the
        // caller.
        return ShareMessagesActivity.createShareMessagesActivityIntent(context, args)
    }

    /**
     * @see ShareMessagesProvider.getShareMessagesFragment
     */
    override fun getShareMessagesFragment(args: ShareMessagesArgs): Fragment {
        // Each call creates a new fragment instance from the given args.
        return ShareMessagesFragment.newInstance(args)
    }
}
