package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Выполняет [block] на главном потоке. Если корутина уже работает в главном потоке,
 * блок выполнится сразу же.
 */
internal suspend fun runOnMainThread(block: () -> Unit) = withContext(Dispatchers.Main.immediate) { block.invoke() }
