package ru.gardetra.sbis.design.theme.runtime

/** Любая сущность, которая меняет свой внешний вид в зависимости от темы. */
interface ThemedEntity {
    /** Обновить внешний вид сообразно [ThemeModel]. */
    fun updateAppearance(themeModel: ThemeModel?)
}
