/*
 * Exposes NewsCardPresenterImpl.onEvent as a Function1, forwarding every HashMap<String, String>
 * it receives to the presenter captured as the reference's receiver.
 */
package ru.gardetra.sbis.news.ui.newscard

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RatingDataUpdateCallback(presenter: NewsCardPresenterImpl) :
    FunctionReferenceImpl(1, presenter, NewsCardPresenterImpl::class.java, "onEvent", "onEvent(Ljava/util/HashMap;)V", 0),
        Function1<HashMap<String, String>, Unit> {

    override fun invoke(p1: HashMap<String, String>) {
        (receiver as NewsCardPresenterImpl).onEvent(p1)
    }

}
