/*
 * Pairs the executors that run before and after editing in creation mode, so they can be injected
 * together as one object.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import javax.inject.Inject

import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationAfterEditExecutor
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationBeforeEditExecutor

internal class CreationModeExecutors @Inject constructor(
    val afterEdit: CreationAfterEditExecutor,
    val beforeEdit: CreationBeforeEditExecutor
)
