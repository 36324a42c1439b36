/*
 * Shows a task's co-executors in a swipe-to-refresh list with a toolbar and a shared empty/error
 * placeholder, acting as the passive view for TaskExecutorsFragmentPresenter. inject pulls a
 * TasksComponent that both fills in PersonCardProvider and later supplies the presenter. onCreate
 * hands the task identifiers from the arguments to the presenter, and onCreateView inflates the
 * binding and wires toolbar, list and refresh callbacks back to the presenter. The presenter in
 * turn calls showData, showEmptyDataView, showErrorView, navigateBack and onPersonClick, and each
 * UI method checks mBinding because it is null outside the view's lifetime.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.tasks.databinding.TasksFragmentExecutorsBinding;
import ru.gardetra.sbis.tasks.di.TasksComponent;
import ru.gardetra.sbis.tasks.di.TasksComponentProvider;

/**
 * Фрагмент списка соисполнителей
 *
 */
@Deprecated
public class TaskExecutorsFragment
        extends BasePresenterFragment<TaskExecutorsFragmentContract.View, TaskExecutorsFragmentContract.Presenter>
        implements TaskExecutorsFragmentContract.View {

    /**
     * Set by inject and read by createPresenter, so the presenter can only be created after inject
     * has run with a context.
     */
    private TasksComponent mTasksComponent;

    /**
     * Последнее значение биндинга
     */
    @Nullable
    private TasksFragmentExecutorsBinding mBinding;

    /**
     * Адаптер списка соисполнителей
     */
    @NonNull
    private final TaskExecutorsAdapter mAdapter = new TaskExecutorsAdapter();

    /**
     * Провайдер карточки соисполнителя
     */
    private PersonCardProvider mPersonCardProvider;

    /**
     * Инициализирует список соисполнителей
     */
    private void initRecyclerView() {
        if (mBinding != null) {
            mBinding.tasksTaskExecutorsList.setHasFixedSize(true);
            mBinding.tasksTaskExecutorsList.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.tasksTaskExecutorsList.setAdapter(mAdapter);
        }
    }

    /**
     * Инициализация обновления по свайпу
     */
    private void initScrollToRefresh() {
        if (mBinding != null) {
            mBinding.tasksTaskExecutorsRefresh.setColorSchemeResources(R.color.text_color_accent_3);
            // A swipe asks the presenter to reload; the spinner is turned off again by whichever
            // of showData, showEmptyDataView or showErrorView the presenter calls next.
            mBinding.tasksTaskExecutorsRefresh.setOnRefreshListener(() -> getPresenter().refreshData());
        }
    }

    /**
     * Инициализация тулбара
     */
    private void initToolbar() {
        // Skipped when the fragment has no activity; the cast expects the host to be an
        // AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }

        if (mBinding != null) {

            // Making this view's toolbar the support action bar lets the up arrow be shown, while
            // the built-in title is hidden and the toolbar's own title is set directly below.
            activity.setSupportActionBar(mBinding.tasksTaskExecutorsToolbar);

            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }

            mBinding.tasksTaskExecutorsToolbar.setTitle(getString(ru.gardetra.sbis.tasks.R.string.tasks_executor_list));
            // Up navigation goes through the presenter, which answers by calling navigateBack.
            mBinding.tasksTaskExecutorsToolbar.setNavigationOnClickListener((v) -> getPresenter().onNavigationClick());
        }
    }

    /**
     * Создаёт новый фрагмент с нужными данными
     *
     * @param taskIdentifiers идентификатор задачи
     * @return фрагмент
     */
    @NonNull
    public static TaskExecutorsFragment newInstance(@NonNull TaskIdentifiers taskIdentifiers) {
        // Stores the identifiers under the activity's key so onCreate reads them back from the
        // same arguments bundle.
        final TaskExecutorsFragment fragment = new TaskExecutorsFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(TaskExecutorsActivity.KEY_TASK_IDS, taskIdentifiers);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void inject() {
        // Without a context nothing is injected, leaving mTasksComponent and mPersonCardProvider
        // null.
        Context context = getContext();
        if (context != null) {
            mTasksComponent = TasksComponentProvider.getTasksComponent(this);
            mTasksComponent.inject(this);
        }
    }

    /**
     * Called during members injection to supply the provider that onPersonClick uses to build the
     * person-card intent.
     */
    @Inject
    public void injectParent(@NonNull final PersonCardProvider personCardProvider) {
        mPersonCardProvider = personCardProvider;
    }

    @NonNull
    @Override
    public TaskExecutorsFragmentContract.View getPresenterView() {
        return this;
    }

    @NonNull
    @Override
    public TaskExecutorsFragmentPresenter createPresenter() {
        return mTasksComponent.getTaskExecutorsListPresenter();
    }

    @Override
    public void navigateBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments with no identifiers fail fast here, because the presenter needs identifiers
        // before attachView starts its first load.
        if (getArguments() != null) {
            final TaskIdentifiers taskIdentifiers = getArguments().getParcelable(TaskExecutorsActivity.KEY_TASK_IDS);
            if (taskIdentifiers == null) {
                throw new IllegalArgumentException("Необходимо передать идентификаторы задачи");
            }
            getPresenter().setTaskIdentifiers(taskIdentifiers);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Each init method reads mBinding, so the binding must be assigned before they run.
        mBinding = DataBindingUtil.inflate(inflater, ru.gardetra.sbis.tasks.R.layout.tasks_fragment_executors, container, false);
        initToolbar();
        initRecyclerView();
        initScrollToRefresh();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            // Listeners are cleared and the binding dropped so the destroyed view no longer calls
            // into the presenter; the activity's action bar is also released from the toolbar that
            // belonged to this view.
            mBinding.tasksTaskExecutorsRefresh.setOnRefreshListener(null);
            mBinding.tasksTaskExecutorsToolbar.setNavigationOnClickListener(null);
            mBinding = null;
        }
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onPersonClick(@NonNull String uuid) {
        Context context = getContext();
        // If parsing yields null or the fragment has no context, the click is ignored.
        UUID personUuid = UUIDUtils.fromString(uuid);
        if (context != null && personUuid != null) {
            context.startActivity(mPersonCardProvider.createPersonCardIntent(context, personUuid));
        }
    }

    @Override
    public void showData(@NonNull List<TaskExecutorItemViewModel> data) {
        if (mBinding != null) {
            // The list replaces any earlier empty or error placeholder, and the swipe spinner is
            // stopped so a pull-to-refresh ends here.
            mAdapter.reload(data);

            mBinding.tasksTaskExecutorsList.setVisibility(View.VISIBLE);
            mBinding.tasksTaskExecutorsError.setVisibility(View.GONE);

            mBinding.tasksTaskExecutorsRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyDataView() {
        if (mBinding != null) {
            mBinding.tasksTaskExecutorsList.setVisibility(View.GONE);
            // Empty and error states share one placeholder view and differ only in the message
            // string passed as the second argument.
            mBinding.tasksTaskExecutorsError.fillData(null, getString(ru.gardetra.sbis.tasks.R.string.tasks_task_executors_empty), null);
            mBinding.tasksTaskExecutorsError.setVisibility(View.VISIBLE);
            mBinding.tasksTaskExecutorsRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showErrorView() {
        if (mBinding != null) {
            mBinding.tasksTaskExecutorsList.setVisibility(View.GONE);
            mBinding.tasksTaskExecutorsError.fillData(null, getString(ru.gardetra.sbis.tasks.R.string.tasks_task_executors_error), null);
            mBinding.tasksTaskExecutorsError.setVisibility(View.VISIBLE);
            mBinding.tasksTaskExecutorsRefresh.setRefreshing(false);
        }
    }
}
