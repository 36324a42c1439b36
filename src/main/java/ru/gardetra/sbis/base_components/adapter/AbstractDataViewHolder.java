package ru.gardetra.sbis.base_components.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * ViewHolder для отображения модели данных {@link T}, заполняющий представление в {@link #bind(Object)}.
 */
public abstract class AbstractDataViewHolder<T> extends AbstractViewHolder<T> {

    public AbstractDataViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
