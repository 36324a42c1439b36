/*
 * Item model for one co-executor row in the executors list: it holds the person's numeric id,
 * display name, department and avatar data, passes the UUID to UniversalBindingItem, and binds
 * itself into the row layout through a single data-binding variable.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.tasks.BR;

/**
 * Вью-модель соисполнителя
 *
 */
@Deprecated
public class TaskExecutorItemViewModel extends UniversalBindingItem {

    public final long id;

    @NonNull
    public final String title;

    @NonNull
    public final String subtitle;

    @NonNull
    public final PhotoData personData;

    /**
     * @param id        идентификатор
     * @param uuid      UUID
     * @param title     отображаемое имя
     * @param subtitle  название отдела
     * @param personData    модель с аватаркой/инициалами/цветом фона аватарки
     */
    public TaskExecutorItemViewModel(long id,
                                     @NonNull String uuid,
                                     @NonNull String title,
                                     @NonNull String subtitle,
                                     @NonNull PhotoData personData) {
        super(uuid);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.personData = personData;
    }


    /**
     * Returns a new one-entry map on each call, mapping BR.executorViewModel to this item so the
     * row layout reads title, subtitle and personData from it.
     */
    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        SparseArray<Object> bindingVariables = new SparseArray<>(1);
        bindingVariables.put(BR.executorViewModel, this);
        return bindingVariables;
    }

    /**
     * Every item reports type 0, so the list uses one row layout for all executors.
     */
    @Override
    public int getViewType() {
        return 0;
    }
}
