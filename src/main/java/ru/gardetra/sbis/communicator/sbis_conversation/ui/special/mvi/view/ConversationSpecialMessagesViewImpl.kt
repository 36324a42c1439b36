/*
 * Shows the pinned-messages screen of a conversation and turns a press of its unpin-all button
 * into a view event. Construction reads the scenario once to set the list's jump target, the
 * background, the top navigation title and theme, and the button's visibility and theme. After
 * that, the renderer keeps the title and the button's visibility in step with each Model, touching
 * the views only for fields whose values changed. Clicks go out through dispatch to whatever
 * listens to this MVI view's events.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view

import android.content.Context

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationSpecialMessagesFragmentBinding
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

internal class ConversationSpecialMessagesViewImpl(
    binding: CommunicatorSbisConversationSpecialMessagesFragmentBinding,
    private val scenario: ConversationSpecialMessagesScenario,
    private val listComponentImpl: ConversationPinnedMessagesListComponentImpl
) : BaseMviView<ConversationSpecialMessagesView.Model, ConversationSpecialMessagesView.Event>(),
    ConversationSpecialMessagesView {

    /**
     * Each nested diff compares its selected field with the previous model and runs its block on
     * the first render and then only when that field changed.
     */
    override val renderer: ViewRenderer<ConversationSpecialMessagesView.Model> = diff {
        diff(get = { it.pinnedMessagesCount }) { number ->
            binding.conversationPinnedMessagesTopNavigation.content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(binding.root.context.prepareTitle(number))
            )
        }

        diff(get = { it.canUnpinMessages }) { canUnpinMessages ->
            binding.conversationPinnedMessagesButton.isVisible = canUnpinMessages
        }
    }

    init {
        // The initial state comes from the scenario, read as a pinned-messages scenario, not from
        // a Model, so the screen is filled before the first render.
        with(scenario as ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario) {
            with(binding) {
                conversationPinnedMessagesList.apply {
                    // Scroll to the last pinned message when the list is reset
                    val lastIndex = pinnedMessagesCount - 1
                    listComponentImpl.scrollManager.requestJumpOnUpdate(
                        ScrollManager.JumpRequest(
                            jumpPolicy = ScrollManager.JumpPolicy.ON_RESET,
                            positionProvider = { lastIndex }
                        )
                    )
                }
                val background = themeModel?.list?.background?.let {
                    SabyBackgroundDrawable.LayerBuilder(
                        context = conversationPinnedMessagesList.context,
                        model = it
                    ).build()
                }
                root.background = background
                // Without a themed list background, the null set just above is replaced by the
                // default background color.
                if (background == null) {
                    root.setBackgroundColor(BackgroundColor.DEFAULT.getColor(conversationPinnedMessagesList.context))
                }
                with(conversationPinnedMessagesTopNavigation) {
                    content = SbisTopNavigationContent.SmallTitle(
                        title = PlatformSbisString.Value(context.prepareTitle(pinnedMessagesCount))
                    )
                    // The top navigation is a themed container: it takes the header model itself.
                    setModel(themeModel?.header)
                }
                conversationPinnedMessagesButton.apply {
                    isVisible = canUnpinMessage
                    setOnClickListener { dispatch(ConversationSpecialMessagesView.Event.UnpinAllClick) }
                    setZenTheme(themeModel?.list?.theme?.zen)
                }
            }
        }
    }

    /**
     * The count is passed twice: once to choose the plural form and once as the format argument,
     * so 3 picks the plural form with 3 filled in.
     */
    private fun Context.prepareTitle(messageCount: Int) = resources.getQuantityString(
        R.plurals.communicator_pinned_message_title,
        messageCount,
        messageCount
    )
}
