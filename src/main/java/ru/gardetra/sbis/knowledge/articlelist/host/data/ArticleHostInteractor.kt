package ru.gardetra.sbis.knowledge.articlelist.host.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel

/**
 * Интерфейс интерактора данных уровня вышее списка статей.
 */
interface ArticleHostInteractor {

    /**
     * Получить данные из справочника, которые могут понадобиться контроллеру опций.
     *
     * @param uuid идентификатор базы знаний
     * @return модель опций для контроллера опций
     */
    fun getKnowledgeOptionsModel(uuid: UUID): Observable<KnowledgeBaseOptionsTransferModel>
}
