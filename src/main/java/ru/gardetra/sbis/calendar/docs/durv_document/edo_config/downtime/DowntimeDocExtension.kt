/*
 * Supplies the list part of a downtime document card: the data source maps the loaded DowntimeDto
 * to a DrvDocModel and shows it as one section with one separated item drawn by
 * DurvViewHolderHelper, while Config carries the section options and the extension's list
 * position.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.calendar.docs.durv_document.data.DrvDocModel
import ru.gardetra.sbis.calendar.docs.durv_document.data.mapping
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.adapter.DurvViewHolderHelper
import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtensionConfig
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto

/**
 * Класс содержит данные для отображения в списке КД для типа документа: ДУРВ
 */
internal class DowntimeDocExtension(
    override val config: Config,
    private val loginInterface: LoginInterface
) :
    DocCardListExtension<DowntimeDto> {

    class Config(
        val sectionOptions: Options = Options(),
        override val orderInList: Int
    ) :
        DocCardListExtensionConfig

    private fun getFormSection(element: DrvDocModel, sectionOptions: Options): Section {
        val elements = listOf<Item<*>>(
            Item(
                element,
                DurvViewHolderHelper(loginInterface),
                elementOptions = ItemOptions(separatorEnabled = true)
            )
        )
        return Section(elements, sectionOptions)
    }

    /**
     * Mapping runs inside fromCallable, so it happens on each subscription rather than here, and a
     * mapping exception reaches subscribers as an error; on success the stream emits one list of
     * one section and completes.
     */
    override fun getListDataSource(host: UIHost): DocCardListDataSource<DowntimeDto> =
        object : DocCardListDataSource<DowntimeDto> {
            override fun loadListSections(docDTO: DowntimeDto): Observable<List<Section>> {
                return Single
                    .fromCallable { listOf(getFormSection(docDTO.mapping(), config.sectionOptions)) }
                    .toObservable()
            }
        }
}
