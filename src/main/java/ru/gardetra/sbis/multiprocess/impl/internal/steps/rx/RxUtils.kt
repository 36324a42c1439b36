package ru.gardetra.sbis.multiprocess.impl.internal.steps.rx

import io.reactivex.plugins.RxJavaPlugins

/**
 * Установка провайдера observers для rxJava, пытающихся забрать NPE и прикрепить reference на наш класс.
 */
fun setupRxNpeDetection(
    classFilter: (Class<*>) -> Boolean,
    onErrorFound: (Throwable) -> Unit
) {
    val detector = RxNpeErrorDetector(
        classFilter = classFilter,
        onErrorFound = onErrorFound
    )

    // Each setter replaces the one hook for its type. Completable gets no hook, so its NPEs pass
    // unchanged.
    RxJavaPlugins.setOnSingleSubscribe(detector::buildSingleObserver)
    RxJavaPlugins.setOnObservableSubscribe(detector::buildObservableObserver)
    RxJavaPlugins.setOnFlowableSubscribe(detector::buildFlowableObserver)
    RxJavaPlugins.setOnMaybeSubscribe(detector::buildMaybeObserver)
}
