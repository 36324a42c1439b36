/*
 * Builds the legacy document card's attachment rules, details block and toolbar by overriding
 * hooks of CardInitialModeProvider. Two function-valued properties adjust attachments per model:
 * allowed actions come from the parent and are narrowed for report types, and the attachment menu
 * button is hidden for one type. createDetailsExtensionFacade creates a description extension
 * whose content factory calls createDetailsElements for each model to get an ordered list of row
 * factories. createToolbarConfig uses the open args to choose between a small title and a face
 * list.
 */
package ru.gardetra.sbis.document.card.legacy

import java.util.EnumSet
import java.util.UUID

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.CardInitialModeProvider
import ru.gardetra.sbis.document.card.details.Block2ItemFactory
import ru.gardetra.sbis.document.card.details.DeletionMarkItemFactory
import ru.gardetra.sbis.document.card.details.RegulationItemFactory
import ru.gardetra.sbis.document.card.legacy.details.Block4ItemFactory
import ru.gardetra.sbis.document.card.legacy.details.DescriptionItemFactory
import ru.gardetra.sbis.document.card.legacy.details.MoneyItemFactory
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescContent
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDividerElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Задает отличное от дефолтного поведение отображения общей информации на экране редактирования/просмотра документов.
 *
 * @property allowedActionsProvider задает запрет действий, связанных с вложениями, для отчетов
 * @property attachMenuBtnVisibilityProvider задает скрытие кнопки меню действий над прикрепленными файлами для требований ФНС
 *
 * **/
