package ru.gardetra.sbis.design.utils.image_loading.reloadmanager

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.WeakHashMap

/**
 * Повторяет загрузку изображений, упавшую из-за отсутствия сети, когда сеть появляется.
 * Повторяются только изображения, прикреплённые к окну; открепленные повторяются при прикреплении,
 * если сеть есть.
 */
object ImageReloadManager {

    /** Прикреплённые изображения и их состояние прикрепления к окну. */
    private val views: MutableMap<ImageLoadingView, Boolean> = Collections.synchronizedMap(WeakHashMap())

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var networkSubscription: Disposable? = null

    @Volatile
    private var isNetworkAvailable = true

    /**
     * Начать следить за состоянием сети [networkState] (true - сеть доступна).
     */
    fun initialize(networkState: Observable<Boolean>) {
        networkSubscription?.dispose()
        networkSubscription = networkState.subscribe({ available ->
            val appeared = available && !isNetworkAvailable
            isNetworkAvailable = available
            if (appeared) mainHandler.post(::reloadFailed)
        }, { /* состояние сети больше не приходит, повторы не выполняются */ })
    }

    /**
     * Подключить [view] к повтору загрузок.
     */
    fun attach(view: ImageLoadingView) {
        if (views.containsKey(view)) return
        views[view] = false
        view.addOnAttachStateChangeListener(object : AttachStateListener {
            override fun onAttachedToWindow() {
                views[view] = true
                if (isNetworkAvailable) reloadIfFailed(view)
            }

            override fun onDetachedFromWindow() {
                views[view] = false
            }
        })
    }

    private fun reloadFailed() {
        val attached = synchronized(views) { views.filterValues { it }.keys.toList() }
        attached.forEach(::reloadIfFailed)
    }

    private fun reloadIfFailed(view: ImageLoadingView) {
        if (!view.isLoading() && view.isLoadingFailedBecauseIoException()) {
            view.reloadImage()
        }
    }
}
