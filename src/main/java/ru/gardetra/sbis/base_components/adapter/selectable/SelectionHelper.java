package ru.gardetra.sbis.base_components.adapter.selectable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function2;

/**
 * Помощник выбора элемента списка. Сообщает о выборе через {@link #getItemSelectionObservable()} и, если
 * выделение включено (например, на планшете, где рядом открыта карточка), подсвечивает выбранный элемент
 * в подключённом адаптере.
 *
 * @param <T> тип элемента списка
 */
public class SelectionHelper<T> {

    @NonNull
    private final PublishSubject<T> mSelectionSubject = PublishSubject.create();
    @NonNull
    private final Function2<T, T, Boolean> mSameItemChecker;
    private boolean mHighlightSelection;
    @Nullable
    private T mSelectedItem;
    @Nullable
    private SelectableListAdapter<T> mAdapter;

    /**
     * @param highlightSelection подсвечивать ли выбранный элемент
     */
    public SelectionHelper(boolean highlightSelection) {
        this(highlightSelection, (first, second) -> first.equals(second));
    }

    /**
     * @param highlightSelection подсвечивать ли выбранный элемент
     * @param sameItemChecker    проверка, что две модели описывают один и тот же элемент
     */
    public SelectionHelper(boolean highlightSelection, @NonNull Function2<T, T, Boolean> sameItemChecker) {
        mHighlightSelection = highlightSelection;
        mSameItemChecker = sameItemChecker;
    }

    /**
     * Подключить адаптер, в котором выделяется выбранный элемент.
     *
     * @param highlightSelection подсвечивать ли выбранный элемент
     */
    public void attachAdapter(@NonNull SelectableListAdapter<T> adapter, boolean highlightSelection) {
        detachAdapter();
        mHighlightSelection = highlightSelection;
        mAdapter = adapter;
        adapter.setSelectionHelper(this);
        adapter.onSelectionChanged(null, getHighlightedItem());
    }

    /**
     * Отключить адаптер.
     */
    public void detachAdapter() {
        if (mAdapter != null) {
            mAdapter.setSelectionHelper(null);
            mAdapter = null;
        }
    }

    /**
     * Выбрать элемент: он запоминается, подсвечивается и передаётся подписчикам.
     */
    public void selectItem(@NonNull T item) {
        T oldItem = getHighlightedItem();
        mSelectedItem = item;
        if (mAdapter != null && mHighlightSelection) {
            mAdapter.onSelectionChanged(oldItem, item);
        }
        mSelectionSubject.onNext(item);
    }

    /**
     * Сбросить выбор.
     */
    public void resetSelection() {
        T oldItem = getHighlightedItem();
        mSelectedItem = null;
        if (mAdapter != null && oldItem != null) {
            mAdapter.onSelectionChanged(oldItem, null);
        }
    }

    /**
     * Выбранный элемент или {@code null}.
     */
    @Nullable
    public T getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Подсвечен ли элемент {@code item} как выбранный.
     */
    public boolean isItemSelected(@Nullable T item) {
        T selected = getHighlightedItem();
        return item != null && selected != null && mSameItemChecker.invoke(selected, item);
    }

    /**
     * Описывают ли модели {@code first} и {@code second} один и тот же элемент.
     */
    public boolean isSameItem(@NonNull T first, @NonNull T second) {
        return mSameItemChecker.invoke(first, second);
    }

    /**
     * События выбора элементов.
     */
    @NonNull
    public Observable<T> getItemSelectionObservable() {
        return mSelectionSubject;
    }

    @Nullable
    private T getHighlightedItem() {
        return mHighlightSelection ? mSelectedItem : null;
    }
}
