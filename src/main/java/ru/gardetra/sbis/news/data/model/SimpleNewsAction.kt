/*
 * Wraps a single ActionOnNews as a NewsAction that reports it unchanged.
 */
package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.ActionOnNews

data class SimpleNewsAction(
    private val action: ActionOnNews
) : NewsAction() {

    override val controllerAction: ActionOnNews get() = action
}
