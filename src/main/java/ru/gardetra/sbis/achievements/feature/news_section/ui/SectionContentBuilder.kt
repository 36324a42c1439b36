/*
 * Turns an achievement document model into a single list cell that holds a plain section of items.
 * createContent always puts the document header first. It then picks one of three body layouts by
 * recipient count: none, exactly one, or several. Each body adds an attachments block only when
 * model.attachmentsCount is above zero. With several recipients, model.recipientsIsExpanded
 * decides between a preview of at most 10 recipients plus a remaining count, and the full loaded
 * list plus a load-more item. Callbacks from SectionContentActions are handed to the items, so
 * clicks only invoke them and change no state here.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtensionState
import ru.gardetra.sbis.achievements.feature.document.ui.cells.Padding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more.createLoadMoreItem
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.toCellProvider
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.RecipientCellProvider
import ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header.createRecipientsListHeaderModel
import ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header.RecipientsListHeaderVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory
import ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope
import ru.gardetra.sbis.achievements.feature.news_section.ui.attachments.AttachmentsItem
import ru.gardetra.sbis.achievements.feature.news_section.ui.attachments.AttachmentsModel
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

/**
 * Holds only injected factories and holds no mutable state, so each createContent result depends
 * only on its arguments and whatever the factories return.
 */
