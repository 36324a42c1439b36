package ru.gardetra.sbis.design.container.locator.watcher

/**
 * Якорь, состоящий из нескольких областей: при затемнении фона под контейнером не затемняются
 * именно они, а не весь прямоугольник якоря.
 */
interface AnchorWithManyAreas {

    /**
     * Области якоря в его собственных координатах.
     */
    fun getAreas(): List<Area>
}
