/*
 * Wraps a FeedButton as a NewsAction, reading its action and name straight from the button on each
 * access.
 */
package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.FeedButton

/**
 * Действие из FeedButton
 */
data class FeedButtonAction(
    private val button: FeedButton
) : NewsAction() {

    override val controllerAction: ActionOnNews get() = button.action

    val name: String
        get() = button.name
}
