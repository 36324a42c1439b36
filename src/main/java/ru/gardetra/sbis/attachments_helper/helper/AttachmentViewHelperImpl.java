/*
 * Lets a fragment pick, attach and open attachments. It starts the camera, gallery, document
 * picker and disk selection screens and passes the URIs or disk documents they return to the
 * attachment presenter. The constructor registers one result launcher per request code.
 * tryStartActivityForResult looks up that launcher by code, and the launcher's callback sends the
 * result back through onActivityResult, which picks a handler by code. The URI of a photo being
 * taken is kept in a field from startCameraToTakePhoto until the camera result arrives. It is also
 * written to and read from the instance-state bundle, so it survives activity recreation.
 */
package ru.gardetra.sbis.attachments_helper.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments_helper.AttachmentPresenter;
import ru.gardetra.sbis.attachments_helper.AttachmentsHelperFeatureFacade;
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.FileOpenUtil;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.common.util.ThrowableExtKt;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaParams;
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory;
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri;
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;

/**
 * Реализация {@link AttachmentViewHelper}, позволяющая хранить данные в том числе при пересоздании активити.
 */
public class AttachmentViewHelperImpl implements AttachmentViewHelper {
    /**
     * Код, по которому делается запрос в камеру для фото.
     */
    public static final int TAKING_PHOTO_ACTIVITY_REQUEST_CODE = 1254;

    /**
     * Код, по которому делается запрос в галлерею для картинок и видео.
     */
    public static final int GALLERY_ACTIVITY_REQUEST_CODE = 1255;

    /**
     * Код, по которому делается запрос в файловую систему телефона.
     */
    public static final int DOCUMENTS_ACTIVITY_REQUEST_CODE = 1256;

    /**
     * Код ActivityResultRequest.
     */
    public static final int MEDIA_ACTIVITY_REQUEST_CODE = 100;

    /**
     * Код разрешений, по которому делается запрос на применение разрешений.
     */
    public static final int ATTACHMENT_PERMISSIONS_REQUEST_CODE = 1251;

    /**
     * Код, по которому делается запрос на диалог действий с файлами.
     */
    private static final int DIALOG_CODE_FILE_OPTIONS = 4;

    /**
     * Код запроса в метод взаимодействия на выбор видеофайла.
     */
    public static final int FILE_CHOOSE_VIDEO_REQUEST_CODE = 6284;

    /**
     * Код, по которому делается запрос в Диск приложении на выбор документов из диска.
     */
    public static final int SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE = 6285;

    /**
     * Extra key under which tryStartActivityForResult puts the request code into every intent it
     * launches.
     */
    private static final String ACTIVITY_RESULT_REQUEST_CODE_KEY = "activity_result_request_code_key";

    /** Ключ для хранения и получения Uri сделанной пользователем фотографии. */
    private static final String NOW_TAKING_PHOTO_URI_KEY = "NOW_TAKING_PHOTO_URI_KEY";

    /**
     * Launchers keyed by request code, filled only by registerActivityResult in the constructor; a
     * code without an entry cannot be launched through tryStartActivityForResult.
     */
    @NonNull
    private final Map<Integer, ActivityResultLauncher<Intent>> mActivityLaunchers;

    /** Фрагмент, который управляет {@link AttachmentViewHelperImpl}. */
    @NonNull
    private final Fragment mFragment;

    /** Презентер, получающий выбранные вложения. */
    @NonNull
    private final AttachmentPresenter mPresenter;

    /** Uri фотографии, которую сейчас делает пользователь. */
    @NonNull
    private String mNowTakingPhotoUri = "";

