/*
 * Hosts one SignatureListFragment, built from the attachment UUID and name that newIntent places
 * in the intent extras. The extras are read lazily when createFragment runs, so the activity must
 * be launched with newIntent. onCreate sets up the toolbar title and back action, and finish adds
 * a slide-out exit animation.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Основной Activity для списка подписей.
 */
internal class SignatureListActivity : AloneFragmentContainerActivity() {

    /**
     * Reads the extra on each access; if it is absent, the non-null cast of null throws.
     */
    private val attachmentDiskRedactionUuid: UUID
        get() = intent.getSerializableExtra(ATTACHMENT_DISK_REDACTION_UUID_ARG) as UUID

    /**
     * checkNotNull throws IllegalStateException when the name extra is missing.
     */
    private val boName: String
        get() = checkNotNull(intent.getStringExtra(BL_OBJECT_NAME_ARG))

    override fun createFragment(): Fragment {
        return SignatureListFragment.newInstance(SignatureListArgs(attachmentDiskRedactionUuid, boName))
    }

    override fun getCustomLayoutRes(): Int {
        return R.layout.attachments_default_fragment_container_activity
    }

    override fun isCustomLayout(): Boolean {
        return true
    }

    override fun getCustomFragmentContainerId(): Int {
        return R.id.attachments_content_container
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The custom layout must contain this toolbar id, or requireViewById throws.
        requireViewById<Toolbar>(R.id.attachments_toolbar)
                .apply {
                    leftText.text = getString(R.string.attachments_signatures_title)
                    // Closes through the overridden finish, so the exit animation also plays here.
                    leftPanel.setOnClickListener { finish() }
                }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish: the screen below stays still while this one slides out to the
        // right.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * These keys are shared by newIntent and the property getters above.
         */
        private const val ATTACHMENT_DISK_REDACTION_UUID_ARG = "attachment_disk_redaction_uuid_arg"
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"

        /**
         * Получить интент для открытия [SignatureListActivity].
         * @param context контекст приложения
         * @param attachmentDiskRedactionUuid UUID
         * @param boName Имя BL объекта
         */
        fun newIntent(context: Context,
                      attachmentDiskRedactionUuid: UUID,
                      boName: String): Intent {
            return Intent(context, SignatureListActivity::class.java)
                    .putExtra(ATTACHMENT_DISK_REDACTION_UUID_ARG, attachmentDiskRedactionUuid)
                    .putExtra(BL_OBJECT_NAME_ARG, boName)
        }
    }
}
