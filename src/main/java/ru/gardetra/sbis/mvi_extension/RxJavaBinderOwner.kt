package ru.gardetra.sbis.mvi_extension

import ru.gardetra.sbis.mvi_extension.rx.BinderContainer

/**
 * Получатель связок RxJava биндера в [RxJavaBinderObserver].
 */
typealias RxJavaBinderOwner = BinderContainer
