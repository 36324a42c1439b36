/*
 * Reports a successful creation and finishes the card's after-edit step. It sends
 * `HandleSuccessCreation` to the intent handler, suspends once through the supplied step, then
 * returns success.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.create

import javax.inject.Inject

import kotlinx.coroutines.yield

import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.motivation_common.common.IntentHandler

/**
 * Исполнитель логики после создания документа
 *
 * @property intentHandler обработчик [BaseIntent]
 */
@AchievementFragmentScope
internal class CreationAfterEditExecutor(
    private val intentHandler: IntentHandler<BaseIntent>,
    private val yield: suspend () -> Unit,
) : DocCardAfterEditExecutor<AchievementDocument>() {

    /**
     * The injected constructor passes `kotlinx.coroutines.yield`. The primary constructor lets
     * callers supply a different suspend step.
     */
    @Inject
    constructor(intentHandler: IntentHandler<BaseIntent>) : this(intentHandler, { kotlinx.coroutines.yield() })

    override suspend fun executeAfterEdit(
        doc: AchievementDocument,
        needStartDocflow: Boolean
    ): Result<AchievementDocument> {
        intentHandler.accept(BaseIntent.HandleSuccessCreation)
        // Suspending here gives other coroutines a chance to run before this method returns.
        yield()
        // The success result carries no document.
        return Result.Success()
    }

    @ExcludeFromCoverageGenerated
    override fun bindUIHost(uiHost: UIHost) = Unit
}
