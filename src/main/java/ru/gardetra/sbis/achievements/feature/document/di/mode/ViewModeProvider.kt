/*
 * Builds the view-mode setup for the achievement document card from viewing arguments. One
 * interactor, made per call, backs the view mode. When editing is allowed, the same interactor
 * also backs the edit mode launched on the same screen, so both modes share its state and the same
 * employees extension.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode

import javax.inject.Inject
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions
import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.di.AchievmentsDocflowApiContainer
import ru.gardetra.sbis.achievements.feature.document.di.EmployeesExtensionFactory
import ru.gardetra.sbis.achievements.feature.document.di.mode.read.ViewingInteractorAssistedFactory
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.createEditModeExtensionFacades
import ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.createViewModeExtensionFacades
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType

@AchievementFragmentScope
internal class ViewModeProvider @Inject constructor(
    private val readUseCaseFactory: ViewingInteractorAssistedFactory,
    private val docflowApiContainer: AchievmentsDocflowApiContainer,
    private val extensions: AchievementExtensions,
    private val employeesExtensionFactory: EmployeesExtensionFactory,
) {

    fun provideMode(
        args: ViewingDocumentArgs,
        rpDocExtractor: (AchievementDocument) -> RpDocument,
    ): DocCardMode.View<AchievementDocument> {
        // The interactor is bound to the main extension's screen state. A new one is made on every
        // call, even though the provider itself is scoped to the fragment.
        val interactor = readUseCaseFactory.create(args, extensions.main.screenState)
        // Requests to load more employees go to the interactor's loadMoreEmployees, so employees
        // load through the same interactor that holds the document.
        val employeesExtension = employeesExtensionFactory.create(interactor::loadMoreEmployees)
        return DocCardMode.View(
            { interactor },
            { interactor },
            createViewModeExtensionFacades(
                docflowApiContainer,
                rpDocExtractor,
                extensions,
                employeesExtension,
                args
            ),
            if (args.hasEdit) {
                // Edit mode is built only when this launch lambda runs. It reuses the view's
                // interactor, extractor and employees extension, but its facades get only the
                // document type instead of the full arguments.
                DocCardEditModeLaunchType.OnSameScreen {
                    DocCardMode.Edit(
                        { interactor },
                        { interactor },
                        createEditModeExtensionFacades(
                            docflowApiContainer,
                            rpDocExtractor,
                            extensions,
                            employeesExtension,
                            args.docType,
                        ),
                    )
                }
            } else {
                // Without the edit flag no launch type is passed, so this view mode carries no way
                // to build an edit mode.
                null
            }
        )
    }
}
