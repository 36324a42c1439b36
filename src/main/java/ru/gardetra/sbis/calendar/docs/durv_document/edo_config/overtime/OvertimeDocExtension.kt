/*
 * Adds the overtime document to the document card's list. For each OvertimeDto, the data source
 * maps it to a DrvDocModel and returns one section holding a single item drawn by
 * DurvViewHolderHelper. Because the mapping runs inside Single.fromCallable, it happens on
 * subscription, and the observable emits exactly one list and then completes. Config supplies the
 * list position and the section options, which default to no header and no dividers.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

import androidx.annotation.MainThread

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
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto

/**
 * Внешняя конфигурация для отображения документа распоряжений ДУРВ в списке.
 *
 * @param config конфигурация слоя отображения.
 */
class OvertimeDocExtension(
    override val config: Config,
    private val loginInterface: LoginInterface
) : DocCardListExtension<OvertimeDto> {

    /**
     * Конфигурация слоя отображения в списке.
     */
    class Config(
        val sectionOptions: Options =
            Options(headerShown = false, hasDividers = false),
        override val orderInList: Int
    ) : DocCardListExtensionConfig

    /**
     * Only delegates to the inherited setup, on the main thread.
     */
    @MainThread
    override fun setupEnvironment(host: UIHost) {
        super.setupEnvironment(host)
    }

    /**
     * Each call builds a new anonymous data source. It captures config and loginInterface from
     * this extension and nothing from host.
     */
    override fun getListDataSource(host: UIHost): DocCardListDataSource<OvertimeDto> {
        return object : DocCardListDataSource<OvertimeDto> {
            override fun loadListSections(dto: OvertimeDto): Observable<List<Section>> {
                // If mapping throws, subscribers receive onError instead of the exception being
                // thrown at this call.
                return Single.fromCallable {
                    listOf(getFormSection(mapping(dto), config.sectionOptions))
                }.toObservable()
            }

            @MainThread
            override fun setupScroller(scroller: DocCardListDataSource.Scroller) {
                super.setupScroller(scroller)
            }
        }
    }

    /**
     * The item turns its own divider on even though the default section options hide section
     * dividers. Each call creates a new DurvViewHolderHelper with the login interface.
     */
    private fun getFormSection(model: DrvDocModel, options: Options): Section {
        return Section(
            items = listOf(
                Item(
                    data = model,
                    viewHolderHelper = DurvViewHolderHelper(loginInterface),
                    itemOptions = ItemOptions(dividerVisible = true)
                )
            ),
            options = options
        )
    }
}
