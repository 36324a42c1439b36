package ru.gardetra.sbis.base_components.adapter.sectioned.content;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Владелец списка из секций (как правило, фрагмент): даёт секциям список, жизненный цикл и менеджер
 * фрагментов для показа диалогов.
 */
public interface ListSectionHolder extends LifecycleOwner {

    /**
     * Список, в котором показаны секции, null - пока его нет.
     */
    @Nullable
    RecyclerView getListView();

    /**
     * Активити владельца, null - если владелец к ней не прикреплён.
     */
    @Nullable
    FragmentActivity getActivity();

    /**
     * Менеджер дочерних фрагментов владельца.
     */
    @NonNull
    FragmentManager getChildFragmentManager();
}