    /**
     * Registration calls requireActivity, so the fragment must already be attached.
     * ActivityResultRegistry.register with a lifecycle owner also requires the owner to be not yet
     * STARTED, so build this helper early in the fragment's lifecycle.
     */
    public AttachmentViewHelperImpl(@NonNull Fragment fragment, @NonNull AttachmentPresenter presenter) {
        this.mFragment = fragment;
        mPresenter = presenter;
        mActivityLaunchers = new HashMap<>();

        registerActivityResult(TAKING_PHOTO_ACTIVITY_REQUEST_CODE);
        registerActivityResult(GALLERY_ACTIVITY_REQUEST_CODE);
        registerActivityResult(DOCUMENTS_ACTIVITY_REQUEST_CODE);
        registerActivityResult(ATTACHMENT_PERMISSIONS_REQUEST_CODE);
        registerActivityResult(FILE_CHOOSE_VIDEO_REQUEST_CODE);
        registerActivityResult(SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Reads the SelectedDiskDocuments from the result extra; a null intent or a missing extra is
     * ignored, so the presenter is not called.
     */
    private void attachDiskFilesToPresenter(@Nullable Intent data) {
        if (data == null) {
            return;
        }
        SelectedDiskDocuments documents = data.getParcelableExtra(
                "select_document_activity_result");
        if (documents != null) {
            mPresenter.onDiskFilesAttached(documents);
        }
    }

    /**
     * Collects URI strings either from the clip data (multi-select, e.g. two picked files give two
     * entries) or from the single data URI, and calls the presenter only when at least one was
     * found.
     */
    private void attachFilesToPresenter(@NonNull Intent data) {
        List<String> pathList = new LinkedList<>();
        // Обработка случая, когда выбрали несколько файлов.
        if (data.getClipData() != null) {
            Iterable<Uri> uris = FileUriUtil.getUrisFromIntent(data);

            for (Uri uri : uris) {
                pathList.add(uri.toString());
            }
        } else if (data.getData() != null) {
            pathList.add(data.getData().toString());
        }

        if (!pathList.isEmpty()) {
            mPresenter.onFilesAttached(pathList);
        }
    }

    /**
     * Keeps only entries whose resolved name is an image, so the start position is an index into
     * the filtered list. For example, with [a.pdf, b.jpg, c.png] and image c.png, the args are
     * [b.jpg, c.png] and the position is 1. If the same URI appears twice, the last match wins.
     */
    @NonNull
    private ViewerSliderArgs createImageViewerSliderArgs(@NonNull String image,
                                                         @NonNull List<String> imageList) {
        ArrayList<ViewerArgs> arguments = new ArrayList<>();
        // -1, если открываемое изображение не найдено среди картинок списка.
        int initialPosition = -1;
        for (int i = 0; i < imageList.size(); i++) {
            String currentImage = imageList.get(i);
            String name = getNameFromUri(currentImage);
            if (FileUtil.isImage(name)) {
                arguments.add(imageUriToViewerArgs(currentImage, name));
                if (image.equals(currentImage)) {
                    initialPosition = arguments.size() - 1;
                }
            }
        }

        return new ViewerSliderArgs(arguments, initialPosition);
    }

    @NonNull
    public static Intent createSelectFromGalleryIntent(@NonNull MediaAttachmentsParams mediaAttachmentsParams) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mediaAttachmentsParams.getMaxAttachFiles() > 1);
        return intent;
    }

    /**
     * Builds the URI string by prefixing the raw path with the file scheme.
     */
    @NonNull
    private String getFileUri(@NonNull File file) {
        return "file://" + file.getPath();
    }

    /**
     * Returns an empty name when it cannot be resolved, so callers such as FileUtil.isImage always
     * get a non-null string.
     */
    @NonNull
    private String getNameFromUri(@NonNull String uri) {
        String name = FileUriUtil.getFileName(mFragment.requireContext(), Uri.parse(uri));
        return name == null ? "" : name;
    }

    @NonNull
    private ImageViewerArgs imageUriToViewerArgs(@NonNull String uri, @NonNull String name) {
        return new ImageViewerArgs(new ImageUri(uri), name);
    }

    /**
     * An empty URI means no photo is pending (the initial value, or nothing restored), so the
     * presenter is not told.
     */
    private void onPhotoTaken() {
        if (!mNowTakingPhotoUri.isEmpty()) {
            mPresenter.onPhotoTaken(mNowTakingPhotoUri);
        }
    }

    /**
     * The registry key joins code, fragment tag and fragment id, e.g. "1255 chat 42". This keeps
     * helpers in different fragments of the same activity apart. The lambda captures the code, so
     * each result is routed back with the code it was launched under.
     */
    private void registerActivityResult(int activityRequestCode) {
        ActivityResultLauncher<Intent> fileOptionsLauncher = mFragment.requireActivity()
                .getActivityResultRegistry()
                .register(
                        activityRequestCode + " " + mFragment.getTag() + " " + mFragment.getId(),
                        mFragment,
                        new ActivityResultContracts.StartActivityForResult(),
                        activityResult -> {
                            if (activityResult != null) {
                                onActivityResult(activityRequestCode,
                                        activityResult.getResultCode(), activityResult.getData());
                            }
                        }
                );
        // Registering the same code again would replace the earlier launcher in the map.
        mActivityLaunchers.put(activityRequestCode, fileOptionsLauncher);
    }

