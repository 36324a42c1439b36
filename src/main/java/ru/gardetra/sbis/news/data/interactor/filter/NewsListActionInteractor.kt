/*
 * Declares the feed list actions: resetting the filter, reading all news, and reading news below
 * an anchor.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Completable

import ru.gardetra.sbis.socnet.generated.FeedAnchor

interface NewsListActionInteractor {

    fun clearFilter(): Completable

    fun readAll(): Completable

    fun readAllBelow(anchor: FeedAnchor): Completable
}
