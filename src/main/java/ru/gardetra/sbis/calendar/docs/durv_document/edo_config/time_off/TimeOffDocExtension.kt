/*
 * Supplies a document-card list extension that shows a vacation schedule document as a single form
 * section. Its data source maps the incoming TimeOffDto to DrvDocModel and wraps it in one section
 * holding one item, drawn by DurvViewHolderHelper with custom side padding, using the section
 * options from Config.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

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
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Отображает форму Графика отпусков
 */
class TimeOffDocExtension(
    override val config: Config,
    private val loginInterface: LoginInterface
) : DocCardListExtension<TimeOffDto> {

    /**
     * Creates a new anonymous data source on each call; the host argument is not used.
     */
    override fun getListDataSource(host: UIHost): DocCardListDataSource<TimeOffDto> {
        return object : DocCardListDataSource<TimeOffDto> {
            /**
             * Emits one list containing exactly one section, then completes.
             */
            override fun loadListSections(dto: TimeOffDto): Observable<List<Section>> {
                // fromCallable defers mapping until subscription, so a mapping exception reaches
                // the subscriber as an error instead of being thrown here.
                return Single.fromCallable {
                    listOf(getFormSection(dto.mapping(), config.sectionOptions))
                }.toObservable()
            }
        }
    }

    // Строим секцию, отображающую форму документа
    private fun getFormSection(dto: DrvDocModel, sectionOptions: Options) =
        // формируем список итемов
        Section(
            items = listOf(
                Item(
                    model = dto,
                    helper = DurvViewHolderHelper(loginInterface),
                    options = ru.gardetra.sbis.list.view.item.Options(customSidePadding = true)
                )
            ),
            options = sectionOptions
        )

    /**
     * By default the section has no top margin and no dividers; orderInList must be supplied.
     */
    class Config(
        val sectionOptions: Options = Options(hasTopMargin = false, hasDividers = false),
        override val orderInList: Int
    ) : DocCardListExtensionConfig
}
