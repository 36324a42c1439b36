/*
 * Drives the media selection pane: it builds the option menu for portrait or landscape, loads
 * recent media files page by page through the interactor, loads clipboard documents through the
 * buffer provider, and tracks which files or clipboard documents the user has checked. Both loads
 * run on Rx and deliver on the main thread, and results reach the view only while one is attached.
 * The header row and the clipboard row are rebuilt whenever the selection changes. Checking a file
 * clears the clipboard selection, and checking a clipboard document clears the file selection. A
 * menu click returns the checked file URIs, the checked clipboard documents or the plain option
 * value, then closes the dialog.
 */
package ru.gardetra.sbis.common.media_selection_pane;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel;
import ru.gardetra.sbis.common.media_selection_pane.util.AttachmentUtils;
import ru.gardetra.sbis.common.media_selection_pane.util.MediaOptionResourceUtil;
import ru.gardetra.sbis.common.media_selection_pane.util.Utils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider;
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractor;
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter;

import timber.log.Timber;

/**
 * Реализация презентера для показа панели выбора медиа.
 */
public class MediaSelectionPanePresenterImpl extends AbstractBasePresenter<MediaSelectionPaneContract.View, Object> implements MediaSelectionPaneContract.Presenter {
    /**
     * How close the visible count must come to the loaded file count before onScroll asks for
     * another page: with 28 files loaded, a visibleItemCount of 8 or more qualifies.
     */
    private static final int FILES_OFFSET = 20;
    /**
     * Page size passed to the interactor; onScroll also stops asking for pages once mFiles holds
     * this many.
     */
    private static final int MEDIA_TO_LOAD_COUNT = 50;
    /**
     * True only when both constructor flags are true; it decides whether files load on attach and
     * whether the recent media list stays visible.
     */
    private final boolean mShowRecentMedia;
    @NonNull
    private final ResourceProvider mResourceProvider;
    private final boolean mIsSingleChoice;
    @NonNull
    private final MediaOption[] mOptions;
    @Nullable
    private final MediaOption[] mLandscapeOptions;
    /**
     * Never null, because the constructor substitutes a default, so the limit checks can read it
     * without a null test.
     */
    private final MediaAttachmentsParams mAttachmentsParams;
    private final ExternalMediaInteractor mInteractor;
    @Nullable
    private final BufferDocumentsProvider mBufferDocumentsProvider;
    private final String[] mSupportedTypesRecentMedia;
    /**
     * Null until the first page arrives; later pages are appended, and the checked indices point
     * into this list.
     */
    private List<File> mFiles;
    private boolean mHasMore;
    /**
     * Positions in mFiles of the checked files.
     */
    private final Set<Integer> mCheckedFileIndices = new HashSet<>();
    @NonNull
    private final Set<String> mCheckedClipboardDocumentIds = new HashSet<>();
    @Nullable
    private ArrayList<DiskDocumentParams> mClipboardDocuments;
    @Nullable
    private List<CheckableAttachmentRegisterModel> mFilePreviews;
    @Nullable
    private AttachmentsItem mClipboardAttachmentsItem;
    @Nullable
    private Disposable mLoadingFilesFromClipboardSubscription;
    private boolean mIsLandscape;
    /**
     * Keeps at most one page request in flight; loadFiles sets it and updateFiles clears it.
     */
    private boolean mInLoading;
    @NonNull
    public SerialDisposable mLoadingMediaSubscription = new SerialDisposable();
    /**
     * Set by the first menu click and never cleared in this class, so each instance handles only
     * one click.
     */
    private boolean mIsItemClicked;
    /**
     * Set only when recent media is shown; attachView reads it to decide whether to load and
     * refresh.
     */
    private boolean mLoadFilesOnAttach;

