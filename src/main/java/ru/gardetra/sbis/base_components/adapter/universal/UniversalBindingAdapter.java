package ru.gardetra.sbis.base_components.adapter.universal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.gardetra.sbis.base_components.adapter.AbstractSelectableListAdapter;
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback;

/**
 * Адаптер элементов {@link UniversalBindingItem}: тип представления берётся у элемента, элемент
 * привязывается к разметке холдером {@link UniversalViewHolder}. Новое содержимое сравнивается с текущим
 * через {@link #createDiffUtilCallback(List)}.
 *
 * @param <T>  тип элемента
 * @param <VH> тип холдера
 */
public abstract class UniversalBindingAdapter<T extends UniversalBindingItem, VH extends UniversalViewHolder<? extends T>>
        extends AbstractSelectableListAdapter<T, VH> {

    /**
     * Создать привязку разметки {@code layoutId} для элемента списка {@code parent}.
     */
    @NonNull
    public static ViewDataBinding createBinding(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    /**
     * Создать привязку для уже созданного представления {@code view}.
     */
    @NonNull
    public static ViewDataBinding createBinding(@NonNull View view) {
        return Objects.requireNonNull(DataBindingUtil.bind(view));
    }

    /**
     * Заменить содержимое, оповестив список только об изменившихся элементах.
     */
    @Override
    public void setContent(List<T> content) {
        List<T> newList = content == null ? new ArrayList<>() : content;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffUtilCallback(newList));
        super.setContent(newList, false);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Сравнение текущего содержимого {@link #mContent} с {@code newItems}.
     */
    @NonNull
    protected DiffUtil.Callback createDiffUtilCallback(List<T> newItems) {
        return new UniversalDiffCallback<>(mContent, newItems);
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item == null ? 0 : item.getViewType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        ((UniversalViewHolder<T>) holder).bind(getItem(position));
    }

    /**
     * Позиция элемента с тем же идентификатором, что у {@code item}, или {@link RecyclerView#NO_POSITION}.
     */
    @Override
    protected int getPositionForItem(@NonNull T item) {
        for (int i = 0; i < mContent.size(); i++) {
            T contentItem = mContent.get(i);
            if (contentItem.getClass() == item.getClass() && contentItem.getItemTypeId().equals(item.getItemTypeId())) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Сохранить состояние адаптера в {@code outState}. Базовый адаптер своего состояния не хранит.
     */
    public void onSavedInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Восстановить состояние, сохранённое {@link #onSavedInstanceState(Bundle)}.
     */
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    /**
     * Очистить содержимое.
     */
    public void clearItems() {
        setContent(new ArrayList<>());
    }

    /**
     * Заменить элемент с тем же идентификатором, что у {@code item}, и перерисовать его.
     */
    public void updateItem(@NonNull T item) {
        int position = getPositionForItem(item);
        if (position != RecyclerView.NO_POSITION) {
            mContent.set(position, item);
            notifyItemChanged(position);
        }
    }
}
