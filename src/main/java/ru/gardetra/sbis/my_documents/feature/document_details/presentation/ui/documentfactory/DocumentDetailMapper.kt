/*
 * Turns one detail-service result into sectioned list data for the adapter and also publishes the
 * document and its timeline message counter to subscribers. map takes the first list element and
 * passes it to createDetailDocumentScreen. That method emits the info, picks a per-type factory
 * for the detail cells, adds any additional fields, then appends an attachments section and the
 * timeline sections. Three values carry over between calls: lastCells, isExpanded and isFirstMap.
 * The scroll decision compares the new document with the cells from the previous call, so it has
 * to run before lastCells is replaced.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangeConditionClassDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangePositionAccrualsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangingAccrualDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.DismissalDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.HolidayDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.IndexationDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument.MyDocsRpDocOnly
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentGPHDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.TransferDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.AdditionalViewModelInfo
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.SkeletonCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangeConditionClassFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangePositionAccrualsFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangingAccrualFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.DismissalFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.IndexationFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.TransferFactory

/**
 * Маппер преобразования данных детальки документа в список view моделей для адаптера.
 * С помощью ::isExpanded вычисляет раскрывать ли вьюху.
 * При первом маппинге документа перевода раскрывает вьюху.
 */
@FragmentScope
class DocumentDetailMapper @Inject constructor(
    private val dismissalFactory: Provider<DismissalFactory>,
    private val holidayFactory: Provider<HolidayFactory>,
    private val transferFactory: Provider<TransferFactory>,
    private val recruitmentFactory: Provider<RecruitmentFactory>,
    private val recruitmentGphFactory: Provider<RecruitmentGphFactory>,
    private val changingAccrualFactory: Provider<ChangingAccrualFactory>,
    private val indexationFactory: Provider<IndexationFactory>,
    private val changePostAccrualsFactory: Provider<ChangePositionAccrualsFactory>,
    private val changeConditionClassFactory: Provider<ChangeConditionClassFactory>
) : Mapper {
    /**
     * A BehaviorSubject keeps the latest value, so a subscriber that arrives after a mapping still
     * gets the most recent document and counter. It is fed once per createDetailDocumentScreen
     * call.
     */
    private val innerAdditionalViewModelInfo: BehaviorSubject<AdditionalViewModelInfo> = BehaviorSubject.create()

    /**
     * hide() exposes the subject only as an Observable, so outside code can subscribe but cannot
     * push values into it.
     */
    val additionalViewModelInfo: Observable<AdditionalViewModelInfo>
        get() = innerAdditionalViewModelInfo.hide()

    /**
     * Ячейки, построенные при предыдущем маппинге.
     * Нужны, чтобы определить, показывались ли до этого скелетоны.
     */
    private var lastCells: List<Item<*, *>> = emptyList()

    /**
     * Флаг раскрытия элемента. По умолчанию false,
     * при первом маппинге документа перевода выставляется в true.
     */
    var isExpanded = false

    /**
     * Only the TransferDetailDocument branch reads or clears this flag. If another document type
     * is mapped first, the flag stays true until a transfer document arrives.
     */
    private var isFirstMap = true

    override fun map(data: List<*>): ListData {
        if (data.isNotEmpty()) {
            // Only the first element is used and any others are ignored. An element of another
            // type makes the cast throw ClassCastException.
            val result = data.first() as MyDocumentsDetailServiceResult
            return createDetailDocumentScreen(result)
        }
        // On empty input no document is built: nothing is emitted, lastCells keeps its old value,
        // and a Plain() is returned instead of Sections.
        return Plain()
    }

    /**
     * Создаёт содержимое для детального просмотра документа.
     * Возвращаемое значение [ListData] содержит несколько секций:
     * ячейки документа с дополнительными полями, вложения и таймлайн.
     *
     * @param documentResult сырые данные для детального просмотра
     * @return наполнение для RecyclerView
     */
    private fun createDetailDocumentScreen(documentResult: MyDocumentsDetailServiceResult): ListData {
        val document = documentResult.document

        // The info is emitted before any cells are built and for every document type, including
        // the skeleton-only MyDocsRpDocOnly.
        innerAdditionalViewModelInfo.onNext(
            AdditionalViewModelInfo(
                document.commonInfo.rpDocument,
                documentResult.timelineMessagesCounter
            )
        )

        // Если до этого показывались скелетоны, а теперь пришёл контент, скроллим к первой ячейке.
        val shouldScrollToFirst = shouldScrollToFirst(document, lastCells)

        // Dismissal, holiday and GPH recruitment factories ignore isExpanded. The other typed
        // factories receive the current value. Any unmatched subtype yields no detail cells.
        val detailCommonViewModelList = when (document) {
            is DismissalDetailDocument -> dismissalFactory.get().createDismissalDetail(document)
            is HolidayDetailDocument -> holidayFactory.get().createHolidayDetail(document)
            is TransferDetailDocument -> {
                // Example: the first transfer map sets isExpanded to true. If the public flag is
                // later set to false, the next transfer map keeps false because isFirstMap is
                // already cleared.
                if (isFirstMap) {
                    isFirstMap = false
                    isExpanded = true
                }
                transferFactory.get().createTransferDetail(document, isExpanded)
            }
            is RecruitmentDetailDocument -> recruitmentFactory.get().createRecruitmentDetail(document, isExpanded)
            is RecruitmentGPHDetailDocument -> recruitmentGphFactory.get().createRecruitmentGphDetail(document)
            is ChangingAccrualDetailDocument -> changingAccrualFactory.get().createChangingAccrualDetail(document, isExpanded)
            is IndexationDetailDocument -> indexationFactory.get().createIndexationDetailDetail(document, isExpanded)
            is ChangePositionAccrualsDetailDocument -> changePostAccrualsFactory.get()
                .createChangePostAccrualsDetail(document, isExpanded)
            is ChangeConditionClassDetailDocument -> changeConditionClassFactory.get()
                .createConditionClassDetail(document, isExpanded)
            is MyDocsRpDocOnly -> createSkeletonDetail(documentResult)
            else -> emptyList()
        }

        // This is written only after shouldScrollToFirst has read the old value. Example: a
        // skeleton-only result stores a SkeletonCell item. The next call, with a
        // TransferDetailDocument, sees that item and scrolls, then stores the transfer cells, so a
        // third call does not scroll.
        lastCells = detailCommonViewModelList

        // Additional fields are shown only when the document's commonInfo allows it. Otherwise the
        // first section holds just the detail cells.
        val additionalFieldsModelList = if (documentResult.document.commonInfo.showAdditionalFields) {
            documentResult.additionalFieldsItems
        } else {
            emptyList()
        }

        // Only the last timeline section gets a bottom divider, and only if it has items. For
        // three sections, the section at index 2 with items is rebuilt as Section(items +
        // divider). The rebuilt section is made from its items alone, so other settings of the
        // original section are not carried over.
        val timeline = documentResult.timeline.sections.mapIndexed { index, section ->
            if (index == documentResult.timeline.sections.size - 1 && section.items.isNotEmpty()) {
                Section(items = section.items.plus(getBottomDivider()))
            } else {
                // An empty last section, and every earlier section, is passed through unchanged,
                // so no divider is added.
                section
            }
        }

        // This first section is always present, even when both lists are empty, so the column
        // order stays the same.
        val columns = mutableListOf(
            Section(
                items = detailCommonViewModelList + additionalFieldsModelList,
                options = Options(false, 0, false, null, false)
            )
        )
        // Both a non-zero count and a non-null attachments item are required. createSkeletonDetail
        // uses the same test, so a skeleton appears only when an attachments section follows it.
        if (documentResult.attachmentsCount != 0 && documentResult.attachments != null) {
            columns += Section(items = listOf(documentResult.attachments))
        }

        // Column order is: detail section, then the optional attachments section, then the
        // timeline sections, all on a dark background.
        return Sections(
            data = SectionsHolder(
                columns = columns + timeline,
                overallBackgroundColor = ForceBackgroundColor.DARK
            ),
            shouldScroll = shouldScrollToFirst
        )
    }

    /**
     * Создаёт ячейку-скелетон для [MyDocsRpDocOnly] (данные о документе не получены),
     * если у документа есть вложения.
     *
     * @param documentResult сырые данные для детального просмотра
     */
    private fun createSkeletonDetail(
        documentResult: MyDocumentsDetailServiceResult
    ): List<Item<*, *>> {
        return if (documentResult.attachmentsCount != 0 && documentResult.attachments != null) {
            // The same SkeletonCell instance is passed twice along with its layoutId.
            // shouldScrollToFirst finds skeletons by checking whether an item's data is a
            // SkeletonCell.
            val item = SkeletonCell()
            listOf(
                BindingItem(
                    item,
                    item.layoutId,
                    item
                )
            )
        } else {
            // With no skeleton stored in lastCells, a later content mapping does not trigger a
            // scroll to the first cell.
            emptyList()
        }
    }

    /**
     * Нижний разделитель в таймлайне
     */
    private fun getBottomDivider(): Item<*, *> {
        // height takes a dimension resource id and color takes a theme attribute id, not a
        // resolved colour. A new cell is built on each call.
        val dividerCell = DividerCell(
            height = R.dimen.my_documents_detail_change_state_arrow_size,
            color = com.google.android.material.R.attr.backgroundColor
        )
        // isFullSpanOverride is set so the divider item is marked full-span, unlike the timeline
        // items around it.
        return BindingItem(
            dividerCell,
            dividerCell.layoutId,
            dividerCell,
            ru.gardetra.sbis.list.view.item.Options(
                isFullSpanOverride = true
            )
        )
    }

    /**
     * Метод, определяющий нужно ли скроллить к началу.
     * Скроллим, если до этого показывались скелетоны, а документ уже не [MyDocsRpDocOnly].
     */
    private fun shouldScrollToFirst(
        document: MyDocumentsDetailDocument,
        previousCells: List<Item<*, *>>
    ): Boolean = (previousCells.any { it.data is SkeletonCell }) && (document !is MyDocsRpDocOnly)
}
