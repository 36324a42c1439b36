package ru.gardetra.sbis.knowledge.articlelist.host.data.filter;

import io.reactivex.Observable;

/**
 * Наблюдатель за выбранным фильтром статей.
 */
public interface ArticleFilterChangedObserver {

    /** Поток информации о фильтре статей. */
    Observable<ArticleFilterInfo> getArticleFilterChangedObservable();

    /** Освободить ресурсы наблюдателя. */
    void dispose();
}
