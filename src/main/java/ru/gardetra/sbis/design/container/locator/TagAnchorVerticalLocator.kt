package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Указание якоря [anchorTag] и родителя [parentTag],
 * в координатах которого определяется обрезание по краям
 *
 * @property anchorLocator локатор якоря
 * @property anchorTag тэг якоря
 * @property parentTag тэг родителя
 */
@Parcelize
class TagAnchorVerticalLocator(
    val anchorLocator: AnchorVerticalLocator,
    val anchorTag: String,
    val parentTag: String? = null
) : VerticalLocator(anchorLocator.locator) {

    internal fun setWatcher(anchorWatcher: AnchorWatcher?) {
        anchorLocator.anchorWatcher?.dispose()
        anchorLocator.anchorWatcher = anchorWatcher
    }
}
