/*
 * Shows an attachment list in a single-fragment screen with swipe-back enabled. The companion
 * builds the launch intent with the list config as an extra, and createFragment reads that config
 * back to create the fragment.
 */
package ru.gardetra.sbis.attachments.attachment_list

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity

class AttachmentListViewerActivity : AloneFragmentContainerActivity() {

    /**
     * Throws if the config extra is absent, so start this activity only with the companion's
     * intent.
     */
    override fun createFragment(): Fragment =
        AttachmentListViewerFragment.newInstance(
            intent.getParcelableExtra(LIST_COMPONENT_CONFIG_ARG_KEY)!!
        )

    override fun swipeBackEnabled(): Boolean = true

    override fun finish() {
        super.finish()
        // Runs after super.finish so that closing uses the right_out exit animation for this
        // screen.
        overridePendingTransition(
            ru.gardetra.sbis.design.R.anim.nothing,
            ru.gardetra.sbis.design.R.anim.right_out
        )
    }

    companion object : AttachmentListViewerIntentFactory {

        private const val LIST_COMPONENT_CONFIG_ARG_KEY = "list_component_config_arg_key"

        override fun newAttachmentListViewerIntent(context: Context, config: DefAttachmentListComponentConfig): Intent =
            Intent(context, AttachmentListViewerActivity::class.java)
                .apply {
                    // Starting an activity from a non-Activity context, such as the application
                    // context, requires NEW_TASK, or startActivity throws.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra(LIST_COMPONENT_CONFIG_ARG_KEY, config)
                }
    }
}