    /**
     * Both disk factories come from the feature facade. If either is null, the error goes to
     * CommonUtils.handleException and nothing is launched. The builder function chooses which disk
     * tabs are active, and params switch the screen into document-selection mode.
     */
    private void selectDocumentsFromDisk(@NonNull MediaAttachmentsParams params,
                                         @NonNull Function1<DiskTabsBuilder, Object> builder) {
        Context context = mFragment.requireContext();
        DiskParamsBuilderFactory factory = AttachmentsHelperFeatureFacade.diskParamsBuilderFactory;
        DiskActivityIntentFactory activityIntentFactory = AttachmentsHelperFeatureFacade.diskActivityIntentFactory;
        if(factory == null || activityIntentFactory == null) {
            CommonUtils.handleException(new IllegalStateException("Disk deps not found"));
            return;
        }
        Intent startIntent = activityIntentFactory.createDiskActivityIntent(
                context,
                factory.newDiskParamsBuilder()
                        .activeTabs(builder)
                        .selectDocumentsMode(params)
        );
        tryStartActivityForResult(startIntent, SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE);

    }

    /**
     * Opened with startActivity, not for a result, so nothing returns to onActivityResult.
     */
    private void showImageGallery(@NonNull String image, @NonNull List<String> imageList) {
        Context context = mFragment.requireContext();
        context.startActivity(
                AttachmentsHelperFeatureFacade.dependencies
                        .createViewerSliderIntent(
                                context,
                                createImageViewerSliderArgs(image, imageList)
                        )
        );
    }

    private void showSingleFile(@NonNull String file) {
        FileOpenUtil.openExternalFile(mFragment.requireContext(), file);
    }

    /**
     * Tags the intent with its code, then launches it through the matching launcher. Returns false
     * only when no activity can handle the intent; a missing launcher is reported through
     * ThrowableExtKt.safeThrow instead.
     */
    private boolean tryStartActivityForResult(@NonNull Intent intent, int requestCode) {
        try {
            intent.putExtra(ACTIVITY_RESULT_REQUEST_CODE_KEY, requestCode);
            ActivityResultLauncher<Intent> launcherExist = mActivityLaunchers.get(requestCode);
            if (launcherExist != null) {
                launcherExist.launch(intent);
            } else {
                ThrowableExtKt.safeThrow(new IllegalStateException("Activity launcher not found"));
            }
        } catch (ActivityNotFoundException ignored) {
            return false;
        }
        return true;
    }