internal class DocumentLegacyInitialModeProvider(
    args: DocumentOpenArgs
) : CardInitialModeProvider(args) {

    /**
     * Takes the parent's action set and removes entries from that same set inside also. When the
     * type contains "Отчет" in any letter case, VIEW_REDACTIONS and VIEW_ACCESS_RIGHTS are
     * removed; other types get the parent's result unchanged.
     */
    override val allowedActionsProvider: (TaskCardFullModel) -> EnumSet<AttachmentActionType> = { model ->
        super.allowedActionsProvider(model).also { actionSet ->
            if (model.rpDoc.doc.type.contains("Отчет", ignoreCase = true)) {
                actionSet.remove(AttachmentActionType.VIEW_REDACTIONS)
                actionSet.remove(AttachmentActionType.VIEW_ACCESS_RIGHTS)
            }
        }
    }

    /**
     * Only an exact, case-sensitive match on "RequirementFNS" hides the button, whatever the state
     * is; every other type defers to the parent.
     */
    override val attachMenuBtnVisibilityProvider: AttachMenuBtnVisibilityProvider<TaskCardFullModel> =
        AttachMenuBtnVisibilityProvider { model, state ->
            if (model.rpDoc.doc.type == "RequirementFNS") {
                false
            } else {
                // Must name super explicitly, because calling this property's own provider here
                // would recurse into this lambda.
                super.attachMenuBtnVisibilityProvider.isAttachMenuBtnVisible(model, state)
            }
        }

    /**
     * Builds the details rows from top to bottom. The first rows depend on whether there is a
     * responsible person who is not a header face and whether a term is set, and each of the four
     * resulting layouts places the deletion mark exactly once. Example: responsible, not a header
     * face, with a term gives a row with the mark alone, then term, divider, responsible; no
     * responsible and no term gives only a row with the mark alone.
     */
    private fun createDetailsElements(
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        activeEventIdProvider: (TaskCardFullModel, RpDocument) -> UUID?,
        model: TaskCardFullModel
    ): List<DescRow.Factory<TaskCardFullModel>> {
        val rows = mutableListOf<DescRow.Factory<TaskCardFullModel>>()
        val doc = model.rpDoc
        val docProperty = doc.doc
        val receipt = docProperty.term
        val responsible = doc.responsibleFace

        // isStatusAdded records that the deletion mark is placed; isDeletionMarkAdded records that
        // the responsible row was built, which skips the term row below.
        var isDeletionMarkAdded = false
        var isStatusAdded = false

        if (responsible != null) {
            // A responsible person who is also in headerFaces is not shown here, so control falls
            // through to the term-only branch.
            val isSigner = model.headerFaces.any { it.uuid == responsible.uuid }
            if (!isSigner) {
                // With a term, the mark gets its own row above the responsible row, so the block
                // below does not add it again.
                if (receipt != null) {
                    isStatusAdded = true
                    rows += object : DescRow.Factory<TaskCardFullModel> {
                        override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> {
                            return listOf(DeletionMarkItemFactory(rpDocExtractor))
                        }
                    }
                }

                val factories = mutableListOf<DescElement.Factory<TaskCardFullModel>>()

                // Reached only when there is no term, so the mark leads the responsible row.
                if (!isStatusAdded) {
                    isStatusAdded = true
                    factories += DeletionMarkItemFactory(rpDocExtractor)
                    factories += DescDividerElement.Factory(
                        DescDividerElement.Config(R.attr.offset_m),
                    )
                }
                // The term element is added here whether or not a term is set.
                factories += DefDescElementFactory.createTermElementFactory(rpDocExtractor)
                factories += DescDividerElement.Factory(
                    DescDividerElement.Config(R.attr.offset_m),
                )
                factories += DefDescElementFactory.createResponsibleElementFactory(rpDocExtractor)

                rows += DescRow.Factory.create(
                    factories,
                    DescRow.Alignment.End()
                )
                isDeletionMarkAdded = true
            }
        }

        // Runs when there is no responsible person or that person is a header face; only the
        // responsible branch sets isStatusAdded before this point.
        if (!isDeletionMarkAdded) {
            if (receipt != null) {
                val factories = mutableListOf<DescElement.Factory<TaskCardFullModel>>()
                factories += DefDescElementFactory.createTermElementFactory(rpDocExtractor)

                if (!isStatusAdded) {
                    factories += DescDividerElement.Factory(
                        DescDividerElement.Config(R.attr.offset_m),
                    )
                    factories += DeletionMarkItemFactory(rpDocExtractor)
                }

                // Unlike the responsible row, this row also uses baseline vertical alignment.
                rows += DescRow.Factory.create(
                    factories,
                    DescRow.Alignment.End(),
                    DescRow.VerticalAlignment.Baseline()
                )
                isStatusAdded = true
            }
        }

        // Covers the remaining layout, with no term and no eligible responsible person, so the
        // mark still gets a row.
        if (!isStatusAdded) {
            rows += object : DescRow.Factory<TaskCardFullModel> {
                override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> {
                    return listOf(DeletionMarkItemFactory(rpDocExtractor))
                }
            }
        }

        // A row with the same four items for every model, separated by offset_m dividers; only
        // RegulationItemFactory takes no extractor.
        val elementFactories = listOf(
            RegulationItemFactory(),
            DescDividerElement.Factory(
                DescDividerElement.Config(R.attr.offset_m),
            ),
            DefDescElementFactory.createStateElementFactory(rpDocExtractor),
            DescDividerElement.Factory(
                DescDividerElement.Config(R.attr.offset_m),
            ),
            DefDescElementFactory.createFlagsElementFactory(rpDocExtractor),
            DescDividerElement.Factory(
                DescDividerElement.Config(R.attr.offset_m),
            ),
            DefDescElementFactory.createDateElementFactory(rpDocExtractor)
        )

        rows += DescRow.Factory.create(
            elementFactories,
            DescRow.Alignment.End(),
            DescRow.VerticalAlignment.Baseline()
        )
        // This is the only use of activeEventIdProvider in this method.
        rows += object : DescRow.Factory<TaskCardFullModel> {
            override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> {
                return listOf(
                    DefDescElementFactory.createCommentElementFactory(rpDocExtractor, activeEventIdProvider)
                )
            }
        }
        // Block2, money, description and Block4 rows follow in this order for every model. The
        // anonymous factories ignore their model argument.
        rows += object : DescRow.Factory<TaskCardFullModel> {
            override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> {
                return listOf(Block2ItemFactory(rpDocExtractor))
            }
        }

        rows += DescRow.Factory.create(
            listOf(
                MoneyItemFactory(rpDocExtractor),
            ),
            DescRow.Alignment.End(),
        )

        rows += object : DescRow.Factory<TaskCardFullModel> {
            override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> {
                return listOf(
                    DescriptionItemFactory(rpDocExtractor),
                )
            }
        }
        rows += object : DescRow.Factory<TaskCardFullModel> {
            override fun createElementFactories(model: TaskCardFullModel): List<DescElement.Factory<TaskCardFullModel>> {
                return listOf(
                    Block4ItemFactory(rpDocExtractor),
                )
            }
        }

        return rows
    }

    /**
     * Each call of the content factory rebuilds the rows from the given model.
     */
    override fun createDetailsExtensionFacade(
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        activeEventIdProvider: (TaskCardFullModel, RpDocument) -> UUID?
    ): DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>> {
        return DocCardExtensionFacade(
            DescDocCardExtension.Config<TaskCardFullModel>(
                descContentFactory = DescContent.Factory { model ->
                    createDetailsElements(rpDocExtractor, activeEventIdProvider, model)
                }
            ),
            null,
            extensionFactory = { _, config -> DescDocCardExtension(config) }
        )
    }

    /**
     * The variant is chosen once from args.ids.type when the config is built, not per model, and
     * both variants share onToolbarContentClickHandler.
     */
    override fun createToolbarConfig(
        args: DocumentOpenArgs,
        allFacesCountProvider: ((TaskCardFullModel) -> Int)?
    ): EdoExtensions.Config.Toolbar<TaskCardFullModel> {
        return EdoExtensions.Config.Toolbar(
            content = if (args.ids.type == "RequirementFNS") {
                // Shows the short name of the first header face, or an empty string when there are
                // no header faces.
                DefDocCardToolbarExtension.Content.CustomSmallTitle(
                    valueProvider = {
                        PlatformSbisString.Value(it.headerFaces.firstOrNull()?.shortName ?: "").let(
                            SbisTopNavigationContent::SmallTitle
                        )
                    },
                    clickHandler = onToolbarContentClickHandler
                )
            } else {
                // When no count provider is given, the total count is always 0.
                DefDocCardToolbarExtension.Content.FaceList(
                    valueProvider = { it.headerFaces },
                    allCountProvider = allFacesCountProvider ?: { 0 },
                    clickHandler = onToolbarContentClickHandler
                )
            }
        )
    }
}
