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
class TagAnchorHorizontalLocator(
    val anchorLocator: AnchorHorizontalLocator,
    val anchorTag: String,
    val parentTag: String? = null
) : HorizontalLocator(
    AnchorLocator(
        anchorLocator.alignment.toLocatorAlignment(),
        anchorLocator.boundsViewId,
        anchorLocator.force,
        anchorLocator.innerPosition,
        anchorLocator.offset,
        anchorLocator.anchorWatcher
    )
) {

    internal fun setWatcher(anchorWatcher: AnchorWatcher?) {
        // The previous watcher is disposed before it is replaced, so it stops observing once the
        // new one is set.
        anchorLocator.anchorWatcher?.dispose()
        // The watcher is stored on both locators because the parent AnchorLocator was built from
        // copied values and would otherwise keep the old one.
        anchorLocator.anchorWatcher = anchorWatcher
        (locator as AnchorLocator).anchorWatcher = anchorWatcher
    }
}
