/*
 * Builds the creation-mode setup for the achievement card. A creation interactor serves both
 * interactor slots of the mode; it is made from the creation arguments and runs in the store's
 * coroutine scope. Extension facades and lazily built executor lists hook into the steps before
 * and after editing.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode.create

import javax.inject.Inject
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions
import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.di.AchievmentsDocflowApiContainer
import ru.gardetra.sbis.achievements.feature.document.di.CreationModeExecutors
import ru.gardetra.sbis.achievements.feature.document.di.EmployeesExtensionFactory
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractorArgs
import ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.getCreateModeExtensionFacades
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.DocCardStartPassageLauncherFactory
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor

@AchievementFragmentScope
internal class CreateModeProvider @Inject constructor(
    private val createUseCaseAssistedFactory: CreateUseCaseAssistedFactory,
    private val docflowApiContainer: AchievmentsDocflowApiContainer,
    private val extensions: AchievementExtensions,
    private val employeesExtensionFactory: EmployeesExtensionFactory,
    private val executors: CreationModeExecutors,
    private val store: AchievementStore,
) {

    fun provideMode(
        args: CreationDocumentArgs,
        rpDocExtractor: (AchievementDocument) -> RpDocument,
    ): DocCardMode.Create<AchievementDocument> {
        // Only the achievement id, recipient UUID and base document reach the interactor; the
        // document type goes to the facades instead. Passing store.scope runs the interactor's
        // coroutines in the store's scope, not in a scope of its own.
        val interactor = createUseCaseAssistedFactory.create(
            CreationInteractorArgs(
                args.achievementId,
                args.recipientUUID,
                args.baseDoc,
            ),
            store.scope,
        )
        // The employees extension here gets an empty load-more callback, unlike view mode, so its
        // requests for more employees do nothing.
        return DocCardMode.Create(
            { interactor },
            { interactor },
            getCreateModeExtensionFacades(
                docflowApiContainer,
                rpDocExtractor,
                extensions,
                employeesExtensionFactory.create { },
                args.docType,
            ),
            lazy {
                // Both executor lists are wrapped in lazy, so they are built only on first access.
                // Each factory reads executors.beforeEdit or executors.afterEdit when it is
                // invoked.
                listOf(
                    DocCardBeforeEditExecutor.Factory<AchievementDocument> { executors.beforeEdit }
                )
            },
            lazy {
                // The passage launcher is listed before the shared after-edit executor. Its
                // extractor maps a null document to null instead of calling rpDocExtractor.
                listOf<DocCardAfterEditExecutor.Factory<AchievementDocument>>(
                    DocCardStartPassageLauncherFactory<AchievementDocument>(docflowApiContainer) { doc -> doc?.let(rpDocExtractor) },
                    DocCardAfterEditExecutor.Factory { executors.afterEdit },
                )
            },
        )
    }
}