    /**
     * Checks each permission against the fragment's context and keeps the input order; an empty
     * input gives an empty list.
     */
    @NonNull
    @Override
    public List<String> getNotGrantedPermissions(@NonNull List<String> permissions) {
        List<String> notGranted = new ArrayList<>(permissions.size());
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mFragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission);
            }
        }

        return notGranted;
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, is dropped. The camera case is handled
     * before the null-data check because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes the photo
     * to the given URI and may return no data intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TAKING_PHOTO_ACTIVITY_REQUEST_CODE) {
            onPhotoTaken();
            return;
        }
        if (data == null) {
            return;
        }

        switch (requestCode) {
            // The media result carries its URI in EXTRA_STREAM, and its string form goes to the
            // presenter.
            case MEDIA_ACTIVITY_REQUEST_CODE:
                Parcelable parcelableExtra = data.getParcelableExtra(Intent.EXTRA_STREAM);

                String uri = parcelableExtra.toString();
                mPresenter.onMediaMessageCreated(uri);
                break;

            // Gallery, document and video picks all return plain URIs, so they share one handler.
            case GALLERY_ACTIVITY_REQUEST_CODE:
            case DOCUMENTS_ACTIVITY_REQUEST_CODE:
            case FILE_CHOOSE_VIDEO_REQUEST_CODE:
                attachFilesToPresenter(data);
                break;

            case SELECT_DOCUMENT_ACTIVITY_REQUEST_CODE:
                attachDiskFilesToPresenter(data);
                break;

            // Other codes, including the permission code, need no handling here.
            default:
                break;
        }
    }

    @Override
    public void onDocumentsInAttachmentMenuSelected(@NonNull SelectedDiskDocuments selectedDocuments) {
        mPresenter.onDiskFilesAttached(selectedDocuments);
    }

    /**
     * Wraps the single file as a one-element list of its file-scheme URI string.
     */
    @Override
    public void onRecentMediaClick(@NonNull File file) {
        List<String> fileUris = new ArrayList<>(1);
        final Uri fileUri = Uri.fromFile(file);
        fileUris.add(fileUri.toString());
        mPresenter.onFilesAttached(fileUris);
    }

    /**
     * Names are passed to the presenter unchanged.
     */
    @Override
    public void onRecentMediaFilesChosen(@NonNull List<String> filenames) {
        mPresenter.onFilesAttached(filenames);
    }

    /**
     * Restores only when the key exists, so a fresh start keeps the empty default.
     */
    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(NOW_TAKING_PHOTO_URI_KEY)) {
            mNowTakingPhotoUri = savedInstanceState.getString(NOW_TAKING_PHOTO_URI_KEY);
        }
    }

    /**
     * Saved even when empty, so a pending camera URI is available again after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(NOW_TAKING_PHOTO_URI_KEY, mNowTakingPhotoUri);
    }

    /**
     * Converts the current file and the list to file-scheme URI strings so openFile can match the
     * current file against the list.
     */
    @Override
    public void openAttachment(@NonNull File currentFile, @NonNull List<? extends File> fileList) {
        String currentFileUri = getFileUri(currentFile);
        List<String> fileUris = CollectionsKt.map(fileList, this::getFileUri);
        openFile(currentFileUri, fileUris);
    }

    /**
     * ACTION_OPEN_DOCUMENT with any MIME type; CATEGORY_OPENABLE limits results to documents that
     * can be opened as a stream. Multiple selection is allowed when more than one file may be
     * attached.
     */
    @Override
    public boolean openDocumentsRepositoryToTakeFile(@NonNull MediaAttachmentsParams params) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.getMaxAttachFiles() > 1);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return tryStartActivityForResult(intent, DOCUMENTS_ACTIVITY_REQUEST_CODE);
    }

    /**
     * The type of the opened file decides the viewer. An image opens the slider over the whole
     * list, positioned at it. Any other file is handed to an external app on its own.
     */
    @Override
    public void openFile(@NonNull String image, @NonNull List<String> imageList) {
        String name = getNameFromUri(image);
        if (FileUtil.isImage(name)) {
            showImageGallery(image, imageList);
        } else {
            showSingleFile(image);
        }
    }

    @Override
    public boolean openPhotoGalleryToTakeFile(@NonNull MediaAttachmentsParams params) {
        return tryStartActivityForResult(createSelectFromGalleryIntent(params),
                GALLERY_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Uses the fragment's own permission request, so the answer goes to the fragment's
     * onRequestPermissionsResult, not to the launchers.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull List<String> permissions) {
        mFragment.requestPermissions(permissions.toArray(new String[0]),
                ATTACHMENT_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Fills the pane arguments with the dialog code, option items, attachment params and the
     * recent-media flag.
     */
    @Override
    public void showBottomMenu(@NonNull MediaParams mediaParams) {
        final Bundle args = new Bundle();
        args.putInt(MediaSelectionPane.DIALOG_CODE_STATE, DIALOG_CODE_FILE_OPTIONS);
        MediaOption.putOptions(args, MediaSelectionPane.OPTIONS_LIST_KEY, mediaParams.getOptionItems());
        args.putParcelable(MediaSelectionPane.MEDIA_ATTACHMENT_PARAMS_KEY, mediaParams.getMediaAttachmentsParams());
        args.putBoolean(MediaSelectionPane.SHOW_RECENT_MEDIA_LIST, true);
        final String CREATE_VIDEO_MEDIA_SELECTION_PANE_TAG =
                MediaSelectionPane.class.getCanonicalName();
        // The pane is shown only if none with this tag is already in the child fragment manager,
        // so repeated calls do not stack panes. showAllowingStateLoss avoids an exception when
        // called after state is saved.
        final Fragment fragment = mFragment.getChildFragmentManager()
                .findFragmentByTag(CREATE_VIDEO_MEDIA_SELECTION_PANE_TAG);
        if (fragment == null) {
            MediaSelectionPane.newInstance(args).showAllowingStateLoss(
                    mFragment.getChildFragmentManager(), CREATE_VIDEO_MEDIA_SELECTION_PANE_TAG);
        }
    }

    @Override
    public void showSelectDocumentActivity(@NonNull MediaAttachmentsParams params) {
        // Enables all disk tabs and makes My Documents the active one.
        selectDocumentsFromDisk(params, it -> it.all().activeMyDocuments());
    }

    @Override
    public void showSelectDocumentFromClipboardActivity(@NonNull MediaAttachmentsParams params) {
        // Only the buffer tab is made active.
        selectDocumentsFromDisk(params, DiskTabsBuilder::activeBuffer);
    }

    @Override
    public boolean startCameraToTakePhoto(@NonNull String nowTakingPhotoUri) {
        // Stored before launching so the result handler and onSaveInstanceState can see it; the
        // camera writes the photo to the URI passed as EXTRA_OUTPUT.
        mNowTakingPhotoUri = nowTakingPhotoUri;
        final Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(mNowTakingPhotoUri));
        return tryStartActivityForResult(imageCaptureIntent, TAKING_PHOTO_ACTIVITY_REQUEST_CODE);
    }
}
