/*
 * Reduces state by letting each Message compute the new State from the old one.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Реализация [Reducer] для [AchievementStore].
 */
@ExcludeFromCoverageGenerated
internal class AchievementReducer : Reducer<State, Message> {

    override fun State.reduce(msg: Message) = msg.reduce(oldState = this)
}
