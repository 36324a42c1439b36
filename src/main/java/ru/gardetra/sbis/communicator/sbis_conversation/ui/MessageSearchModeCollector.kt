/*
 * Reacts to a Boolean flow that switches the conversation screen into or out of message search,
 * reconfiguring the fragment on every value. True starts the search API from the presenter's
 * prepared search mode and wires the search views; false restores normal navigation. The back
 * click listener is replaced in both branches, so back either leaves search or leaves the screen.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector

internal class MessageSearchModeCollector(
    private val fragment: ConversationFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.apply {
                hideFastScrollDownButton(true)
                setSearchIsActive(true)
                messageSearchCoordinator.initThemeMessageSearchApi(presenter.prepareSearchMode())
                searchViewsDelegate?.run {
                    (this as? ConversationMessageSearchViewsDelegateImpl)?.run {
                        prepareViews()
                        subscribeToMessageSearchHelper(viewModel, presenter)
                    }
                }
                topNavigation?.run {
                    setBackClickListener { messageSearchCoordinator.deactivateSearchMode() }
                }
                searchViewsDelegate?.personSuggestView?.run {
                    // The list's bottom padding is set to match the suggest view's bottom padding.
                    fragment.setListViewBottomPadding(paddingBottom)
                }
            }
        } else {
            fragment.apply {
                setSearchIsActive(false)
                topNavigation?.run {
                    setBackClickListener {
                        hideKeyboard()
                        requireActivity().onBackPressed()
                    }
                    initToolbarClickListener(this)
                }
                presenter.checkActivityStatusForUpdate()
            }
        }
    }
}
