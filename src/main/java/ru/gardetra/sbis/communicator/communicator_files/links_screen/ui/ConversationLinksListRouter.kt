package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import android.view.View
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinkOption
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Навигация экрана списка ссылок переписки.
 */
internal interface ConversationLinksListRouter : Router<Fragment> {

    /**
     * Показать меню ссылки у [anchor]; выбранный пункт приходит в [onOptionSelected].
     */
    fun showLinkMenu(
        anchor: View,
        isPinned: Boolean,
        fromMessage: Boolean,
        onOptionSelected: (ConversationLinkOption) -> Unit
    )
}
