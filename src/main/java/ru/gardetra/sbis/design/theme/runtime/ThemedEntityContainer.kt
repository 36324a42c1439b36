package ru.gardetra.sbis.design.theme.runtime

/** Контейнер который отображает модель рантайм темы. */
interface ThemedEntityContainer {
    /** Задать модель для контейнера с темой */
    fun setModel(model: ThemedEntityContainerModel?)
}