    /**
     * Конструктор презентера.
     *
     * @param interactor              интерфейс, для управления получением files.
     * @param resourceProvider        текущий {@link ResourceProvider}
     * @param canShowRecentMedia      можно ли отобразить список последних медиа.
     * @param recentMediaEnabled      включено ли отображение последних медиа.
     * @param isSingleChoice          является выбор одиночным
     * @param options                 список опций.
     * @param landscapeOptions        список опций в ландшафтной ориентации.
     * @param attachmentsParams       параметры прикрепления вложений.
     * @param supportedTypesForFiles  поддерживаемые типы файлов.
     * @param bufferDocumentsProvider провайдер Smart Buffer
     */
    public MediaSelectionPanePresenterImpl(@NonNull ExternalMediaInteractor interactor,
                                           @NonNull ResourceProvider resourceProvider,
                                           @NonNull Boolean canShowRecentMedia,
                                           @NonNull Boolean recentMediaEnabled,
                                           @NonNull Boolean isSingleChoice,
                                           @NonNull MediaOption[] options,
                                           @Nullable MediaOption[] landscapeOptions,
                                           @Nullable MediaAttachmentsParams attachmentsParams,
                                           @Nullable String[] supportedTypesForFiles,
                                           @Nullable BufferDocumentsProvider bufferDocumentsProvider) {
        super(null);
        // Recent media is shown only when it is both allowed and enabled.
        mShowRecentMedia = recentMediaEnabled && canShowRecentMedia;
        mResourceProvider = resourceProvider;
        mIsSingleChoice = isSingleChoice;
        mOptions = options;
        mLandscapeOptions = landscapeOptions;
        // A default params object keeps every later getMaxAttachFiles and getAddedAttachments call
        // free of null checks.
        mAttachmentsParams = attachmentsParams == null ? new MediaAttachmentsParams() : attachmentsParams;
        mInteractor = interactor;
        mBufferDocumentsProvider = bufferDocumentsProvider;
        mSupportedTypesRecentMedia = supportedTypesForFiles;
        if (mShowRecentMedia) {
            mLoadFilesOnAttach = true;
        }
        // At construction mIsLandscape is still false, so only mOptions is searched here. The
        // clipboard load can finish before a view is attached; the result is then stored, and the
        // menu is built later by onViewChanged.
        if (shouldLoadDocumentsFromClipboard()) {
            loadFilesFromClipboard();
        }
    }

    /**
     * Counts checked clipboard documents plus attachments already added against the limit: with a
     * maximum of 10 and 7 already added, 2 checked gives 9 < 10, so one more is allowed; at 3
     * checked it is not.
     */
    private boolean canAddMoreClipboardDocuments() {
        return mCheckedClipboardDocumentIds.size() + mAttachmentsParams.getAddedAttachments().size()
                < mAttachmentsParams.getMaxAttachFiles();
    }

    /**
     * Same limit as for clipboard documents, but counting checked files; the two selections never
     * add up because checking one kind clears the other.
     */
    private boolean canAddMoreFiles() {
        return mCheckedFileIndices.size() + mAttachmentsParams.getAddedAttachments().size()
                < mAttachmentsParams.getMaxAttachFiles();
    }

    private void clearClipboardPreviewSelection() {
        // Nothing to uncheck, so the row rebuild is skipped.
        if (mCheckedClipboardDocumentIds.isEmpty()) {
            return;
        }
        mCheckedClipboardDocumentIds.clear();
        if (mClipboardAttachmentsItem != null) {
            // Replaces the clipboard row with a copy whose boxes are all off. It redraws it one
            // row below the clipboard option, where prepareItems placed it.
            List<CheckableAttachmentRegisterModel> attachments = uncheckAll(
                    mClipboardAttachmentsItem.getAttachments()
            );
            mClipboardAttachmentsItem = new AttachmentsItem(attachments);
            if (mView != null && !attachments.isEmpty()) {
                mView.updateItem(mClipboardAttachmentsItem, getAddFromClipboardItemIndex() + 1);
            }
        }
        updateClipboardItemInMenu();
    }

