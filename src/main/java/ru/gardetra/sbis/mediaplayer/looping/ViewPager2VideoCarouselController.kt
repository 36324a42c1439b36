/*
 * Plays the video of the active page in a ViewPager2 and pauses the other attached pages. Attach
 * and detach events from the inner RecyclerView, and page scroll and selection callbacks, all lead
 * into syncPlaybackState. It prepares the page's VideoCellPlayer and plays it only when the page's
 * adapter position equals activePosition and the host is resumed. Start and stop attach and detach
 * the listeners, while pause and destroy release every attached player.
 */
package ru.gardetra.sbis.mediaplayer.looping

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Контроллер воспроизведения видео в горизонтальной [ViewPager2].
 *
 * Использование:
 * ```kotlin
 * lifecycle.addObserver(
 *     ViewPager2VideoCarouselController(
 *         viewPager = viewPager,
 *         offscreenPageLimit = 1,
 *         activePageResolver = ThresholdActivePageResolver(threshold = 0.4f),
 *     )
 * )
 * ```
 *
 * Пакет работает поверх `ViewPager2` и стандартных `RecyclerView` lifecycle callbacks.
 *
 * Как устроена связка:
 * - воспроизведение запускают только страницы, которые реально прикреплены к window в [RecyclerView].
 * - активная страница определяется через [ActivePageResolver] при прокрутке и при выборе страницы.
 */
public class ViewPager2VideoCarouselController(
    private val viewPager: ViewPager2,
    offscreenPageLimit: Int = 1,
    private val activePageResolver: ActivePageResolver = ThresholdActivePageResolver(),
) : DefaultLifecycleObserver {

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // A page that has just been attached may already be the active one, so it is synced at
            // once.
            syncPlaybackState(view)
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // Detached pages are only paused here; players are released only in onPause and
            // onDestroy.
            view.findVideoCellPlayer()?.pause()
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // This runs on every frame of a drag; updateActivePosition drops unchanged results, so
            // children are resynced only when the resolved page changes.
            updateActivePosition(activePageResolver.resolve(position, positionOffset))
        }

        override fun onPageSelected(position: Int) {
            updateActivePosition(position)
        }
    }

    /**
     * View.NO_ID is -1, which matches no adapter position until attach reads currentItem.
     */
    private var activePosition = View.NO_ID.toInt()
    private var isAttached = false
    /**
     * Starts as true, so pages can play after attach even if onResume has not been delivered yet.
     */
    private var isResumed = true

    init {
        require(offscreenPageLimit >= 1) {
            "offscreenPageLimit должен быть >= 1, иначе соседние страницы не будут предзагружаться"
        }
        viewPager.offscreenPageLimit = offscreenPageLimit
    }

    /**
     * Подключить контроллер к [viewPager].
     *
     * Подключение идемпотентно: повторный вызов на уже подключённом контроллере игнорируется.
     */
    public fun attach() {
        if (isAttached) return
        isAttached = true
        // This is read before the callbacks are registered, so the first sync uses the page that
        // is currently shown.
        activePosition = viewPager.currentItem
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        syncAllChildren()
    }

    /**
     * Отключить контроллер от [viewPager].
     *
     * Отключение идемпотентно.
     */
    public fun detach() {
        if (!isAttached) return
        isAttached = false
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStart(owner: LifecycleOwner) {
        attach()
    }

    override fun onStop(owner: LifecycleOwner) {
        detach()
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
        syncAllChildren()
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        // Players are released rather than paused while in the background; the sync in onResume
        // calls prepare on every player it finds before choosing play or pause.
        recyclerView.forEachChild { child ->
            child.findVideoCellPlayer()?.release()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.forEachChild { child ->
            child.findVideoCellPlayer()?.release()
        }
    }

    /**
     * Обновить активную позицию и синхронизировать воспроизведение ячеек.
     */
    private fun updateActivePosition(newPosition: Int) {
        if (newPosition == activePosition) return
        activePosition = newPosition
        syncAllChildren()
    }

    private val recyclerView: RecyclerView get() {
        // This expects ViewPager2 to keep its RecyclerView as the child at index 0; otherwise
        // checkNotNull throws IllegalStateException.
        val overflowChild = viewPager.getChildAt(0) as? RecyclerView
        return checkNotNull(overflowChild) {
            "ViewPager2 не содержит RecyclerView как первый child — проверьте версию androidx.viewpager2"
        }
    }

    private fun syncAllChildren() {
        recyclerView.forEachChild { child ->
            syncPlaybackState(child)
        }
    }

    private fun syncPlaybackState(view: View) {
        val player = view.findVideoCellPlayer() ?: return
        // prepare runs on every sync, for inactive pages as well as the active one.
        player.prepare()

        val adapterPos = recyclerView.getChildAdapterPosition(view)
        // With activePosition 3, the child at adapter position 3 plays while resumed; position 2,
        // NO_POSITION, or a paused host all lead to pause.
        if (adapterPos != RecyclerView.NO_POSITION && adapterPos == activePosition && isResumed) {
            player.play()
        } else {
            player.pause()
        }
    }
}
