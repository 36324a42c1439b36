/*
 * Hosts the encryption participants fragment inside a custom layout with a toolbar. newIntent
 * stores the attachment id in the intent, and createFragment reads it back under the same key and
 * passes it to the fragment. If the id is missing, createFragment throws IllegalStateException.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Экран списка участников шифрования.
 */
class EncryptionParticipantsActivity : AloneFragmentContainerActivity() {

    companion object {

        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"

        /**
         * Возвращает intent для перехода на экран списка участников шифрования.
         *
         * @param context нативный контекст.
         * @param attachmentId идентификатор вложения, участники шифрования которого отображаются.
         */
        fun newIntent(context: Context, attachmentId: AttachmentId): Intent {
            val intent = Intent(context, EncryptionParticipantsActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, which matches the
            // getParcelableExtra call in createFragment.
            return intent.putExtra(ATTACHMENT_ID_ARG, attachmentId as Parcelable)
        }
    }

    override fun isCustomLayout(): Boolean = true

    override fun getCustomFragmentContainerId(): Int = R.id.attachments_content_container

    override fun getCustomLayoutRes(): Int = R.layout.attachments_default_fragment_container_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.attachments_toolbar)!!
        toolbar.leftText.text = getString(R.string.attachments_encryption_participants_title)
        // Tapping the left panel goes through the overridden finish, so the closing animation set
        // there applies to this exit too.
        toolbar.leftPanel.setOnClickListener { finish() }
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun finish() {
        super.finish()
        // Calling overridePendingTransition right after finish sets the enter and exit animations
        // for this close.
        overridePendingTransition(
            ru.gardetra.sbis.design.R.anim.nothing,
            ru.gardetra.sbis.design.R.anim.slide_out_from_top_animation
        )
    }

    override fun createFragment(): Fragment {
        val args = intent.getParcelableExtra<AttachmentId>(ATTACHMENT_ID_ARG)
            ?: throw IllegalStateException("Required value was null.")
        return EncryptionParticipantsFragment.newInstance(args)
    }
}