    private void clearFilePreviewSelection() {
        // The file list must have been shown once (mFilePreviews set) and something checked,
        // otherwise there is nothing to redraw.
        if (mFilePreviews == null || mCheckedFileIndices.isEmpty()) {
            return;
        }
        mCheckedFileIndices.clear();
        if (mView != null) {
            mView.updateMediaFiles(createFileAttachmentList());
        }
        updateFirstItemInMenu();
    }

    @NonNull
    private OptionItem createAcceptSelectionOptionItem(@NonNull MediaOption option,
                                                       int selectedCount,
                                                       @NonNull String iconName,
                                                       boolean isFileSelection) {
        // The count is both the plural quantity and the format argument, so 3 selected picks the
        // plural form for 3 and fills in 3.
        String text = mResourceProvider.getQuantityString(
                R.plurals.media_selection_pane_choose_n_files,
                selectedCount,
                selectedCount
        );
        // The isFileSelection flag tells this accept item whether it came from the file header or
        // from the clipboard option.
        return new OptionItem(
                option,
                text,
                iconName,
                0,
                isFileSelection,
                true
        );
    }

    @NonNull
    private List<CheckableAttachmentRegisterModel> createFileAttachmentList() {
        // Rebuilds previews for every loaded file, marking each as checked by its index, and keeps
        // the list in mFilePreviews so clearFilePreviewSelection knows the list was shown.
        mFilePreviews = AttachmentUtils.createCheckableAttachmentsFromFiles(
                mFiles,
                mCheckedFileIndices::contains
        );
        return mFilePreviews;
    }

    /**
     * Maps the clipboard option to its row in the shown menu. Row 0 is always the first-item
     * header, which replaces options[0]. So index i in the landscape array is row i, and index i
     * in mOptions is row i, plus the landscape length in landscape. For example, with 3 landscape options and
     * the clipboard option at mOptions[2], the row is 5. Returns -1 when neither array holds the
     * option.
     */
    private int getAddFromClipboardItemIndex() {
        int index;
        if (mIsLandscape) {
            // In landscape the landscape array is searched first, and its index is already the
            // row.
            index = getAddFromClipboardItemIndex(mLandscapeOptions);
            if (index >= 0) {
                return index;
            }
        }
        // Otherwise the option is looked up in mOptions, whose rows follow the landscape block
        // when in landscape.
        index = getAddFromClipboardItemIndex(mOptions);
        if (index >= 0) {
            return index + (mIsLandscape && mLandscapeOptions != null ? mLandscapeOptions.length : 0);
        }
        return -1;
    }

    /**
     * Получить пункт меню для восстановления сохранённых в буфере документов.
     *
     * @return элемент из списка опций, либо будет возвращён null.
     */
    @Nullable
    private MediaOption getAddFromClipboardOption() {
        // Unlike the row lookup, this prefers the landscape array whatever the orientation and
        // falls back to mOptions.
        int index = getAddFromClipboardItemIndex(mLandscapeOptions);
        if (index >= 0) {
            return Objects.requireNonNull(mLandscapeOptions)[index];
        }
        index = getAddFromClipboardItemIndex(mOptions);
        if (index >= 0) {
            return mOptions[index];
        }
        return null;
    }

    /**
     * Получить первый пункт меню.
     *
     * @return элемент из списка опций.
     */
    @NonNull
    private MediaOption getFirstOption() {
        // The landscape first option is used only in landscape with a non-empty landscape array;
        // otherwise mOptions[0] is read, so mOptions must not be empty.
        final boolean shouldUseLandscapeOption = mIsLandscape
                && mLandscapeOptions != null
                && mLandscapeOptions.length > 0;
        return shouldUseLandscapeOption ? mLandscapeOptions[0] : mOptions[0];
    }

    private void hideRecentMediaList() {
        if (mView != null) {
            mView.hideRecentMediaList();
        }
    }

