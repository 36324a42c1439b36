package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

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
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Реализация расширения функционалом отображения информации рабочего
 * времени сотрудника за тот или иной день
 *
 * @property config конфигурация контента
 * @property loginInterface интерфейс для получения данных авторизации
 *
 * @see DocCardListExtension
 * @see Config
 */
class TruancyDocExtension(
    override val config: Config,
    private val loginInterface: LoginInterface
) : DocCardListExtension<TruancyDto> {

    /** Конфигуратор контента */
    class Config(
        val sectionOptions: Options = Options(false, 0, false, null, false),
        override val orderInList: Int
    ) : DocCardListExtensionConfig

    /**
     * Returns a new data source on each call; it reads config and loginInterface from this
     * extension.
     */
    override fun getListDataSource(host: UIHost): DocCardListDataSource<TruancyDto> {
        return object : DocCardListDataSource<TruancyDto> {
            /**
             * Заполнение скроллера, для настройки обработокс
             * кнопок
             * @param scroller - интерфейс скролера
             */
            @MainThread
            override fun setupScroller(scroller: DocCardListDataSource.Scroller) {
                // Delegates to the interface default; the override only adds the main-thread
                // annotation.
                super.setupScroller(scroller)
            }

            /**
             * Функция, возвращающая секции решения
             * @param dto - данные документа
             */
            override fun loadListSections(dto: TruancyDto): Observable<List<Section>> {
                // fromCallable defers building until subscription, emits one list and completes;
                // an exception from mapping arrives as onError. No scheduler is set here, so
                // building runs on the subscriber's thread.
                return Single.fromCallable { buildSections(dto) }.toObservable()
            }

            /**
             * Метод для построения информации о формы
             * @param dto - данные
             * @return секции для отображения
             */
            private fun buildSections(dto: TruancyDto): List<Section> =
                listOf(
                    getFormSection(dto.mapping(), config.sectionOptions)
                )
        }
    }

    /**
     * Метод для заполнения информацией о формы
     * @param model - модель данных формы
     * @param options - параметры заполенени секции
     * @return секция отображения формы
     */
    private fun getFormSection(
        model: DrvDocModel,
        options: Options
    ): Section {
        // The whole form is one section with a single item, bound by a view holder helper that
        // receives the login interface.
        return Section(
            items = listOf(
                Item(
                    model,
                    DurvViewHolderHelper(loginInterface),
                    options = ItemOptions(null, null, 0, false, false, true)
                )
            ),
            options
        )
    }

    /**
     * Метод для установки окружения
     * @param host - обработчик хоста
     */
    @MainThread
    override fun setupEnvironment(host: UIHost) {
        // As with setupScroller, this delegates to the interface default under the main-thread
        // annotation.
        super.setupEnvironment(host)
    }
}
