/*
 * Runs the task detail screen. The presenter listens on RxBus for a TaskFetchedEvent whose
 * identifiers equal its own, caches that task and its flags on the main thread, and pushes the
 * header and menu state to the attached view. Menu clicks go through onMenuItemClick to private
 * handlers. Importance and deletion calls run on the io scheduler and deliver results on the main
 * thread, and each subscription is held in one CompositeDisposable that onDestroy ends.
 * setTaskIdentifiers must run before an event arrives or a menu action reads the identifiers, and
 * the description setters must run before attachView.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.profile.R;
import ru.gardetra.sbis.edo_decl.document.FragmentLocation;
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.task_common.data.Face;
import ru.gardetra.sbis.task_common.data.Reglament;
import ru.gardetra.sbis.task_common.data.TaskRead;
import ru.gardetra.sbis.task_common.event.TaskFetchedEvent;
import ru.gardetra.sbis.tasks.contract.TasksDependency;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.ui.taskdetail.menu.TaskMenuItem;
import ru.gardetra.sbis.tasks.util.CadresUtilsKt;
import ru.gardetra.sbis.tasks.util.MvpUtils;
import ru.gardetra.sbis.tasks.util.TaskDebugUtils;

import timber.log.Timber;

/**
 * Презентер для экрана с задачей
 */
@Deprecated
public class TaskDetailPresenter implements TaskDetailFragmentContract.TaskDetailPresenter {

    /**
     * Source of the importance update and task deletion calls; both return a boolean result.
     */
    @NonNull
    private final TasksRepository mRepository;
    /**
     * Read once from resources in the constructor as pixel sizes and passed to
     * TaskDetailHeader.create when the person header is built.
     */
    @Px
    private final int mPersonPhotoSize;
    @Px
    private final int mExecutorPhotoSize;
    @NonNull
    private final ClipboardManager mClipboardManager;
    @NonNull
    private final TaskDebugUtils mDebugUtils;
    /**
     * Stays null until the first processTask, and several handlers return early while it is null.
     */
    @Nullable
    private TaskRead mTask;
    @NonNull
    private final TasksDependency mTasksDependency;

    /**
     * These four flags are copied from the last task whose uuid was not empty; a later task with
     * an empty uuid leaves them unchanged.
     */
    private boolean mIsImportanceChangeable;
    private boolean mIsAttachFilesAvailable;
    private boolean mIsRemovable;
    /**
     * After a successful toggle this field is set locally rather than re-read from the task, so it
     * can differ from mTask.isImportant().
     */
    private boolean mIsImportant;

    @NonNull
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Holds the same object passed to setTaskIdentifiers, so processTask writing docId and uuid
     * here also changes the caller's instance.
     */
    private TaskIdentifiers mTaskIdentifiers;
    private long mParentTaskId = 0L;
    @Nullable
    private TaskDetailFragmentContract.View mView;
    private boolean mIsAvailableCryptoOperation = false;
    /**
     * Used only by showDescription, which runs only from attachView, so a new value takes effect
     * at the next attach.
     */
    private String mPrintingFormPath = "";
    @NonNull
    private FragmentLocation mLocation = FragmentLocation.TASKS;

