package ru.gardetra.sbis.base_components.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Базовый ViewHolder, хранящий привязанную к нему модель данных.
 *
 * @param <T> тип модели данных
 */
public class AbstractViewHolder<T> extends RecyclerView.ViewHolder {

    @Nullable
    protected T mDataModel;

    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Создать холдер с пустым представлением (для служебных элементов списка), если {@code parent} - список,
     * который создаёт холдер; иначе {@code parent} - корневое представление элемента (этот конструктор
     * выбирается и для холдеров, корень которых ViewGroup).
     */
    public AbstractViewHolder(@NonNull ViewGroup parent) {
        this(parent instanceof RecyclerView && ((RecyclerView) parent).getAdapter() != null
            ? new View(parent.getContext())
            : parent);
    }

    /**
     * Привязать модель данных к холдеру. Перед привязкой холдер очищается, если {@link #isNeedToRecycleOnBind()}.
     */
    @CallSuper
    public void bind(T dataModel) {
        if (isNeedToRecycleOnBind()) {
            recycle();
        }
        mDataModel = dataModel;
    }

    /**
     * Очистить холдер от ранее привязанных данных.
     */
    @CallSuper
    public void recycle() {
        mDataModel = null;
    }

    /**
     * Нужно ли очищать холдер перед каждой привязкой.
     */
    public boolean isNeedToRecycleOnBind() {
        return true;
    }

    /**
     * Привязанная модель данных, {@code null} до первой привязки и после очистки.
     */
    @Nullable
    public T getDataModel() {
        return mDataModel;
    }
}
