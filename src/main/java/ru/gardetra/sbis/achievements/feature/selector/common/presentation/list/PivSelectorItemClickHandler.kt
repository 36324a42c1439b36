/*
 * Takes the store Intent that a list cell's click sends, such as opening a folder.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.list

import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent

internal interface PivSelectorItemClickHandler {
    fun accept(intent: Intent)
}
