/*
 * Builds the encryption participants screen. It inflates the shared attachments container layout
 * into the given frame, then sets up the top toolbar with a small title and a close button that
 * finishes the hosting activity.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Layout для экрана участников шифрования.
 */
private object EncryptionParticipantsLayout : (LayoutInflater, FrameLayout) -> View {
    override fun invoke(inflater: LayoutInflater, layout: FrameLayout): View {
        // Because attachToRoot is true, inflate returns the root, so containerView is the passed
        // layout itself; the toolbar is still found because findViewById searches descendants.
        val containerView = inflater.inflate(
            R.layout.attachments_default_fragment_container_activity,
            layout,
            true
        )

        containerView.findViewById<SbisTopNavigationView>(R.id.attachments_toolbar)
            .apply {
                content =
                    SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.attachments_encryption_participants_title))
                // backBtn is nullable, so the icon swap and the click handler are both skipped
                // when the toolbar has no back button view.
                backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
                backBtn?.setOnClickListener { getActivity(context).finish() }
                showBackButton = true
            }

        return containerView
    }
}
