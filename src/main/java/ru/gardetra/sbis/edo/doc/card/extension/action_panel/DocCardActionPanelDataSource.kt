package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import androidx.annotation.MainThread
import io.reactivex.Observable
import ru.gardetra.sbis.edo.doc.card.util.ConfigChangeResistant

/**
 * Интерфейс, представляющий источник данных для заполнения БАПа.
 */
@ConfigChangeResistant
interface DocCardActionPanelDataSource<Doc> {

    /**
     * Возвращает observable список элементов БАПа, отобразив который пользователь сможет выполнить одно из
     * заданных в наборе действий.
     *
     * @param doc модель документа
     *
     * @return observable состояния набора действий над документом
     */
    @MainThread
    fun loadPanelActions(doc: Doc): Observable<List<DocCardActionPanelElement>>
}
