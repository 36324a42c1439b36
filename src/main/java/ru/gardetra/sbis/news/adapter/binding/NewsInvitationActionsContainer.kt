/*
 * Binds invitation data to a text view and one or two action buttons. It switches between layouts
 * through UiUtils layout rules, depending on whether the data has a secondary button.
 */
package ru.gardetra.sbis.news.adapter.binding

import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding

/**
 * Контейнер с текстом и кнопками действий приглашения.
 */
internal class NewsInvitationActionsContainer(val binding: NewsInvitationActionsContainerBinding) {

    private val rejectButton
        get() = binding.newsInvitationRejectBtn

    private val acceptButton
        get() = binding.newsInvitationAcceptBtn

    private val textView
        get() = binding.newsInvitationText

    fun bind(data: InvitationData) {
        // Without data.button only the accept button is shown; the text is placed left of it and
        // baseline-aligned to it.
        if (data.button == null) {
            rejectButton.visibility = View.GONE
            UiUtils.setLeftOfRule(textView, acceptButton)
            UiUtils.setBaselineRule(acceptButton, null)
            UiUtils.setBaselineRule(textView, acceptButton)
        } else {
            // With a button the reject button shows data.buttonText, the text loses its anchors,
            // and the accept button is baseline-aligned to the reject button.
            rejectButton.visibility = View.VISIBLE
            rejectButton.title = SbisButtonTitle(data.buttonText)
            UiUtils.setLeftOfRule(textView, null)
            UiUtils.setBaselineRule(textView, null)
            UiUtils.setBaselineRule(acceptButton, rejectButton)
        }
        // The accept title is set in both cases.
        acceptButton.title = SbisButtonTitle(data.primaryButtonText)
    }
}
