/*
 * Hosts the full co-executor list of one task. start() packs the TaskIdentifiers into the intent,
 * and onCreate unpacks them and adds a TaskExecutorsFragment to the list container. The activity
 * also acts as HostComponentHolder, handing out the HostComponent kept by an
 * InternalHostComponentVM. That object comes from ViewModelProviders, so it lives in the
 * activity's ViewModel store and not in a plain field of one activity instance.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.base_components.TrackingActivity;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.task_common.di.HostComponent;
import ru.gardetra.sbis.task_common.di.HostComponentHolder;
import ru.gardetra.sbis.tasks.R;
import ru.gardetra.sbis.tasks.ui.InternalHostComponentVM;

/**
 * Активити для отображения списка всех соисполнителей задачи
 *
 */
@Deprecated
public class TaskExecutorsActivity extends TrackingActivity implements HostComponentHolder {

    /**
     * Extra key shared by the activity intent and the fragment arguments; both sides store a
     * Parcelable TaskIdentifiers under it.
     */
    public static final String KEY_TASK_IDS = "task_ids";

    private InternalHostComponentVM hostComponentVm = null;

    /**
     * Старт активити
     *
     * @param parentActivity исходная активити
     * @param taskIdentifiers идентификатор задачи
     */
    public static void start(@NonNull Activity parentActivity, @NonNull TaskIdentifiers taskIdentifiers) {
        Intent executorsActivity = new Intent(parentActivity, TaskExecutorsActivity.class);
        executorsActivity.putExtra(KEY_TASK_IDS, taskIdentifiers);
        parentActivity.startActivity(executorsActivity);
    }

    /**
     * Valid only between onCreate and onDestroy, while hostComponentVm is set.
     */
    @NotNull
    @Override
    public HostComponent getComponent(Context context) {
        return hostComponentVm.getHostComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Obtained before super.onCreate so that getComponent already returns a component if
        // anything reached during the superclass's onCreate asks this holder for one.
        hostComponentVm = ViewModelProviders
                .of(this, new InternalHostComponentVM.ProviderFactory())
                .get(InternalHostComponentVM.class);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tasks_activity_executors);

        // With no extras nothing is added and the container stays empty; if the extras lack
        // identifiers, the fragment's own onCreate rejects the null it receives.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            TaskIdentifiers identifiers = bundle.getParcelable(KEY_TASK_IDS);
            TaskExecutorsFragment fragment = TaskExecutorsFragment.newInstance(identifiers);
            getSupportFragmentManager().beginTransaction().add(
                    R.id.tasks_executors_list_container,
                    fragment, TaskExecutorsFragment.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        hostComponentVm = null;
        super.onDestroy();
    }
}
