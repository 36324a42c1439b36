package ru.gardetra.sbis.knowledge.articlelist.table.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewAnchor
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewFilter
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel

/**
 * Интерфейс для работы с Service API.
 *
 * @see [Wrapper]
 */
interface ArticleTableServiceWrapper : Wrapper<
    /*Взаимодействие с Service API.*/ Collection<ArticlesTableViewViewModel>,
    /*Обратный вызов для отслеживания изменений коллекции.*/ ArticleTableCollectionObserver,
    /*Фильтр для запросов коллекции.*/ ArticlesTableViewFilter,
    /*Якорь для запросов коллекции.*/ Pagination<ArticlesTableViewAnchor>,
    /*Структура для получения данных в обратном вызове.*/ ItemWithIndex<ArticlesTableViewViewModel>,
    /*Элемент, возвращаемый коллекцией.*/ ArticlesTableViewViewModel
    >
