package ru.gardetra.sbis.knowledge.articlefilter.data

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.wiki.generated.ArticleFilterItem
import ru.gardetra.sbis.wiki.generated.ArticleFilterType

/**
 * Интерактор фильтров для списка статей базы знаний
 *
 */
interface ArticleFilterInteractor {
    /**
     * Получает доступные пользователю фильтры для статей
     *
     * @return список фильтров для текущей БЗ
     */
    fun loadOptions(): Observable<List<ArticleFilterItem>>

    /**
     * Устанавливает фильтр для текущей БЗ
     *
     * @param filterType - тип фильтра из [ArticleFilterType]
     */
    fun setFilter(filterType: ArticleFilterType): Completable
}
