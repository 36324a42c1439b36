package ru.gardetra.sbis.design.container.locator.watcher

/**
 * Элемент списка с постоянным идентификатором: якорь в таком элементе находится заново,
 * если список переиспользовал его view.
 */
interface ItemIdProvider {

    /** Идентификатор элемента. */
    val id: String
}
