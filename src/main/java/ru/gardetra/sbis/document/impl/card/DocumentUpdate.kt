package ru.gardetra.sbis.document.impl.card

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Результат после загрузки документа.
 */
sealed class DocumentUpdate {
    /**
     * По успеху попытки чтения данных. Если всё прошло успешно, обновляет наполнение карточки
     */
    data class Success(
        val items: Sections,
        val messagePositionToScroll: Int
    ) : DocumentUpdate()


    /**
     * По неуспеху попытки чтения данных
     */
    data class Fail(
        val stubContent: StubViewContent
    ) : DocumentUpdate()
}
