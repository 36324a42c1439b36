/*
 * Builds the create-mode extension setup for the achievement document card. getCreateConfigs
 * configures the standard EDO extensions for create mode. It passes null for importance, web link,
 * timeline, state button and message panel. It shows one collapsed additional field plus empty
 * groups, and uses an attach-menu visibility provider that returns false for every input.
 * getCreateModeExtensionFacades passes those configs to EdoExtensions.create and adds facades that
 * wrap the achievement-specific extensions. All of this happens inside a lazy block, so nothing is
 * built until the value is first read. The attachments' start signal comes from extensions.main,
 * so the main extension can trigger attaching.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.flow.SharedFlow

import ru.gardetra.sbis.achievements.feature.document.di.AchievementExtensions
import ru.gardetra.sbis.achievements.feature.document.di.AchievmentsDocflowApiContainer
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsExtension
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentHeaderOptions
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

/**
 * Метод, возвращающий список конфигов для [EdoExtensions] для Create-мода
 */
@Suppress("LongMethod")
@VisibleForTesting
fun getCreateConfigs(
    docType: AchievementsType,
    startAttachProcessSignal: SharedFlow<Unit>
): EdoExtensions.Configs<AchievementDocument> = EdoExtensions.Configs(
    toolbar = createToolbarConfig(docType),
    importance = null,
    webLink = null,
    linkedDocs = EdoExtensions.Config.LinkedDocs(),
    additionalFields = EdoExtensions.Config.AdditionalFields(
        collapsedFieldsCount = 1,
        showEmptyGroups = true
    ),
    attachments = EdoExtensions.Config.Attachments(
        headerOptions = AttachmentHeaderOptions.Spoiler(),
        attachMenuBtnVisibilityProvider = AttachMenuBtnVisibilityProvider<AchievementDocument> { _, _ -> false },
        startAttachProcessSignal = startAttachProcessSignal
    ),
    timeline = null,
    stateButton = null,
    messagePanel = null
)

/**
 * Возвращает ленивые [DocCardMode.Create.ExtensionFacades] для CreateMode
 *
 * @param docflowApiContainer - компонент, предоставляющий доступ к Edo-функциональности
 * @param rpDocExtractor - экстрактор ресурсного документа
 * @param extensions - фасад для расширений
 * @param recipientsExtension - расширение для поля "получатели"
 * @param docType - тип шаблона.
 */
@Suppress("UPPER_BOUND_VIOLATED")
@ExcludeFromCoverageGenerated
internal fun getCreateModeExtensionFacades(
    docflowApiContainer: AchievmentsDocflowApiContainer,
    rpDocExtractor: (AchievementDocument) -> RpDocument,
    extensions: AchievementExtensions,
    recipientsExtension: RecipientsExtension,
    docType: AchievementsType
): Lazy<DocCardMode.Create.ExtensionFacades<AchievementDocument>> =
    lazy {
        // Star projections let facades with different type arguments share one list. The standard
        // EDO facades go in first, followed by the achievement-specific ones, in the order added
        // below.
        val extensionFacades =
            mutableListOf<DocCardExtensionFacade<AchievementDocument, *, *>>()

        // Runs once, on the first read of the Lazy value; later reads reuse this result.
        // getCreateConfigs, and through it createToolbarConfig, are called at that moment and not
        // when the Lazy is created.
        val edoExtensions =
            EdoExtensions.create(
                apiProvider = docflowApiContainer,
                rpDocExtractor = rpDocExtractor,
                configs = getCreateConfigs(docType, extensions.main.startAttachProcessSignal)
            )

        // The toolbar and message panel facades are not taken from this list; they are passed to
        // their own slots in the returned ExtensionFacades.
        extensionFacades.addAll(edoExtensions.otherFacades)
        // Each facade is registered under the extension's class, and its factory ignores both
        // arguments. It returns the instance already held in extensions, so every call yields the
        // same object.
        extensionFacades.add(
            DocCardExtensionFacade(Unit, MainExtension::class.java, null) { _, _ -> extensions.main }
        )
        // Header extension, wrapped the same way as the main one.
        extensionFacades.add(
            DocCardExtensionFacade(Unit, HeaderExtension::class.java, null) { _, _ -> extensions.header }
        )
        // Comment field extension, wrapped the same way.
        extensionFacades.add(
            DocCardExtensionFacade(Unit, CommentFieldExtension::class.java, null) { _, _ -> extensions.comment }
        )
        // Body extension, wrapped the same way.
        extensionFacades.add(
            DocCardExtensionFacade(Unit, BodyExtension::class.java, null) { _, _ -> extensions.body }
        )
        // The recipients extension comes in as its own parameter instead of from extensions, but
        // it is wrapped the same way.
        extensionFacades.add(
            DocCardExtensionFacade(Unit, RecipientsExtension::class.java, null) { _, _ -> recipientsExtension }
        )

        // Combines the EDO-built toolbar and message panel facades with the merged list under
        // other.
        return@lazy DocCardMode.Create.ExtensionFacades(
            toolbar = edoExtensions.toolbarExtensionFacade,
            messagePanel = edoExtensions.messagePanelExtensionFacade,
            other = extensionFacades
        )
    }
