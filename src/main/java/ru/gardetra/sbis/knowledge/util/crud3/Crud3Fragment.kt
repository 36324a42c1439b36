package ru.gardetra.sbis.knowledge.util.crud3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.knowledge.util.crud3.keyboard.KeyboardEventHandler
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchInputViewHolder
import ru.gardetra.sbis.socnet_common.util.isForeground

/**
 * Базовый класс для фрагментов, работающих по паттерну CRUD3
 */
abstract class Crud3Fragment<BINDING : ViewDataBinding> : BaseFragment(), AdjustResizeHelper.KeyboardEventListener, KeyboardEventHandler, ActiveTabOnClickListener {

    /**
     * Set in onCreateView and cleared in releaseViews. Reading viewHolder outside that window
     * throws.
     */
    private var _viewHolder: Crud3FragmentViewHolder<BINDING>? = null
    val viewHolder: Crud3FragmentViewHolder<BINDING>
        get() = _viewHolder!!

    /**
     * Открыта ли сейчас клавиатура
     */
    var isKeyboardOpened: Boolean = false
        private set

    /**
     * Текущий поисковый запрос
     */
    var searchQuery: String = ""
        private set

    /**
     * Место для хранения подписок
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Общий пул сохраненных вьюшек
     */
    private val cachedViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Спрятать клавиатуру
     */
    override fun hideKeyboard() {
        // The focused view, or the root if nothing has focus, is used when there is no search
        // input holder or its call yields null.
        viewHolder.searchInputHolder?.hideKeyboard() ?: view?.let { view ->
            KeyboardUtils.hideKeyboard(view.findFocus() ?: view)
        }
        // Posted so the check runs after the hide request. If the closed callback has not fired by
        // then, the closed state and zero padding are applied here.
        view?.post {
            if (isAdded && isKeyboardOpened) {
                onKeyboardCloseMeasure(0)
            }
        }
    }

    /**
     * Настроить обработчики действий, которые произошли над нашими view
     *
     * @param holder Главный холдер нашего фрагмента
     */
    @CallSuper
    open fun initViewListeners(holder: Crud3FragmentViewHolder<BINDING>) {
        //настроить обработчики для строки поиска, если она есть
        holder.searchInputHolder?.let { searchInputHolder ->
            disposables.addAll(
                /*
                Подписаться на изменение текста в строке поиска.
                При каждом изменении пользователь вернется в начало списка.
                 */
                searchInputHolder.searchQueryChangedObservableStateHandle().subscribe {
                    // A repeated emission of the current text is ignored, so the list is not reset
                    // and the callback is not sent again.
                    if (searchQuery != it) {
                        searchQuery = it
                        resetUiState()
                        searchInputHolder.callback.onSearchRequestChanged(it)
                    }
                },
                //если нажать на крестик сбросить строку поиска
                searchInputHolder.cancelSearchObservable().subscribe {
                    searchInputHolder.clearSearchQuery()
                },
                /*
                Подписаться на изменение фокуса у строки поиска.
                При получении фокуса пользователь возвращается в начало списка.
                 */
                searchInputHolder.searchFocusChangeObservable().subscribe {
                    // Only gaining focus scrolls. Losing focus does nothing.
                    if (it) {
                        viewHolder.scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                    }
                },
                //при нажатии на кнопку поиска на клавиатуре
                searchInputHolder.searchActionEditorObservable().subscribe {
                    searchInputHolder.hideKeyboard()
                    // The keyboard is hidden either way, but empty text is not re-sent.
                    if (searchInputHolder.searchText.isNotEmpty()) {
                        searchInputHolder.callback.onSearchRequestChanged(searchInputHolder.searchText)
                    }
                }
            )
        }
    }

    /**
     * Нажатие на активную вкладку меню отдаем, как возврат в начало списка
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        // Clicks on the tab while this fragment is not in the foreground leave its list alone.
        if (isForeground()) {
            resetUiState()
        }
    }

    /**
     * Когда создается view
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = inflateViewHolder(inflater, container)
        holder.binding.setLifecycleOwner(viewLifecycleOwner)
        _viewHolder = holder
        // Seeded before the listeners subscribe, so an emission equal to the restored text does
        // not reset the list.
        viewHolder.searchInputHolder?.searchText?.let {
            searchQuery = it
        }
        initViews(viewHolder, savedInstanceState)
        initViewListeners(viewHolder)
        // The pool is a fragment field and outlives the view, so recycled item views carry over
        // when the view is recreated.
        viewHolder.listView.recyclerView.setRecycledViewPool(cachedViewPool)
        viewHolder.binding.executePendingBindings()
        return addToSwipeBackLayout(viewHolder.binding.root)
    }

    /**
     * Когда разрушается view
     */
    override fun onDestroyView() {
        // Subscriptions are released before releaseViews nulls the holder they might still touch.
        releaseViewListeners(viewHolder)
        releaseViews()
        super.onDestroyView()
    }

    /**
     * Когда закрылась клавиатура
     *
     * @param keyboardHeight - высота клавиатуры в пикселях
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = false
        // keyboardHeight is ignored here. The padding always goes back to 0.
        viewHolder.listView.setBottomPadding(0)
        return true
    }

    /**
     * Когда открылась клавиатура
     *
     * @param keyboardHeight - высота клавиатуры в пикселях
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = true
        // Padding equal to the keyboard height keeps the last items reachable above the keyboard.
        viewHolder.listView.setBottomPadding(keyboardHeight)
        return true
    }

    /**
     * При уходе с экрана
     */
    override fun onPause() {
        super.onPause()
        // Clears the keyboard state on leaving the screen even if the close callback never
        // arrives.
        if (isKeyboardOpened) {
            hideKeyboard()
            onKeyboardCloseMeasure(0)
        }
    }

    /**
     * Создать ViewHolder
     *
     * @param inflater - инфлейтер, вызывается при onCreateView
     * @param container - вью-контейнер, аналогично
     * @return ViewHolder, который будет использоваться в рамках фрагмента
     */
    abstract fun inflateViewHolder(inflater: LayoutInflater, container: ViewGroup?): Crud3FragmentViewHolder<BINDING>

    /**
     * Проинициализировать значения ViewHolder, если необходимо
     *
     * @param holder ViewHolder
     */
    abstract fun initViews(holder: Crud3FragmentViewHolder<BINDING>, savedInstanceState: Bundle?)

    /**
     * Убрать обработчики действий, которые произошли над нашими view
     *
     * @param holder Главный холдер нашего фрагмента
     */
    @CallSuper
    open fun releaseViewListeners(holder: Crud3FragmentViewHolder<BINDING>) {
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can add new ones.
        disposables.clear()
    }


    /**
     * Высвободить View, если необходимо
     */
    @CallSuper
    open fun releaseViews() {
        viewHolder.listView.swapAdapter(null, true)
        viewHolder.binding.setLifecycleOwner(null)
        viewHolder.binding.unbind()
        // Must stay last: the lines above go through viewHolder, which throws once this is null.
        _viewHolder = null
    }

    /**
     * Сбросить ui в значение по умолчанию.
     * Вернуть пользователя в начало списка.
     *
     * Будет вызвано при клике на активную tab и при изменении строки поиска.
     */
    @CallSuper
    open fun resetUiState() {
        viewHolder.listView.scrollToTop()
        viewHolder.scrollHelper?.resetState()
    }

    /**
     * Показать клавиатуру
     */
    override fun showKeyboard() {
        viewHolder.searchInputHolder?.showKeyboard() ?: view?.let { view ->
            KeyboardUtils.showKeyboard(view.findFocus() ?: view)
        }
    }

}
