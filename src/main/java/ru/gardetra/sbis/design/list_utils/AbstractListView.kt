package ru.gardetra.sbis.design.list_utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.SbisPullToRefresh

/**
 * Список с обновлением жестом, индикатором загрузки и информационным представлением [V]
 * (например, заглушкой), отображающим содержимое [T] вместо пустого списка.
 */
abstract class AbstractListView<V : View, T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pullToRefresh = SbisPullToRefresh(context)
    private val progress = SbisLoadingIndicator(context)
    private var informationView: V? = null
    private var informationContent: T? = null
    private var isInProgress = false

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateViewState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateViewState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateViewState()
    }

    /** Список. */
    val recyclerView: RecyclerView = RecyclerView(context)

    /** Менеджер расположения элементов списка. */
    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    /** Видно ли информационное представление. */
    val isInformationViewVisible: Boolean
        get() = informationView?.visibility == View.VISIBLE

    /** Адаптер списка. */
    open val adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter

    /** Нижний отступ информационного представления. */
    var informationViewPaddingBottom: Int = 0
        set(value) {
            field = value
            informationView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, value) }
        }

    /** Задержка показа индикатора загрузки, мс (атрибут progressDelayMillis). */
    var progressDelayMillis: Long = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AbstractListView, defStyleAttr, 0)
        progressDelayMillis = array.getInt(R.styleable.AbstractListView_progressDelayMillis, 0).toLong()
        array.recycle()
        recyclerView.layoutManager = LinearLayoutManager(context)
        pullToRefresh.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pullToRefresh.isEnabled = false
        addView(pullToRefresh, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        progress.visibility = View.GONE
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    /** Создать информационное представление. */
    protected abstract fun createInformationView(parent: ViewGroup): V

    /** Отобразить в информационном представлении [view] содержимое [content]. */
    protected abstract fun applyInformationViewData(view: V, content: T?)

    /** Установить адаптер списка. */
    open fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        updateViewState()
    }

    /** Заменить адаптер списка на [adapter], сохранив или переработав представления элементов. */
    open fun swapAdapter(adapter: RecyclerView.Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        recyclerView.swapAdapter(adapter, removeAndRecycleExistingViews)
        adapter?.registerAdapterDataObserver(dataObserver)
        updateViewState()
    }

    /** Элементы списка имеют фиксированный размер. */
    fun setHasFixedSize(hasFixedSize: Boolean) = recyclerView.setHasFixedSize(hasFixedSize)

    /** Добавить декорацию списка. */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)

    /** Добавить слушатель прокрутки списка. */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) = recyclerView.addOnScrollListener(listener)

    /** Нижний отступ списка. */
    val recyclerViewBottomPadding: Int
        get() = recyclerView.paddingBottom

    /** Установить нижний отступ списка [bottomPadding]. */
    fun setRecyclerViewBottomPadding(bottomPadding: Int) =
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bottomPadding)

    /** Прокрутить список к позиции [position]. */
    open fun scrollToPosition(position: Int) = recyclerView.scrollToPosition(position)

    /** Задать видимость списка [visibility]. */
    fun setRecyclerViewVisibilityStatus(visibility: Int) {
        recyclerView.visibility = visibility
    }

    /** Прокрутить список на [dx], [dy] пикселей. */
    fun scrollRecyclerBy(dx: Int, dy: Int) = recyclerView.scrollBy(dx, dy)

    /** Прокрутить список к началу. */
    open fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    /** Можно ли прокрутить список вверх. */
    fun canScrollToTop(): Boolean = recyclerView.canScrollVertically(-1)

    /** Удалить слушатель прокрутки списка. */
    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) = recyclerView.removeOnScrollListener(listener)

    /** Установить цвета индикатора обновления жестом. */
    fun setSwipeColorSchemeColors(vararg colors: Int) = pullToRefresh.setColorSchemeColors(*colors)

    /** Цвета индикатора обновления жестом из ресурсов [colorResIds]. */
    fun setSwipeColorSchemeResources(vararg colorResIds: Int) = pullToRefresh.setColorSchemeResources(*colorResIds)

    /** Установить слушатель обновления жестом; null отключает обновление жестом. */
    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
        pullToRefresh.setOnRefreshListener(listener)
        pullToRefresh.isEnabled = listener != null
    }

    /** Разрешить или запретить обновление жестом. */
    fun setSwipeRefreshEnabled(enabled: Boolean) {
        pullToRefresh.isEnabled = enabled
    }

    /** Показать или скрыть индикатор обновления жестом. */
    fun setRefreshing(refreshing: Boolean) {
        pullToRefresh.isRefreshing = refreshing
    }

    /** Показан ли индикатор обновления жестом. */
    var isRefreshing: Boolean
        get() = pullToRefresh.isRefreshing
        @JvmName("changeRefreshing") set(value) = setRefreshing(value)

    /** Не показывать индикатор загрузки. */
    var isIgnoreProgress: Boolean = false
        private set

    /** Не показывать индикатор загрузки, пока [ignore]. */
    fun ignoreProgress(ignore: Boolean) {
        isIgnoreProgress = ignore
        updateViewState()
    }

    /** Показать или скрыть индикатор загрузки. */
    open fun setInProgress(inProgress: Boolean) {
        isInProgress = inProgress
        updateViewState()
    }

    /** Показать информационное представление с содержимым [content]. */
    fun showInformationViewData(content: T?) {
        informationContent = content
        val view = informationView ?: createInformationView(this).also {
            informationView = it
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, informationViewPaddingBottom)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        applyInformationViewData(view, content)
        view.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /** Скрыть информационное представление. */
    fun hideInformationView() {
        informationContent = null
        informationView?.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /** Обновить видимость частей списка по текущему состоянию. */
    open fun updateViewState() {
        progress.visibility = if (isInProgress && !isIgnoreProgress && (adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
    }
}