    private void closeMenu() {
        MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::closeMenu);
    }

    /**
     * Does nothing, with no toast, while the uuid is null.
     */
    private void copyTaskLinkToClipboard() {
        String uuid = mTaskIdentifiers.uuid;
        if (uuid != null) {
            String link = CommonUtils.createUnsupportedDocumentLinkByUuid(uuid);
            mClipboardManager.copyToClipboard(link);
            MvpUtils.runSafely(mView, view -> view.showToast(ru.gardetra.sbis.tasks.R.string.tasks_task_link_copied_to_clipboard));
        }
    }

    @Inject
    public TaskDetailPresenter(@NonNull TasksRepository repository,
                               @NonNull RxBus eventBus,
                               @NonNull ResourceProvider resourceProvider,
                               @NonNull ClipboardManager clipboardManager,
                               @NonNull TaskDebugUtils debugUtils,
                               @NonNull TasksDependency tasksDependency) {
        mRepository = repository;
        mPersonPhotoSize = resourceProvider.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size);
        mExecutorPhotoSize = resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.sbis_title_view_group_person_photo_size);
        mClipboardManager = clipboardManager;
        mDebugUtils = debugUtils;
        mTasksDependency = tasksDependency;

        // Events for other tasks are dropped by the equals check, and stream errors are only
        // logged; the subscription lives until onDestroy.
        mCompositeDisposable.add(eventBus
                .subscribe(TaskFetchedEvent.class)
                .subscribe(event -> {
                    if (event.getTaskIdentifiers().equals(mTaskIdentifiers)) {
                        processTask(event.getTask());
                    }
                }, Timber::e));
    }

    private void invertImportance() {
        if (mTask == null) {
            return;
        }
        // Example: with mIsImportant false, true is requested; the field becomes true only if the
        // repository answers true, otherwise the menu keeps its old state.
        boolean isImportance = !mIsImportant;
        // The current task's marks are sent with the new importance value.
        mCompositeDisposable.add(mRepository.updateTaskImportance(mTaskIdentifiers, mTask.getMarks(), isImportance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isOk -> {
                            if (isOk) {
                                mIsImportant = isImportance;
                                updateImportanceMenuItem();
                            }
                        },
                        this::processError
                ));
    }

    private boolean isTaskFetchedSuccessfully(@NonNull TaskRead task) {
        // A null or empty uuid (TextUtils.isEmpty treats both as empty) marks a failed fetch.
        return !TextUtils.isEmpty(task.getUuidDoc());
    }

    private void onApprovalItemClick() {
        if (mTask == null) {
            return;
        }

        MvpUtils.runSafely(mView, view -> view.openApprovalFragment(mTaskIdentifiers, mLocation));
    }

    private void onAttachMenuItemClicked() {
        MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::onAttachMenuItemClicked);
    }

    private void onUploadDbClick() {
        MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::verifyStoragePermissionsOrUploadTasksDb);
    }

    private void openTaskInBrowser() {
        if (mTaskIdentifiers.uuid != null) {
            // The browser title falls back to an empty string when no task or no reglInfo is
            // present.
            String documentName = mTask != null && mTask.getReglInfo() != null ? mTask.getReglInfo().getTitle() : "";
            MvpUtils.runSafely(mView, view -> view.openTaskInBrowser(mTaskIdentifiers.uuid, documentName));
        } else {
            MvpUtils.runSafely(mView, view -> view.showToast(ru.gardetra.sbis.tasks.R.string.tasks_task_not_loaded));
        }
    }

    private void processError(@NonNull Throwable e) {
        MvpUtils.runSafely(mView, view -> view.showToast(e.getLocalizedMessage()));
        Timber.d(e);
    }

    /**
     * mTask is replaced even when the fetch failed, but then the identifiers and flags keep their
     * earlier values and nothing is redrawn.
     */
    @SuppressLint("CheckResult")
    private void processTask(@NonNull TaskRead task) {
        // The fields are written in map on the main thread, so showDataIfExists in
        // subscribe reads the values of this task.
        Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .map(t -> {
                    mTask = task;
                    if (isTaskFetchedSuccessfully(task)) {
                        // Storing docId and uuid here lets the link, browser and delete actions
                        // use the fetched values.
                        mTaskIdentifiers.docId = task.getDocId();
                        mTaskIdentifiers.uuid = task.getUuidDoc();
                        mIsImportant = task.isImportant();
                        mIsImportanceChangeable = task.isImportanceChangeable();
                        mIsAttachFilesAvailable = task.isAttachFilesAvailable();
                        mIsRemovable = task.isRemovable();
                    }
                    return t;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                            if (isTaskFetchedSuccessfully(t)) {
                                showDataIfExists();
                            }
                        },
                        Timber::e);
    }

    private void requestDocumentDeletion() {
        MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::showDeleteConfirmationDialog);
    }

    private void showDataIfExists() {
        // The header is drawn only when the task has at least one header face; an empty list skips
        // it.
        if (mTask != null && !mTask.getHeaderFace().isEmpty()) {
            // Tasks of the cadres document type show only the reglInfo title (empty when it is
            // missing); all others show the face list.
            if (CadresUtilsKt.isCadresDocument(mTask.getDocType())) {
                Reglament reglInfo = mTask.getReglInfo();
                showOnlyTitle(reglInfo == null ? "" : reglInfo.getTitle());
            } else {
                showPersons(mTask.getHeaderFace());
            }
        }
        // The menu updates run even when the header is skipped; each returns early while mTask is
        // null.
        updateImportanceMenuItem();
        updateOpenAsDraftMenuItemPresence();
    }

    private void showDescription() {
        MvpUtils.runSafely(mView, view -> view.showDescription(mTaskIdentifiers,
                mParentTaskId,
                mLocation,
                mIsAvailableCryptoOperation,
                mPrintingFormPath));
    }

    private void showOnlyTitle(String reglInfoTitle) {
        final TaskDetailHeader header = TaskDetailHeader.create(reglInfoTitle);
        // Only a CadresTaskDetailHeader reaches the view; any other type from create draws
        // nothing.
        if (header instanceof CadresTaskDetailHeader) {
            CadresTaskDetailHeader cadresHeader = (CadresTaskDetailHeader) header;
            MvpUtils.runSafely(mView, view -> view.showOnlyTitle(cadresHeader.getTitle(), true));
        }
    }

    private void showPersons(@NonNull List<Face> persons) {
        // TaskDetailHeader.create chooses the header type from the faces, and each known type
        // calls a different view method; an unmatched type draws nothing.
        final TaskDetailHeader header = TaskDetailHeader.create(persons, mPersonPhotoSize, mExecutorPhotoSize);

        if (header instanceof PersonTaskDetailHeader) {
            PersonTaskDetailHeader personHeader = (PersonTaskDetailHeader) header;
            MvpUtils.runSafely(mView, view -> view.showSinglePerson(personHeader.getSbisPersonViewData(), personHeader.getTitle(), personHeader.getSubtitle()));
        } else if (header instanceof ContractorTaskDetailHeader) {
            ContractorTaskDetailHeader contractorHeader = (ContractorTaskDetailHeader) header;
            MvpUtils.runSafely(mView, view -> view.showContractor(contractorHeader.getSbisPersonViewData(), contractorHeader.getTitle(), contractorHeader.getUrl()));
        } else if (header instanceof GroupTaskDetailHeader) {
            GroupTaskDetailHeader groupHeader = (GroupTaskDetailHeader) header;
            MvpUtils.runSafely(mView, view -> view.showPersonsGroup(groupHeader.getSbisPersonViewData(), groupHeader.getNames()));
        }
    }

    private void updateImportanceMenuItem() {
        if (mTask == null) {
            return;
        }
        MvpUtils.runSafely(mView, view -> view.setMakeImportanceMenuItemInverted(mIsImportant));
    }

    private void updateOpenAsDraftMenuItemPresence() {
        if (mTask == null) {
            return;
        }

        // The third option is always passed as true; the others come from the cached task flags.
        MvpUtils.runSafely(mView, view -> view.setOptionalMenuItems(
                mIsRemovable,
                mIsImportanceChangeable,
                true,
                mIsAttachFilesAvailable));
    }

    // region public

    @Override
    public void detachView() {
        // Only the reference is cleared; running subscriptions keep going and still pass the
        // now-null view to runSafely.
        if (mView == null) {
            return;
        }
        mView = null;
    }

    @Override
    public void onDestroy() {
        // After dispose the CompositeDisposable disposes anything added later at once, so later
        // repository calls on this instance are cancelled.
        mCompositeDisposable.dispose();
    }

    @Override
    public void onDocumentDeletionAccepted() {
        // Called after the user accepts the confirmation dialog: true navigates back, false shows
        // a toast, and an error goes to processError.
        mCompositeDisposable.add(mRepository.deleteTask(mTaskIdentifiers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isSuccess -> {
                            if (isSuccess) {
                                MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::navigateBack);
                            } else {
                                MvpUtils.runSafely(mView, view -> view.showToast(ru.gardetra.sbis.tasks.R.string.tasks_task_cannot_remove_task));
                            }
                        },
                        this::processError
                ));
    }

    @Override
    public void onMenuClick() {
        MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::openMenu);
    }

    @Override
    public void onMenuItemClick(@NonNull TaskMenuItem item) {
        // The menu is closed before each action, whatever item was chosen.
        closeMenu();
        // MAKE_IMPORTANT and REMOVE_IMPORTANCE both toggle the cached value, so the item shown
        // only sets the wording; other values do nothing.
        switch (item) {
            case MAKE_IMPORTANT:
            case REMOVE_IMPORTANCE:
                invertImportance();
                break;
            case GET_LINK:
                copyTaskLinkToClipboard();
                break;
            case ATTACH:
                onAttachMenuItemClicked();
                break;
            case OPEN_IN_BROWSER:
                openTaskInBrowser();
                break;
            case UPLOAD_DB:
                onUploadDbClick();
                break;
            case FOR_APPROVAL:
                onApprovalItemClick();
                break;
            case DELETE:
                requestDocumentDeletion();
                break;
        }
    }

    @Override
    public void onNavigationClick() {
        MvpUtils.runSafely(mView, TaskDetailFragmentContract.View::navigateBack);
    }

    @Override
    public void onTitleClick() {
        if (mTask != null) {
            // The header faces are passed to the view with the identifiers; nothing happens before
            // a task has arrived.
            List<Face> face = mTask.getHeaderFace();
            MvpUtils.runSafely(mView, view -> view.showProfiles(face, mTaskIdentifiers));
        }
    }

    @Override
    public void setAvailableCryptoOperation(boolean availableCryptoOperation) {
        mIsAvailableCryptoOperation = availableCryptoOperation;
    }

    @Override
    public void setLocation(@NonNull FragmentLocation location) {
        mLocation = location;
    }

    @Override
    public void setParentTaskId(long parentTaskId) { mParentTaskId = parentTaskId; }

    /**
     * Устанавливает путь до печатной формы.
     *
     * @param printingFormPath - путь до печатной формы
     */
    @Override
    public void setPrintingFormPath(String printingFormPath) { mPrintingFormPath = printingFormPath; }

    @Override
    public void setTaskIdentifiers(@NonNull TaskIdentifiers taskIdentifiers) {
        mTaskIdentifiers = taskIdentifiers;
    }

    @Override
    public void uploadTasksDb() {
        // Each message from the upload is shown as a toast on whichever view is attached at that
        // moment.
        mDebugUtils.uploadingDbSnapshot(msg -> MvpUtils.runSafely(mView, view -> view.showToast(msg)));
    }

    // endregion

    // region implements TaskDetailFragmentContract.TaskDetailPresenter

    @Override
    public void attachView(@NonNull TaskDetailFragmentContract.View view) {
        // The view is set first so both calls reach it; re-attaching redraws the description and
        // any cached task.
        mView = view;
        showDescription();
        showDataIfExists();
    }

    @Override
    public void onTitleClick(@Nullable String contractorUuid) {
        // A null contractor uuid shows an error toast instead of building the contractor intent.
        if (contractorUuid == null) {
            MvpUtils.runSafely(mView, view -> view.showToast(ru.gardetra.sbis.tasks.R.string.tasks_task_cannot_open_contactor_error));
        } else {
            MvpUtils.runSafely(mView, view -> view.startIntent(mTasksDependency.getContractorInfoIntent(contractorUuid)));
        }
    }

    // endregion
}
