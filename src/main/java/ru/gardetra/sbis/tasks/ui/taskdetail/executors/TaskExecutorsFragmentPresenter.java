/*
 * Loads the co-executors of one task and drives the fragment's list, empty and error states.
 * setTaskIdentifiers must be called before attachView, because attachView starts a load whenever
 * no data is cached; refreshData starts another. Each load reads the task from TasksRepository,
 * turns its header faces into TaskExecutorItemViewModel rows and stores them in mData, so a
 * re-attached view gets the cached list without a new request. Subscriptions are collected in
 * mDisposables and cancelled in onDestroy.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.persons.util.PersonFormatUtils;
import ru.gardetra.sbis.persons.util.PersonNameTemplate;
import ru.gardetra.sbis.task_common.data.Face;
import ru.gardetra.sbis.task_common.data.TaskRead;
import ru.gardetra.sbis.task_common.utils.PersonViewDataUtilsKt;
import ru.gardetra.sbis.tasks.R;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.util.MvpUtils;

/**
 * Презентер списка соисполнителей
 *
 */
@Deprecated
public class TaskExecutorsFragmentPresenter implements TaskExecutorsFragmentContract.Presenter {
    /**
     * Set from the fragment's arguments and used as the key for every repository request.
     */
    private TaskIdentifiers mTaskIdentifiers;

    /**
     * Репозиторий для получения данных
     */
    @NonNull
    private final TasksRepository mRepository;

    /**
     * Вью
     */
    @Nullable
    private TaskExecutorsFragmentContract.View mView;

    /**
     * Контейнер для дисопуженых объектов
     */
    @NonNull
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Список данных соисполнителей
     */
    @NonNull
    private List<TaskExecutorItemViewModel> mData = new LinkedList<>();

    /**
     * Ширина и высота аватара соисполнителя
     */
    @Px
    private final int mExecutorPhotoSize;

    /**
     * Создаёт экземпляр
     *
     * @param repository       репозиторий для получения данных
     * @param resourceProvider провайдер ресурсов
     */
    @Inject
    public TaskExecutorsFragmentPresenter(@NonNull final TasksRepository repository,
                                          @NonNull final ResourceProvider resourceProvider) {
        // The avatar size is read once here and reused for every row built by
        // prepareExecutorsList.
        mExecutorPhotoSize = resourceProvider.getDimensionPixelSize(R.dimen.recipients_selection_person_photo_size);
        mRepository = repository;
    }

    /**
     * Получает список соисполнителей
     */
    private void getExecutors() {
        // The repository call is subscribed on the IO scheduler, mapping to row models runs on the
        // computation scheduler, and results arrive on the main thread where the view is touched.
        // Overlapping calls, such as a refresh during a load, each add their own subscription.
        final Disposable disposable = mRepository.getTaskObservable(mTaskIdentifiers, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(TaskRead::getHeaderFace)
                .map(this::prepareExecutorsList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::processExecutorsListNext,
                        this::processExecutorsListError);
        mDisposables.add(disposable);
    }

    /**
     * Готовит список соисполнителей
     *
     * @param executors список данных соисполнителей
     * @return список соисполнителей
     */
    @NonNull
    private List<TaskExecutorItemViewModel> prepareExecutorsList(@NonNull final List<Face> executors) {
        // Keeps the repository order, and an empty input yields an empty list that showData turns
        // into the empty state. Each title is the person name formatted with the surname-name
        // template, and each subtitle is the face's unit.
        final List<TaskExecutorItemViewModel> result = new ArrayList<>();
        for (final Face executor : executors) {
            result.add(new TaskExecutorItemViewModel(
                    executor.getId(),
                    executor.getUuid(),
                    PersonFormatUtils.formatName(executor.getPersonName(), PersonNameTemplate.SURNAME_NAME),
                    executor.getUnit(),
                    PersonViewDataUtilsKt.toPhotoData(executor, mExecutorPhotoSize)
            ));
        }
        return result;
    }

    /**
     * Обрабатывает ошибку списка соисполнителей
     *
     * @param t ошибка
     */
    private void processExecutorsListError(@NonNull final Throwable t) {
        // The throwable is not inspected: any failure shows the same error view, and mData keeps
        // its previous contents.
        MvpUtils.runSafely(mView, TaskExecutorsFragmentContract.View::showErrorView);
    }

    /**
     * Обрабатывает данные соисполнителей
     *
     * @param executors данные соисполнителей
     * @see TaskExecutorItemViewModel
     */
    private void processExecutorsListNext(@NonNull final List<TaskExecutorItemViewModel> executors) {
        // The new list replaces the cached one outright, even when it is empty.
        mData = executors;
        showData();
    }

    /**
     * Отображает данные
     */
    private void showData() {
        if (mData.isEmpty()) {
            // An empty load result is shown as the empty state, and because mData stays empty, the
            // next attachView loads again.
            MvpUtils.runSafely(mView, TaskExecutorsFragmentContract.View::showEmptyDataView);
        } else {
            MvpUtils.runSafely(mView, view -> view.showData(mData));
        }
    }

    @Override
    public void detachView() {
        // Only drops the view reference; loads already in flight still finish and pass a null view
        // to runSafely.
        mView = null;
    }

    @Override
    public void onDestroy() {
        // clear disposes every pending load, so no result or error callback fires after
        // destruction.
        mDisposables.clear();
    }

    @Override
    public void onNavigationClick() {
        MvpUtils.runSafely(mView, TaskExecutorsFragmentContract.View::navigateBack);
    }

    @Override
    public void refreshData() {
        getExecutors();
    }

    @Override
    public void setTaskIdentifiers(@NonNull final TaskIdentifiers taskIdentifiers) {
        mTaskIdentifiers = taskIdentifiers;
    }

    @Override
    public void attachView(@NonNull final TaskExecutorsFragmentContract.View view) {
        mView = view;
        // Example: a first attach with mData empty starts a load, while a later attach after rows
        // were loaded shows them at once without touching the repository.
        if (mData.isEmpty()) {
            getExecutors();
        } else {
            MvpUtils.runSafely(mView, v -> v.showData(mData));
        }
    }
}
