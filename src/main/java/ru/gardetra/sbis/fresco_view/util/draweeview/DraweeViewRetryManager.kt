package ru.gardetra.sbis.fresco_view.util.draweeview

import android.os.Handler
import android.os.Looper
import android.view.View
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap
import ru.gardetra.sbis.fresco_view.R

/**
 * Повторяет загрузку изображений в [DraweeView], упавшую из-за ошибки сети, когда сеть появляется.
 *
 * View подключается через [attachToView], его контроллер - через [attachToController]
 * (или сообщает об ошибках сам через [onFailure]).
 */
object DraweeViewRetryManager {

    /** Подключённые view. */
    private val views: MutableSet<DraweeView<*>> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /** Идентификаторы контроллеров, загрузка которых упала из-за ошибки сети. */
    private val failedControllerIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var networkSubscription: Disposable? = null

    @Volatile
    private var isNetworkAvailable = true

    /** Слушатель контроллера, сообщающий об ошибках загрузки. */
    private val failureListener = object : BaseControllerListener<Any>() {
        override fun onFailure(id: String?, throwable: Throwable?) {
            DraweeViewRetryManager.onFailure(id, throwable)
        }

        override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: android.graphics.drawable.Animatable?) {
            id?.let(failedControllerIds::remove)
        }
    }

    /**
     * Начать следить за состоянием сети [networkState] (true - сеть доступна).
     */
    fun initialize(networkState: Observable<Boolean>) {
        networkSubscription?.dispose()
        networkSubscription = networkState.subscribe({ available ->
            val appeared = available && !isNetworkAvailable
            isNetworkAvailable = available
            if (appeared) mainHandler.post(::retryFailed)
        }, { /* состояние сети больше не приходит, повторы не выполняются */ })
    }

    /**
     * Подключить [view] к повтору загрузок. Повторное подключение того же view ничего не делает.
     */
    fun attachToView(view: DraweeView<*>) {
        if (view.getTag(R.id.fresco_view_drawee_view_state_tag_key) != null) return
        view.setTag(R.id.fresco_view_drawee_view_state_tag_key, true)
        views.add(view)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (isNetworkAvailable) retryIfFailed(view)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }

    /**
     * Подключить [controller] к повтору загрузок: его ошибки сети будут повторены при появлении сети.
     */
    @Suppress("UNCHECKED_CAST")
    fun attachToController(controller: DraweeController?) {
        val abstractController = controller as? AbstractDraweeController<Any, Any> ?: return
        abstractController.enableRetry()
        abstractController.removeControllerListener(failureListener)
        abstractController.addControllerListener(failureListener)
    }

    /**
     * Загрузка контроллера с идентификатором [id] завершилась ошибкой [throwable].
     * Запоминаются только ошибки сети.
     */
    fun onFailure(id: String?, throwable: Throwable?) {
        if (id == null) return
        if (throwable.isNetworkError()) failedControllerIds.add(id) else failedControllerIds.remove(id)
    }

    private fun retryFailed() {
        val attached = synchronized(views) { views.filter { it.isAttachedToWindow } }
        attached.forEach(::retryIfFailed)
    }

    private fun retryIfFailed(view: DraweeView<*>) {
        val controller = view.controller as? AbstractDraweeController<*, *> ?: return
        if (failedControllerIds.remove(controller.id)) {
            controller.onClick()
        }
    }

    private fun Throwable?.isNetworkError(): Boolean {
        var current = this
        while (current != null) {
            if (current is IOException) return true
            current = current.cause
        }
        return false
    }
}
