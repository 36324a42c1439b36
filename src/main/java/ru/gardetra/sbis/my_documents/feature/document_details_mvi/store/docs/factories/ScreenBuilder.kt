/*
 * Assembles the list data for a document's detail screen from a service result and the current
 * store state. create picks a factory by the document's runtime type, and each factory sits behind
 * a Lazy so only the one that matches is obtained. Sections are then appended in a fixed order:
 * the detail card, then the attachments section if present, then the timeline with a divider under
 * its last section. The result is wrapped in a dark-background SectionsHolder. It asks for a
 * scroll to the first section only when the previous state held the placeholder MyDocsRpDocOnly
 * document and the new one is a real document.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories

import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AdditionalAgreementDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.HolidayDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.OtherCadresDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.RecruitmentGPHDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.SkeletonCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states.AdditionalState
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states.Extensibility
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states.isExpanded
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.AdditionalAgreementDocFactory
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.OtherDocFactory
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
Фабрика создает [ListData] для отображения экрана.
 */
@ScreenScope
class ScreenBuilder @Inject internal constructor(
        private val otherDocFactory: Lazy<OtherDocFactory>,
        private val additionalAgreementDocFactory: Lazy<AdditionalAgreementDocFactory>,
        private val holidayDocFactory: Lazy<HolidayFactory>,
        private val recruitmentFactory: Lazy<RecruitmentFactory>,
        private val recruitmentGphFactory: Lazy<RecruitmentGphFactory>
) {

    // создание развернутой детальной при загрузке вложений
    private fun createSkeletonDetail(result: MyDocumentsDetailServiceResult): List<Section> {
        // A skeleton is shown only under the same condition that adds the attachments section in
        // create. When there are no attachments, this returns no sections and the screen shows
        // only the timeline.
        return if (result.attachmentsCount != 0 && result.attachments != null) {
            val skeletonCell = SkeletonCell()
            listOf(Section(listOf(BindingItem(skeletonCell, skeletonCell.layoutId, skeletonCell)), getDefaultSectionOption()))
        } else emptyList()
    }

    //добавление в нижнюю часть таймлайна полосы
    private fun getBottomDivider(): Item<out Any, out RecyclerView.ViewHolder> {
        // The divider is sized by the change-state arrow dimension and coloured white0.
        val dividerCell = DividerCell(
                R.dimen.my_documents_detail_change_state_arrow_size, ru.gardetra.sbis.design.R.color.palette_color_white0)
        // Unlike cells added through add, this item has no click action set, only forward = true.
        return BindingItem(dividerCell, dividerCell.layoutId, dividerCell, Options(forward = true))
    }

    // получение параметров для создания секции по умолчанию
    private fun getDefaultSectionOption() =
            ru.gardetra.sbis.list.view.section.Options(headerParent = false, footerParent = false)

    // Добавление полосы к нижней части таймлайна
    private fun getTimelineWithBottomDivider(result: MyDocumentsDetailServiceResult): MutableList<Section> {
        // Only the last timeline section gets the divider, and only if it has items. That section
        // is rebuilt from its items plus the divider while reusing the original section's
        // settings. An empty timeline yields no sections.
        val sections = result.timeline.sections.mapIndexed { index, section ->
            if (index == result.timeline.sections.lastIndex) {
                if (section.items.isNotEmpty()) Section(section.items + getBottomDivider(), section)
                else section
            } else section
        }

        // Copied into an ArrayList because the signature promises a MutableList.
        return ArrayList(sections)
    }

    //считывание состояния расширяемости детальной карточки документа
    private fun MutableMap<String, AdditionalState>.isExpanded(defaultValue: Boolean): Boolean {
        // The state is keyed by Extensibility's simple class name, so any value stored under that
        // key must be an Extensibility or the cast below throws.
        val extensibilityName = Extensibility::class.java.simpleName
        var additionalState = get(extensibilityName)
        if (additionalState == null) {
            // On the first read the default is stored in the map, so later reads return the same
            // value instead of a possibly different default.
            additionalState = Extensibility(defaultValue)
            put(extensibilityName, additionalState)
        }

        return (additionalState as Extensibility).isExpanded
    }

    //проверка необходимости прокрутки при загрузке имеющейся сейчас на экране детальной карточки документа к первой секции
    private fun shouldScrollToFirst(newDocument: MyDocumentsDetailDocument, previousDocument: MyDocumentsDetailDocument) =
            previousDocument is MyDocumentsDetailDocument.MyDocsRpDocOnly && newDocument !is MyDocumentsDetailDocument.MyDocsRpDocOnly

    /**
     * forwardClickAction and downloadClickAction are passed only to the factories that accept
     * them. By default both do nothing.
     */
    fun create(
            result: MyDocumentsDetailServiceResult,
            state: MyDocsDetailStore.State,
            forwardClickAction: () -> Unit = {},
            downloadClickAction: (fragmentUuid: UUID, uuid: String) -> Unit = { _, _ -> }
    ): ListData {
        val newSections = ArrayList<Section>()

        // Any document type not listed below, including one with no factory branch, makes create
        // throw IllegalStateException.
        val sections = when (val document = result.document) {
            is OtherCadresDetailDocument -> {
                // This factory returns cells, which are wrapped into a single section with default
                // options.
                val cells = otherDocFactory.get().createDoc(document, result.additionalFieldsItems, forwardClickAction)
                listOf(Section(cells, getDefaultSectionOption()))
            }
            is AdditionalAgreementDetailDocument -> {
                // Only this factory builds its own list of sections, and it is the only one that
                // also receives the download action.
                additionalAgreementDocFactory.get().createDoc(document, result.additionalFieldsItems, forwardClickAction, downloadClickAction)
            }
            is HolidayDetailDocument -> {
                // Additional fields are appended after the factory's cells in the same section.
                // The same applies to the recruitment branches below.
                val cells = holidayDocFactory.get().createHolidayDetail(document) + result.additionalFieldsItems
                listOf(Section(cells, getDefaultSectionOption()))
            }
            is RecruitmentDetailDocument -> {
                // The expansion flag read from the store's additional states decides how the
                // recruitment card is built.
                val cells = recruitmentFactory.get().createRecruitmentDetail(document, state.additionalStates.isExpanded(),
                    ) + result.additionalFieldsItems
                listOf(Section(cells, getDefaultSectionOption()))
            }
            is RecruitmentGPHDetailDocument -> {
                val cells = recruitmentGphFactory.get().createRecruitmentGphDetail(document) + result.additionalFieldsItems
                listOf(Section(cells, getDefaultSectionOption()))
            }
            is MyDocumentsDetailDocument.MyDocsRpDocOnly -> createSkeletonDetail(result)
            else -> throw IllegalStateException("Отсутствует фабрика создания детальной карточки для документа ${document::class.java.simpleName}")
        }

        // The order of addAll and add here is the visual order on screen: detail card,
        // attachments, timeline.
        with(newSections) {
            // детальная карточка
            addAll(sections)
            // вложения
            if (result.attachmentsCount != 0 && result.attachments != null) add(Section(listOf(result.attachments), ru.gardetra.sbis.list.view.section.Options(headerParent = false)))
            // таймлайн
            addAll(getTimelineWithBottomDivider(result))
        }

        // Every section, including the skeleton, is drawn with a forced dark background.
        val newSectionsHolder = SectionsHolder(newSections, forceBackgroundColor = ForceBackgroundColor.DARK)

        // state.serviceResult still holds the previously shown document, so this compares the old
        // document with the new one. It yields true only when going from MyDocsRpDocOnly to any
        // other document type.
        val shouldScrollToFirst = shouldScrollToFirst(result.document, state.serviceResult.document)
        return Sections(newSectionsHolder, scrollToFirst = shouldScrollToFirst)
    }

}
