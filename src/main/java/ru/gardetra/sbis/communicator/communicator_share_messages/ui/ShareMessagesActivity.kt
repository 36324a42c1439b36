/*
 * Hosts ShareMessagesFragment in a single container, building it from the ShareMessagesArgs
 * carried in the launch intent. The fragment is added only on first creation, and opening and
 * closing use fade transitions. Back presses go first to the first attached fragment if it
 * implements FragmentBackPress, and fall back to the default handling otherwise.
 * createShareMessagesActivityIntent is how the intent with the arguments is built.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CallSuper
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communicator.communicator_share_messages.R

/**
 * Activity, которая показывает фрагмент для поделиться сообщениями.
 */
class ShareMessagesActivity : AdjustResizeActivity() {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            ru.gardetra.sbis.design.R.anim.fade_in,
            ru.gardetra.sbis.design.R.anim.nothing
        )

        setContentView(R.layout.communicator_share_messages_activity)

        // On recreation the fragment manager restores the fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            showShareMessageFragment()
        }
    }

    override fun getContentViewId(): Int = R.id.communicator_share_messages_fragment_container

    @CallSuper
    override fun finish() {
        super.finish()
        // Set after super.finish() so the fade-out applies to this exit.
        overridePendingTransition(
            ru.gardetra.sbis.design.R.anim.nothing,
            ru.gardetra.sbis.design.R.anim.fade_out
        )
    }

    @CallSuper
    @Deprecated("Deprecated in Java")
    @Suppress("Deprecation")
    override fun onBackPressed() {
        // first() throws on an empty list, so this expects the share fragment to be attached
        // already.
        val fragment = supportFragmentManager.fragments.first()
        val isHandled = (fragment as? FragmentBackPress)?.onBackPressed() ?: false
        if (!isHandled) super.onBackPressed()
    }

    /**
     * Показать фрагмент для переноса сообщений.
     */
    private fun showShareMessageFragment() {
        // The !! and the cast require an intent built by createShareMessagesActivityIntent.
        val shareArgs = intent.getParcelableExtra<Parcelable>(SHARE_ARGS_KEY)!!
        val shareMessageFragment =
            ShareMessagesFragment.newInstance(shareArgs as ShareMessagesArgs)
        // Tags the fragment with its class's canonical name so it can be found by that tag.
        supportFragmentManager.beginTransaction().replace(
            R.id.communicator_share_messages_fragment_container,
            shareMessageFragment,
            shareMessageFragment.javaClass.canonicalName
        )
            .commit()
    }

    companion object {
        fun createShareMessagesActivityIntent(context: Context, args: ShareMessagesArgs): Intent =
            Intent(context, ShareMessagesActivity::class.java).apply {
                putExtra(SHARE_ARGS_KEY, args)
                // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // as there is no calling activity task to join.
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }
}

/**
 * Ключ аргументов общей шторки.
 */
private const val SHARE_ARGS_KEY = "SHARE_ARGS_KEY"
