package ru.gardetra.sbis.calendar.activity_day.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.calendar.activity_day.presentation.presenter.BaseListPresenter
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Базовый фрагмент аличевности день с отображением списка с двухсторонней постраничной загрузкой.
 *
 * @param DM тип данных для списка.
 * @param A тип адаптера, в котором используется тип данных [DM].
 * @param V тип View для фрагмента.
 * @param P тип Presenter для фрагмента.
 * @param IV тип элемента [AbstractListView].
 * @param IVC тип контента [AbstractListView].
 */
internal abstract class BaseListFragment<DM, A: BaseTwoWayPaginationAdapter<DM>, V, P: BaseListPresenter<V>, IV: View, IVC>:
    BasePresenterFragment<V, P>(), BaseListView<DM> {

    /**
     * Получить идентификатор макета экрана для отображения.
     *
     * @return layout Res.
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Адаптер списка.
     */
    var mAdapter: A? = null

    /**
     * View для списка кастомизируемое событие.
     */
    var mSbisListView: AbstractListView<IV, IVC>? = null

    /**
     * Инициализация визуальных компонентов.
     *
     * @param mainView           геометрический контейнер.
     * @param savedInstanceState сохранённое представление.
     */
    abstract fun initViews(mainView: View, savedInstanceState: Bundle?)

    /**
     * Сконструировать контент для пустого списка.
     *
     * @param messageTextId идентификатор ресурса основного текста.
     * @param detailTextId идентификатор ресурса вторичного текста.
     * @return визуализируемое представлении.
     */
    abstract fun createEmptyViewContent(@StringRes messageTextId: Int, @StringRes detailTextId: Int = 0): IVC?

    /**
     * Инициализация слушателей.
     */
    @CallSuper
    fun initViewListeners() {
        mSbisListView?.setOnRefreshListener { presenter.onRefresh() }
    }

    /**
     * Индикатор загрузки не отображается.
     */
    override fun showLoading() {

    }

    /**
     * Скрыть индикатор обновления списка.
     */
    override fun hideLoading() {
        // This only stops the pull-to-refresh indicator, because showLoading shows nothing.
        mSbisListView?.setRefreshing(false)
    }

    /**
     * уведомляет адаптер об изменении набора данных.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 был изменен.
     *
     * @param position   начальная позиция измененного диапазона.
     * @param count его длина.
     */
    override fun notifyItemsChanged(position: Int, count: Int) {
        notifyItemsChanged(position, count, null)
    }

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 был изменен.
     * Полезная нагрузка (payload) передаётся только при изменении одного элемента.
     *
     * @param position      начальная позиция измененного диапазона.
     * @param count         его длина.
     * @param payload       полезные нагрузки
     */
    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        // A count of 1, 0 or below goes to the single-item call, so a count of 0 still notifies
        // the item at position. Only that single-item call carries the payload; a range of two or
        // more is notified without it, so payload-based partial binding happens only for one item.
        if (count > 1) {
            mAdapter?.apply { notifyItemRangeChanged(position, count) }
        } else {
            mAdapter?.notifyItemChanged(position, payload)
        }
    }

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 добавлен.
     *
     * @param position   начальная позиция добавленного диапазона.
     * @param count его длина.
     */
    override fun notifyItemsInserted(position: Int, count: Int) {
        mAdapter?.notifyItemRangeInserted(position, count)
    }

    /**
     * Уведомить адаптер, что диапазон точек, начиная с индекса [position] до [position] + [count]-1 удален.
     *
     * @param position   начальная позиция удаленного диапазона.
     * @param count его длина.
     */
    override fun notifyItemsRemoved(position: Int, count: Int) {
        mAdapter?.notifyItemRangeRemoved(position, count)
    }

    /**
     * Обновить состояние View списка.
     */
    override fun updateListViewState() {
        mSbisListView?.updateViewState()
    }

    /**
     * Установить новый набор данных архивированного адаптера.
     *
     * @param dataList набор данных.
     * @param offset  позиция начиная, с которой произойдет обновление.
     * @see BaseTwoWayPaginationAdapter.setData
     */
    override fun updateDataList(dataList: List<DM>?, offset: Int) {
        mAdapter?.setData(dataList, offset)
    }

    /**
     * Установить новый набор данных архивированного адаптера.
     *
     * @param dataList набор данных.
     * @param offset  позиция начиная, с которой произойдет обновление.
     * @see BaseTwoWayPaginationAdapter.setDataWithoutNotify
     */
    override fun updateDataListWithoutNotification(dataList: List<DM>?, offset: Int) {
        // The adapter data changes here with no notify call, so the list redraws only after a
        // separate notify method runs.
        mAdapter?.setDataWithoutNotify(dataList, offset)
    }

    /**
     * Сбросить состояние UI компонентов фрагмента.
     */
    override fun resetUiState() {
        mSbisListView?.scrollToPosition(0)
        mSbisListView?.hideInformationView()
    }

    /**
     * Показать сообщение в пустом списке.
     *
     * @param messageTextId идентификатор ресурса основного текста.
     * @param detailTextId идентификатор ресурса вторичного текста.
     */
    override fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailTextId: Int) {
        // createEmptyViewContent may return null, and that null is passed on unchanged.
        mSbisListView?.showInformationViewData(createEmptyViewContent(messageTextId, detailTextId))
    }

    override fun scrollToPosition(position: Int) {
        mSbisListView?.scrollToPosition(position)
    }

    /**
     * Показать ошибку на ресурсе.
     *
     * @param errorTextResId ресурс с текстом ошибки.
     */
    override fun showLoadingError(@StringRes errorTextResId: Int) {
        // Loading errors appear as a toast rather than inside the list area.
        showToast(getString(errorTextResId))
    }

    /**
     * Показать ошибку на ресурсе.
     *
     * @param errorText текст ошибки.
     */
    override fun showLoadingError(errorText: String) {
        showToast(errorText)
    }

    /**
     * Вызывается после создания представления.
     *
     * @param inflater           инфлейтер.
     * @param container          контейнер.
     * @param savedInstanceState сохранёное представление.
     * @return корневой элемент.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutRes(), container, false)
        initViews(view, savedInstanceState)
        // This must run after initViews, since listeners attach through mSbisListView. If that
        // view is not set by then, the safe call skips the refresh listener without any error.
        initViewListeners()
        return view
    }

    override fun onResume() {
        super.onResume()
        presenter.viewIsResumed()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        presenter.viewIsStarted()
    }

    override fun onPause() {
        // The presenter is told before super on pause and stop, but after super on start and
        // resume. Each presenter callback therefore runs while the fragment is still in the active
        // state.
        presenter.viewIsPaused()
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        presenter.viewIsStopped()
        super.onStop()
    }

    /**
     * Вызывается при уничтожении представления.
     */
    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and the refresh lambda, which captures presenter, stops the
        // destroyed view hierarchy from keeping them. mAdapter itself stays set and can be
        // attached again when a new view is created.
        mSbisListView?.setAdapter(null)
        mSbisListView?.setOnRefreshListener(null)
        mSbisListView = null
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mSbisListView?.apply {
            // A saved first position of 0 is written as -1, so the restore check (> 0) skips
            // scrolling to the top, which is where a fresh list already is. For example, 5 is
            // saved as 5 and later scrolled to, while 0 is saved as -1 and ignored.
            val firstItemPosition = RecyclerViewExt.findFirstCompletelyVisibleItemPosition(recyclerView)
            // Нулевая позиция сохраняется как -1, чтобы при восстановлении скролл не выполнялся.
            outState.putInt(SCROLL_POSITION_STATE, if (firstItemPosition == 0) -1 else firstItemPosition)
        }
    }

    /**
     * Восстановить данные из сохранённого состояния.
     *
     * @param savedInstanceState сохранённое состояние.
     */
    @CallSuper
    fun restoreFromBundle(savedInstanceState: Bundle) {
        // The default of -1 covers a bundle with no key, which happens when the list view was null
        // at save time. Only positive positions cause a scroll.
        val scrollPosition = savedInstanceState.getInt(SCROLL_POSITION_STATE, -1)
        if (scrollPosition > 0) {
            mSbisListView?.scrollToPosition(scrollPosition)
        }
    }

    companion object {
        /** Ключ для сохранения позиции скролла. */
        private val SCROLL_POSITION_STATE = BaseListFragment::class.java.simpleName + ".scroll_position_state"
    }
}
