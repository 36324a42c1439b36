/*
 * Builds the document card component for an achievement screen, picking its starting mode from the
 * kind of open arguments. Viewing arguments take the mode from the view-mode provider, and
 * creation arguments take it from the create-mode provider. Both providers get the same converter
 * from the achievement model to RpDocument, and the component receives it too. The providers are
 * lazy, so only the one that matches the arguments is ever obtained.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config

import dagger.Lazy
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.mode.ViewModeProvider
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateModeProvider
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider

/**
 * Донастройщик для [DocCardComponent].
 */
@ExcludeFromCoverageGenerated
internal class DocumentConfigurator(
    private val openArgs: DocumentOpenArgs,
    private val rpDocumentExtractor: (AchievementDocument) -> RpDocument,
    private val viewModeProvider: Lazy<ViewModeProvider>,
    private val createModeProvider: Lazy<CreateModeProvider>,
) {
    /**
     * Метод для создания [DocCardComponent].
     * @param uiHost ui host экрана
     * @return Компонент документа
     */
    fun createComponent(uiHost: UIHost): DocCardComponent<AchievementDocument> {
        // The when has no else branch and must be exhaustive, so any new kind of open arguments
        // needs a branch here.
        val mode = when (openArgs) {
            is ViewingDocumentArgs -> viewModeProvider.get()
                .provideMode(openArgs, rpDocumentExtractor)

            is CreationDocumentArgs -> createModeProvider.get()
                .provideMode(openArgs, rpDocumentExtractor)
        }

        return DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = object : DocCardModeProvider<AchievementDocument> {
                // The mode is resolved once, before the component is built, so every call returns
                // that same instance.
                override suspend fun getDocCardMode(): DocCardMode<AchievementDocument> = mode
            },
            rpDocExtractor = rpDocumentExtractor,
        )
    }

}