    private void initOptionsMenu(@NonNull OptionItem firstItem) {
        if (mView == null) {
            return;
        }
        final List<MediaPaneItem> menuItems;
        // Portrait, or no landscape options: header row, then mOptions from index 1, since the
        // header stands in for mOptions[0]. Landscape: header, landscape options from index 1,
        // then all of mOptions including index 0.
        if (!mIsLandscape || mLandscapeOptions == null || mLandscapeOptions.length <= 0) {
            menuItems = new ArrayList<>(mOptions.length);
            //1-й элемент - заголовок файлов
            menuItems.add(firstItem);
            //2-й и дальше элементы
            menuItems.addAll(prepareItems(mOptions, true));
        } else {
            menuItems = new ArrayList<>(mLandscapeOptions.length + mOptions.length);
            //1-й элемент - заголовок файлов
            menuItems.add(firstItem);
            //2-й и дальше элементы ландшафтные
            menuItems.addAll(prepareItems(mLandscapeOptions, true));
            //2-й и дальше элементы обычные
            menuItems.addAll(prepareItems(mOptions, false));
        }

        // The whole list is replaced, so any per-row update made earlier must be redone after this
        // call.
        mView.setOptions(menuItems);
    }

    private boolean isFileAlreadyAdded(@NonNull File file) {
        // The file is compared by its file-scheme URI string with the ids of URIs already
        // attached.
        String fileUri = Uri.fromFile(file).toString();
        return CollectionsKt.any(mAttachmentsParams.getListUri(), id -> fileUri.equals(id.getId()));
    }