@AchievementSectionScope
internal class SectionContentBuilder @Inject constructor(
    private val headerFactory: HeaderFactory,
    private val bodyFactory: BodyFactory,
    private val recipientsFactory: RecipientsFactory,
    private val resourceProvider: ResourceProvider
) {
    fun createContent(
        model: Model,
        viewer: AttachmentCardListViewer,
        actions: SectionContentActions
    ) : List<UniversalBindingItem> {
        // Without a document the section is dropped entirely, including the header.
        val document = model.document ?: return emptyList()
        val list: List<Item<*, *>> = buildList {
            addAll(createHeader(document))
            addAll(
                if (!document.hasRecipients()) createBodyForNoEmployees(model, viewer, actions.openCloseAttachments)
                else {
                    if (document.hasOnlyOneRecipient()) {
                        // first() throws on an empty list, so this branch relies on
                        // hasOnlyOneRecipient implying one loaded recipient; if toCellProvider
                        // gives null, the body is empty and only the header remains.
                        document.alreadyLoadedRecipients.first().toCellProvider()?.let {
                            createBodyForOneRecipient(model, viewer, it, actions.openCloseAttachments)
                        } ?: emptyList()
                    } else createBodyForListRecipients(model, document, viewer, actions)
                }
            )
        }
        // The section has no top margin, dividers or background, so only the items themselves
        // draw.
        val plateContent = Plain(
            list,
            options = SectionOptions(
                hasTopMargin = false,
                hasDividers = false,
                hasBackground = false
            )
        )
        // All header and body items go into one section cell, so the caller always gets a
        // one-element list here.
        return mutableListOf(AchievementSectionCell(plateContent))
    }

    /**
     * The title is the localized label plus the count in parentheses, e.g. attachmentsCount 3
     * gives "<label> (3)"; expansion state comes from the model, and padding differs per body
     * layout.
     */
    private fun createAttachmentsItem(
        model: Model,
        viewer: AttachmentCardListViewer,
        padding: Padding,
        openCloseCommand: () -> Unit
    ) = AttachmentsItem(
        AttachmentsModel(
            title = "${resourceProvider.getString(R.string.achievements_cell_attachments_title)} (${model.attachmentsCount})",
            viewer = viewer,
            blockIsExpanded = model.attachmentsIsExpanded,
            padding = padding,
            openCloseCommand = openCloseCommand
        )
    )

    /**
     * For several recipients the order is comment block, optional attachments (top offset only),
     * clickable recipients header, then the preview or expanded recipients.
     */
    private fun createBodyForListRecipients(
        model: Model,
        document: AchievementDocument,
        viewer: AttachmentCardListViewer,
        actions: SectionContentActions
    ): List<Item<*, *>> {
        return buildList {
            addAll(bodyFactory.createShowNoEmployees(document.comment))
            if (model.attachmentsCount > 0) {
                add(createAttachmentsItem(
                    model = model,
                    viewer = viewer,
                    padding = Padding(top = DesignR.attr.offset_l),
                    openCloseCommand = actions.openCloseAttachments
                ))
            }

            // The header takes its data from document.values and shows an arrow that reflects the
            // current expansion state.
            val recipientsListHeaderModel = createRecipientsListHeaderModel(
                document.values,
                arrowIsVisible = true,
                isExpanded = model.recipientsIsExpanded
            )

            // Clicking the header calls the same openCloseEmployees callback as the preview's
            // click action, so both toggle the same state.
            val itemHelperForRecipientsListHeader = RecipientsListHeaderVHHelper(actions.openCloseEmployees)

            val additionOptionsForHeader = Options(
                isHeader = true
            )
            // The header model is both the data and the comparable, so the list compares this item
            // through that model.
            add(Item(
                data = recipientsListHeaderModel,
                viewHolderHelper = itemHelperForRecipientsListHeader,
                comparable = recipientsListHeaderModel,
                options = additionOptionsForHeader
            ))
            // The preview count uses the document's total recipient amount, not just the loaded
            // ones, so unloaded recipients are still counted.
            addAll(
                if (model.recipientsIsExpanded) createExpandedRecipientsList(model, document, actions.openCloseEmployeeComment, actions.loadMoreEmployees)
                else createPreviewRecipientsList(document.alreadyLoadedRecipients, document.totalRecipientsAmount.toInt(), actions.openCloseEmployees)
            )
        }
    }
    /**
     * For one recipient the comment, fund and recipient cell come from bodyFactory with the fund
     * hidden; attachments get an extra-large top and large bottom offset.
     */
    private fun createBodyForOneRecipient(
        model: Model,
        viewer: AttachmentCardListViewer,
        recipientCellProvider: RecipientCellProvider,
        openCloseAttachments: () -> Unit
    ): List<Item<*, *>> = buildList {
        // The document is read from the model again; createContent has already checked it for
        // null, so from there this block always runs.
        model.document?.let { document ->
            addAll(
                bodyFactory.createShowBodyForOneRecipient(
                    commentInfo = document.comment,
                    fund = document.fund,
                    kindId = document.kindId,
                    needShowFundInShow = false,
                    recipientFactory = recipientCellProvider
                )
            )
            if (model.attachmentsCount > 0) {
                add(
                    createAttachmentsItem(
                        model = model,
                        viewer = viewer,
                        padding = Padding(top = DesignR.attr.offset_xl, bottom = DesignR.attr.offset_l),
                        openCloseCommand = openCloseAttachments
                    )
                )
            }
        }
    }

    /**
     * For no recipients the comment comes from model.documentCommentInfo rather than
     * document.comment and is skipped when null; attachments can still appear alone.
     */
    private fun createBodyForNoEmployees(
        model: Model,
        viewer: AttachmentCardListViewer,
        openCloseAttachments: () -> Unit,
    ): List<Item<*, *>> = buildList {
        model.documentCommentInfo?.let {
            addAll(
                bodyFactory.createShowNoEmployees(
                    commentInfo = it
                ))
        }
        if (model.attachmentsCount > 0) {
            add(
                createAttachmentsItem(
                    model = model,
                    viewer = viewer,
                    padding = Padding(top = DesignR.attr.offset_xl, bottom = DesignR.attr.offset_l),
                    openCloseCommand = openCloseAttachments
                )
            )
        }
    }

    /**
     * Every loaded recipient is listed with a per-recipient comment toggle keyed by UUID; a
     * load-more item follows only when some recipients are not loaded, e.g. 5 unloaded gives one
     * item carrying 5.
     */
    private fun createExpandedRecipientsList(
        model: Model,
        document: AchievementDocument,
        revertRecipientCommentExpanded: (UUID) -> Unit,
        loadMore: () -> Unit,
    ) : List<Item<*, *>> {
        return recipientsFactory.createRecipientsListForShow(
            alreadyLoadedRecipients = document.alreadyLoadedRecipients,
            commentIsExpanded = model.commentIsExpanded,
            revertCommentIsExpanded = revertRecipientCommentExpanded
        ) + if (document.notLoadedRecipientsCount > 0) {
            listOf(
                createLoadMoreItem(
                    document.notLoadedRecipientsCount.toInt(),
                    false,
                    loadMore
                )
            )
        } else emptyList()
    }

    /**
     * The header is built from the document's name, regulation, company, calculation month and
     * badge; the trailing empty lambda gives the header a no-op action.
     */
    private fun createHeader(document: AchievementDocument) = headerFactory.create(
        HeaderExtensionState(
            document.name,
            document.regulationName,
            document.companyName,
            document.calculationMonth,
            document.badgeUrl
        )
    ) {}

    /**
     * The preview is one item showing the first 10 loaded recipients and the count beyond them,
     * e.g. total 25 gives 15 more and total 7 gives 0; its click calls the callback that expands
     * the list.
     */
    private fun createPreviewRecipientsList(
        alreadyLoadedRecipients: List<Recipient>,
        totalRecipientsAmount: Int,
        revertRecipientsExpanded: () -> Unit
    ) = listOf(
        recipientsFactory.createRecipientsPreviewList(
        recipients = alreadyLoadedRecipients.take(10),
        moreEmployeesCount = getRecipientsMoreCountForPreview(totalRecipientsAmount),
        clickAction =revertRecipientsExpanded
    ))

    // Количество получателей сверх первых 10, показанных в превью
    private fun getRecipientsMoreCountForPreview(recipientsTotalAmount: Int) =
        (recipientsTotalAmount - 10).coerceAtLeast(minimumValue = 0)
}
