package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import androidx.annotation.MainThread
import io.reactivex.Observable
import ru.gardetra.sbis.edo.doc.card.mode.EditModeTrigger
import ru.gardetra.sbis.edo.doc.card.util.ConfigChangeResistant

/**
 * Источник данных для тулбара
 * @param Doc - класс документа
 */
@ConfigChangeResistant
interface DocCardToolbarDataSource<Doc> {

    /**
     * Подготовить [DocCardToolbarConfig] для заполнения [Doc]
     *
     * @return подготавливаемый или уже имеющийся [DocCardToolbarConfig].
     * Если кнопка действия или контент не нужны, вернется соответствующие null значения
     */
    @MainThread
    fun loadToolbarConfig(doc: Doc): Observable<DocCardToolbarConfig>

    /**
     * Подготовить [DocCardToolbarDataSource] для переключения в режим редактирования.
     * Нужно, если в тулбаре доступен набор действий, а содержимое или предпросмотр документа доступны для редактирования.
     * Это позволит в ходе редактирования переключать набор действий в тулбаре, т.е. редактировать тулбар.
     */
    fun setupEditModeTrigger(trigger: EditModeTrigger) {
        // not implemented by default, opt-in function
    }
}