    private void loadFiles(int offset) {
        // A page request is already running, so this call is dropped rather than queued.
        if (mInLoading) {
            return;
        }
        mInLoading = true;

        // The offset is the number of files already held. The query runs on the computation
        // scheduler and results arrive on the main thread; on error the recent media list is
        // hidden.
        mLoadingMediaSubscription.set(
                mInteractor.getExternalMedia(offset, MEDIA_TO_LOAD_COUNT, mSupportedTypesRecentMedia)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::updateFiles,
                                throwable -> {
                                    hideRecentMediaList();
                                }
                        )
        );
    }

    private void loadFilesFromClipboard() {
        if (mBufferDocumentsProvider != null) {
            // Fetches the documents of the last buffer transaction and delivers them on the main
            // thread to the preview builder.
            mLoadingFilesFromClipboardSubscription = mBufferDocumentsProvider.fetchLastTransactionDocs()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showClipboardFilesPreview);
        } else {
            Timber.e("loadFilesFromClipboard was skipped, bufferDocumentsProvider is null");
        }
    }

    private void onFileCannotBeAdded() {
        if (mView != null) {
            mView.showAttentionMessage(
                    ru.gardetra.sbis.design.design_dialogs.R.string.design_dialogs_file_already_attached
            );
        }
    }

    private void onSelectedMaxFiles() {
        if (mView != null) {
            mView.showAttentionMessage(
                    mResourceProvider.getQuantityString(
                            ru.gardetra.sbis.common_attachments.R.plurals.common_attachments_max_count_restriction,
                            mAttachmentsParams.getMaxAttachFiles(),
                            mAttachmentsParams.getMaxAttachFiles()
                    )
            );
        }
    }

    private void onSingleFileSelected(@NonNull File file) {
        if (mView == null) {
            return;
        }
        // The single chosen file is returned as a one-element list of its file URI, and the dialog
        // closes at once.
        ArrayList<String> selectedFiles = new ArrayList<>(1);
        selectedFiles.add(Uri.fromFile(file).toString());
        mView.returnResultToMainWithFiles(selectedFiles);
        mView.closeDialog();
    }

    @Nullable
    private OptionItem prepareAddFromClipboardItem() {
        MediaOption option = getAddFromClipboardOption();
        if (option == null) {
            return null;
        }
        // With nothing checked the option is shown as is; otherwise it becomes an accept item
        // showing the count and the option's own icon.
        if (mCheckedClipboardDocumentIds.isEmpty()) {
            return Utils.createOptionItem(option, mResourceProvider, false);
        } else {
            String iconName = mResourceProvider.getString(
                    MediaOptionResourceUtil.iconResId(option)
            );
            return createAcceptSelectionOptionItem(
                    option,
                    mCheckedClipboardDocumentIds.size(),
                    iconName,
                    false
            );
        }
    }

    @NonNull
    private OptionItem prepareFirstItem() {
        MediaOption item = getFirstOption();
        // With checked files the header becomes an accept item that uses the gallery photo icon,
        // whatever the first option is.
        if (mCheckedFileIndices.isEmpty()) {
            return Utils.createOptionItem(item, mResourceProvider);
        } else {
            String iconName = mResourceProvider.getString(
                    MediaOptionResourceUtil.iconResId(MediaOption.PHOTO_FROM_GALERY)
            );
            return createAcceptSelectionOptionItem(
                    item,
                    mCheckedFileIndices.size(),
                    iconName,
                    true
            );
        }
    }

    @NonNull
    private List<MediaPaneItem> prepareItems(@Nullable MediaOption[] originalItems, boolean skipFirst) {
        // Index 0 is skipped when the header row already stands in for it.
        final int firstItemIndex = skipFirst ? 1 : 0;
        if (originalItems == null) {
            return Collections.emptyList();
        }
        final List<MediaPaneItem> items = new ArrayList<>(originalItems.length);
        for (int i = firstItemIndex; i < originalItems.length; i++) {
            MediaOption option = originalItems[i];
            // The clipboard option is followed by its own attachments row when it has documents;
            // the third argument is true when it has none. This extra row is why the clipboard row
            // is redrawn at the option index plus one.
            if (option == MediaOption.DOCUMENT_FROM_CLIPBOARD) {
                final boolean isClipboardHasAttachments = mClipboardAttachmentsItem != null &&
                        !mClipboardAttachmentsItem.getAttachments().isEmpty();
                items.add(Utils.createOptionItem(originalItems[i], mResourceProvider, !isClipboardHasAttachments));
                if (isClipboardHasAttachments) {
                    items.add(mClipboardAttachmentsItem);
                }
            } else {
                items.add(Utils.createOptionItem(option, mResourceProvider));
            }

        }
        return items;
    }

    private boolean shouldLoadDocumentsFromClipboard() {
        return getAddFromClipboardItemIndex() >= 0;
    }

    private void showClipboardFilesPreview(@NonNull List<DiskDocumentParams> diskDocumentParams) {
        // The list is copied, so the result builder works from this snapshot. Checked marks come
        // from the current id set, so a repeated delivery keeps existing ticks.
        mClipboardDocuments = new ArrayList<>(diskDocumentParams);
        mClipboardAttachmentsItem = new AttachmentsItem(AttachmentUtils.createCheckableAttachments(
                diskDocumentParams,
                it -> mCheckedClipboardDocumentIds.contains(it.getId().getDiskId())

        ));
        // Rebuilds the whole menu so the new clipboard row appears; this does nothing while no
        // view is attached.
        initOptionsMenu(prepareFirstItem());
    }

    @NonNull
    private List<CheckableAttachmentRegisterModel> uncheckAll(
            @NonNull List<CheckableAttachmentRegisterModel> selectedDocumentsPreview
    ) {
        final List<CheckableAttachmentRegisterModel> uncheckedList = new ArrayList<>();
        CheckableAttachmentRegisterModel uncheckedModel;
        // Checked models are replaced by unchecked copies and unchecked ones are reused, so the
        // input list is not modified.
        for (CheckableAttachmentRegisterModel model : selectedDocumentsPreview) {
            if (model.isChecked()) {
                uncheckedModel = new CheckableAttachmentRegisterModel(
                        model.getModel(),
                        false
                );
                uncheckedList.add(uncheckedModel);
            } else {
                uncheckedList.add(model);
            }
        }
        return uncheckedList;
    }

    private boolean updateClipboardDocumentCheckState(int clickIndex, boolean checkboxState) {
        // The click position indexes the clipboard attachments row, so the clipboard documents
        // must already be loaded.
        String id = mClipboardAttachmentsItem.getAttachments().get(clickIndex).getModel().getId().getDiskId();
        // Checking is limited and clears any file selection, while unchecking is always allowed.
        // False means the click was refused because the limit was reached.
        if (checkboxState) {
            if (canAddMoreClipboardDocuments()) {
                clearFilePreviewSelection();
                mCheckedClipboardDocumentIds.add(id);
            } else {
                onSelectedMaxFiles();
                return false;
            }
        } else {
            mCheckedClipboardDocumentIds.remove(id);
        }
        updateClipboardItemInMenu();
        return true;
    }

    private void updateClipboardItemInMenu() {
        OptionItem firstItem = prepareAddFromClipboardItem();
        if (firstItem == null) {
            return;
        }
        if (mView != null) {
            // The row is computed for the current orientation.
            mView.updateItem(firstItem, getAddFromClipboardItemIndex());
        }
    }

    private boolean updateFileCheckState(int clickIndex, boolean checkboxState) {
        final File selectedFile = mFiles.get(clickIndex);
        final boolean isFileAlreadyAdded = isFileAlreadyAdded(selectedFile);
        // An index that is already checked always passes, so it can be unchecked even at the
        // limit; a new file needs room under the limit and must not be attached already.
        if (
                mCheckedFileIndices.contains(clickIndex) ||
                        (canAddMoreFiles() && !isFileAlreadyAdded)
        ) {
            // In single choice the file is returned and the dialog closed right away, and false is
            // returned so the click is not counted as a check change.
            if (mIsSingleChoice) {
                onSingleFileSelected(selectedFile);
                return false;
            }
            if (checkboxState) {
                clearClipboardPreviewSelection();
                mCheckedFileIndices.add(clickIndex);
            } else {
                mCheckedFileIndices.remove(clickIndex);
            }
            updateFirstItemInMenu();
            return true;
        } else {
            // The already-attached message takes precedence over the limit message.
            if (isFileAlreadyAdded) {
                onFileCannotBeAdded();
            } else {
                onSelectedMaxFiles();
            }
            return false;
        }
    }

    private void updateFiles(PagedListResult<File> filesList) {
        // Each page updates mHasMore, which onScroll reads before asking for more.
        mHasMore = filesList.hasMore();
        // The first page creates the file view; later pages are appended and the whole list is
        // redrawn, with checks kept by index.
        if (mFiles == null) {
            mFiles = new ArrayList<>();
            mFiles.addAll(filesList.getDataList());
            if (mView != null) {
                mView.createMediaFilesView(createFileAttachmentList());
            }
        } else {
            mFiles.addAll(filesList.getDataList());
            if (mView != null) {
                mView.updateMediaFiles(createFileAttachmentList());
            }
        }

        mInLoading = false;
    }

    private void updateFirstItemInMenu() {
        if (mView != null) {
            mView.updateItem(prepareFirstItem(), 0);
        }
    }

    private void updateRecentMediaListVisibility() {
        // The list stays when recent media is on; otherwise it is hidden.
        if (mShowRecentMedia) {
            return;
        }
        hideRecentMediaList();
    }

    @Override
    public void onDestroy() {
        // Both loads are disposed before the base teardown, so no callback reaches the view after
        // destroy.
        mLoadingMediaSubscription.dispose();
        if (mLoadingFilesFromClipboardSubscription != null) {
            mLoadingFilesFromClipboardSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onItemInMenuClick(@NonNull MediaOption option) {
        if (mIsItemClicked) {
            //Выходим из функции, т.к. второй клик нужно игнорировать
            return;
        }
        mIsItemClicked = true;

        // The first option with checked files returns their URIs in the set's iteration order, not
        // in click order. The clipboard option with checked documents returns those documents, and
        // any other case returns the option value. In every case the dialog closes when a view is
        // present.
        if (option == getFirstOption() && !mCheckedFileIndices.isEmpty()) {
            List<String> selectedFiles = new ArrayList<>();
            for (int checkedIndex : mCheckedFileIndices) {
                selectedFiles.add(Uri.fromFile(mFiles.get(checkedIndex)).toString());
            }
            if (mView != null) {
                mView.returnResultToMainWithFiles(selectedFiles);
            }
        } else if (option == MediaOption.DOCUMENT_FROM_CLIPBOARD && !mCheckedClipboardDocumentIds.isEmpty()) {
            returnResultToMainWithSelectedDocuments();
        } else if (mView != null) {
            mView.returnResultToMain(option.getValue());
        }
        if (mView != null) {
            mView.closeDialog();
        }
    }

    @Override
    public void onScroll(int firstVisibleItem, int visibleItemCount) {
        // Example: with more available, 35 files held and 25 visible, 25 >= 15 and 35 < 50, so the
        // next page loads from offset 35.
        if (mHasMore && visibleItemCount >= mFiles.size() - FILES_OFFSET && mFiles.size() < MEDIA_TO_LOAD_COUNT) {
            loadFiles(mFiles.size());
        }
    }

    @Override
    public void onViewChanged(boolean isLandscape) {
        mIsLandscape = isLandscape;
        // The menu is rebuilt for the new orientation before the header and clipboard rows are
        // refreshed, because the full rebuild would replace those rows.
        initOptionsMenu(prepareFirstItem());
        updateRecentMediaListVisibility();
        updateFirstItemInMenu();
        updateClipboardItemInMenu();
    }

    /**
     * Отправить назад выбранные документы.
     */
    public void returnResultToMainWithSelectedDocuments() {
        if (mView == null) {
            return;
        }
        // Documents are taken in clipboard order and kept only if their id is in the checked set.
        ArrayList<DiskDocumentParams> selectedDocuments = new ArrayList<>(
                mCheckedClipboardDocumentIds.size()
        );
        String id;
        for (DiskDocumentParams document : mClipboardDocuments) {
            id = document.getId();
            if (mCheckedClipboardDocumentIds.contains(id)) {
                selectedDocuments.add(document);
            }
        }

        // The selection is tagged with the source name "smartbuffer".
        final SelectedDiskDocuments data = new SelectedDiskDocuments(
                selectedDocuments,
                "smartbuffer"
        );

        mView.returnResultToMainWithDocuments(data);
    }

    /**
     * Обрабатывает клик по списку вложений
     *
     * @param position    позиция в списке
     * @param isClipboard true, если кликнули на пункт из буфера
     * @param isChecked   состояние чекбокса (выбран/или выбор снят)
     * @return true, если обработка клика выполнена успешно
     */
    @Override
    public boolean updateCheckStateOnClick(int position, boolean isClipboard, boolean isChecked) {
        // Clipboard clicks and file clicks go to separate handlers because positions index
        // different lists.
        if (isClipboard) {
            return updateClipboardDocumentCheckState(position, isChecked);
        }
        return updateFileCheckState(position, isChecked);
    }

    @Override
    public void attachView(@NonNull MediaSelectionPaneContract.View view) {
        super.attachView(view);
        // Only when recent media is on. A reattach with files already held rebuilds the view from
        // the cached list and its checks instead of loading again.
        if (mLoadFilesOnAttach) {
            if (mFiles == null || mFiles.size() == 0) {
                loadFiles(0);
            } else {
                view.createMediaFilesView(createFileAttachmentList());
            }
            updateRecentMediaListVisibility();
            updateFirstItemInMenu();
            updateClipboardItemInMenu();
        }
    }

    private int getAddFromClipboardItemIndex(@Nullable MediaOption[] options) {
        if (options == null) {
            return -1;
        }
        // Position of the clipboard option in the array, or -1 when it is absent.
        return ArraysKt.indexOf(options, MediaOption.DOCUMENT_FROM_CLIPBOARD);
    }
}
