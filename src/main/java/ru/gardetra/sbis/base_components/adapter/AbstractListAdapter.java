package ru.gardetra.sbis.base_components.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Базовый адаптер списка: хранит содержимое {@link #mContent} и список, к которому он подключён.
 *
 * @param <T>  тип элемента списка
 * @param <VH> тип ViewHolder
 */
public abstract class AbstractListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Текущее содержимое адаптера, никогда не {@code null}.
     */
    @NonNull
    protected List<T> mContent = new ArrayList<>();

    /**
     * Список, к которому подключён адаптер, {@code null} вне подключения.
     */
    @Nullable
    protected RecyclerView mRecyclerView;

    /**
     * Заменить содержимое и перерисовать весь список.
     */
    public void setContent(List<T> content) {
        setContent(content, true);
    }

    /**
     * Заменить содержимое; при {@code notifyDataSetChanged} перерисовать весь список.
     * Список копируется, {@code null} означает пустой список.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setContent(@Nullable List<T> content, boolean notifyDataSetChanged) {
        mContent = content == null ? new ArrayList<>() : new ArrayList<>(content);
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Вставить элемент {@code item} в позицию {@code position} содержимого.
     */
    public void insertItem(int position, T item) {
        mContent.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Удалить элемент {@code item} из содержимого, если он там есть.
     */
    public void removeItem(T item) {
        int position = mContent.indexOf(item);
        if (position >= 0) {
            mContent.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Текущее содержимое адаптера (изменяемый список самого адаптера).
     */
    public List<T> getContent() {
        return mContent;
    }

    /**
     * Сообщить, что содержимое, изменённое через {@link #getContent()}, поменялось целиком.
     */
    public void notifyContentChanged() {
        notifyDataSetChanged();
    }

    /**
     * Элемент содержимого в позиции {@code position} или {@code null}, если позиция вне содержимого.
     */
    public T getItem(int position) {
        return position >= 0 && position < mContent.size() ? mContent.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mContent.size();
    }

    @CallSuper
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @CallSuper
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    /**
     * Холдеры {@link AbstractViewHolder} очищаются при переиспользовании.
     */
    @CallSuper
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        if (holder instanceof AbstractViewHolder) {
            ((AbstractViewHolder<?>) holder).recycle();
        }
    }
}
