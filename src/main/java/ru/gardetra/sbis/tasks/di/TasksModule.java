/*
 * Declares the Dagger bindings for the tasks feature: two text converters, the current person's
 * UUID, show and hide interpolators, a list adapter with its swipe helper, two attachment
 * presenter helpers with their media-option lists, the task database path, and four interfaces all
 * served by the single TasksDependency object. Every method is static, so Dagger calls them on the
 * abstract class and passes in the arguments it resolves. Every binding except SwipeableVmHelper
 * carries @PerActivity, so within one such component each is built once and then shared.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.di.PerActivity;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;
import ru.gardetra.sbis.richtext.converter.TextConverter;
import ru.gardetra.sbis.richtext.converter.cfg.Configuration;
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHelper;
import ru.gardetra.sbis.task_common.utils.DiUtils;
import ru.gardetra.sbis.tasks.contract.DiskAttachmentsDependency;
import ru.gardetra.sbis.tasks.contract.TasksDependency;
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListAdapter;
import ru.gardetra.sbis.tasks.ui.common.attachment.DraftAttachmentPresenterHelper;
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper;
import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificatePresenter;
import ru.gardetra.sbis.tasks.util.TaskDebugUtils;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@Deprecated
@Module
public abstract class TasksModule {
    /**
     * Both interpolators use this factor, and Android raises t to 2×factor. With 2, the hide curve
     * is t^4 (0.0625 at t = 0.5) and the show curve is 1-(1-t)^4 (0.9375 at t = 0.5).
     */
    private static final int CONTROLS_INTERPOLATOR_FACTOR = 2;

    @Provides
    @PerActivity
    public static FileUriUtil provideFileUriUtil(Context context) {
        return new FileUriUtil(context);
    }

    @Provides
    @PerActivity
    @Named("taskListTextConverter")
    public static TextConverter provideTaskListTextConverter(@NonNull Context context) {
        // The converter instance is created once, when this method runs, and the method reference
        // captures it, so every call on the returned TextConverter goes to that one
        // default-configured JsonRichTextConverter. The qualifier keeps this binding apart from
        // the unqualified one below.
        return new JsonRichTextConverter(context)::convert;
    }

    @Provides
    @PerActivity
    public static TextConverter provideTextConverter(@NonNull Context context) {
        // This is the unqualified binding, injected wherever a plain TextConverter is asked for.
        // Unlike the task-list converter, its render options enable decorated links and wrapped
        // images.
        return new JsonRichTextConverter(
                context,
                Configuration.fromRenderOptions(
                        new RenderOptions()
                                .drawLinkAsDecorated(true)
                                .drawWrappedImages(true)
                )
        )::convert;
    }

    @Provides
    @PerActivity
    @Named("currentUuid")
    @NonNull
    public static String provideCurrentPersonUuid(@NonNull final LoginInterface loginInterface) {
        // The method is annotated @NonNull, and if DiUtils returns null anyway, the matching
        // factory's check throws NullPointerException when the binding is requested.
        return DiUtils.getPersonUuid(loginInterface);
    }

    @Provides
    @PerActivity
    public static DecelerateInterpolator provideShowControlsInterpolator() {
        // This eases out when controls appear, and its curve is the point reflection of the hide
        // interpolator's, so showing and hiding have the same shape in reverse.
        return new DecelerateInterpolator(CONTROLS_INTERPOLATOR_FACTOR);
    }

    @Provides
    @PerActivity
    public static AccelerateInterpolator provideHideControlsInterpolator() {
        return new AccelerateInterpolator(CONTROLS_INTERPOLATOR_FACTOR);
    }

    /**
     * The binding has no scope, so each injection point receives its own new helper. The adapter
     * below keeps the one it got when it was built.
     */
    @Provides
    public static SwipeableVmHelper provideSwipeableVmHelper() {
        return new SwipeableVmHelper();
    }

    @Provides
    @PerActivity
    public static BaseDocsListAdapter provideBaseDocsListAdapter(@NonNull SwipeableVmHelper swipeableVmHelper) {
        // The adapter is built once per activity scope, so the helper passed here is the one
        // resolved when the adapter is first requested.
        return new BaseDocsListAdapter(swipeableVmHelper);
    }

    @Provides
    @PerActivity
    public static WaitForCertificatePresenter provideWaitForCertificatePresenter() {
        return new WaitForCertificatePresenter();
    }

    @PerActivity
    @Provides
    public static TaskAttachmentPresenterHelper provideTaskAttachmentPresenterHelperFullList(@NonNull FileUriUtil fileUriUtil,
                                                                                             @NonNull ResourceProvider resourceProvider,
                                                                                             Context context) {
        // The options are added in a fixed order, giving five entries (snapshot, clipboard,
        // gallery, disk, store), or four when the disk entry is dropped, with FILE_FROM_STORE
        // always last.
        List<MediaOption> options = new ArrayList<>();
        options.add(MediaOption.MAKE_SNAPSHOT);
        options.add(MediaOption.DOCUMENT_FROM_CLIPBOARD);
        options.add(MediaOption.PHOTO_FROM_GALERY);

        // This is a substring test, so any package name containing "ru.gardetra.saby.tasks" drops
        // the disk option. The other options keep their positions.
        if (!context.getPackageName().contains("ru.gardetra.saby.tasks")) {
            options.add(MediaOption.DOCUMENT_FROM_DISK);
        }

        options.add(MediaOption.FILE_FROM_STORE);

        return new TaskAttachmentPresenterHelper(
                fileUriUtil,
                resourceProvider,
                options
        );
    }

    @PerActivity
    @Provides
    public static DraftAttachmentPresenterHelper provideDraftAttachmentPresenterHelperFullList(@NonNull FileUriUtil fileUriUtil,
                                                                                               @NonNull ResourceProvider resourceProvider,
                                                                                               @NonNull ScannerIntentProvider scannerIntentProvider,
                                                                                               Context context) {
        // This starts with the same three options as the task helper and applies the same
        // package-name substring test. It then appends SCAN_DOCUMENT after FILE_FROM_STORE, giving
        // six options, or five without the disk entry.
        List<MediaOption> options = new ArrayList<>();
        options.add(MediaOption.MAKE_SNAPSHOT);
        options.add(MediaOption.DOCUMENT_FROM_CLIPBOARD);
        options.add(MediaOption.PHOTO_FROM_GALERY);

        if (!context.getPackageName().contains("ru.gardetra.saby.tasks")) {
            options.add(MediaOption.DOCUMENT_FROM_DISK);
        }

        options.add(MediaOption.FILE_FROM_STORE);
        options.add(MediaOption.SCAN_DOCUMENT);

        return new DraftAttachmentPresenterHelper(
                fileUriUtil,
                resourceProvider,
                options,
                scannerIntentProvider
        );
    }

    @Provides
    @PerActivity
    @Named("DbPath")
    public static String provideTaskDbPath(@NonNull Context context) {
        String dbBaseDirectoty = TaskDebugUtils.getDatabasesDir(context);
        // Failing here stops a path from being built out of null, since null + "/tasks" would give
        // the string "null/tasks".
        if (dbBaseDirectoty == null) {
            throw new IllegalArgumentException("Не удалось определить путь к базе данных");
        }
        // The fixed subpath is appended to the base, so a base of "/d" gives "/d/tasks".
        return dbBaseDirectoty + "/tasks";
    }

    @Provides
    @PerActivity
    public static PersonCardProvider providePersonCardProvider(@NonNull TasksDependency dependency) {
        // This binding and the next three return the same TasksDependency object typed as a
        // different interface, which requires TasksDependency to be a subtype of each; no new
        // object is created.
        return dependency;
    }

    @Provides
    @PerActivity
    public static DiskAttachmentsDependency provideDraftAttachmentsDependency(@NonNull TasksDependency dependency) {
        return dependency;
    }

    @Provides
    @PerActivity
    public static AttachmentViewHelperFactory provideAttachmentViewHelperFactory(@NonNull TasksDependency dependency) {
        return dependency;
    }

    @Provides
    @PerActivity
    public static DownloadFragmentFactory provideDownloadFragmentFactory(@NonNull TasksDependency dependency) {
        return dependency;
    }
}
