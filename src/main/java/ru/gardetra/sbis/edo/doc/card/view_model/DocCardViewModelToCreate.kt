package ru.gardetra.sbis.edo.doc.card.view_model

import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSource
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarDataSource

/**
 * View-model для управления поведением экрана карточки документа в режиме редактирования для создания.
 *
 * @param createUseCase use case для создания документа.
 * @param editUseCase use case, участвующий в определении состояния экрана карточки документа.
 * @param toolbarDataSource источник данных для панели инструментов.
 * @param listDataSources источники данных для каждого элемента списка карточки документа.
 *
 * @param Doc тип документа.
 */
internal class DocCardViewModelToCreate<Doc>(
    private val createUseCase: DocCardCreateUseCase<Doc>,
    private val editUseCase: DocCardEditUseCase<Doc>,
    toolbarDataSource: DocCardToolbarDataSource<Doc>?,
    listDataSources: List<DocCardListDataSource<Doc>>,
): DocCardViewModel<Doc>()
