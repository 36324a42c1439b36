package ru.gardetra.sbis.attachments_helper.helper;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaParams;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;

/**
 * Помощник экрана в работе с вложениями: выбор файлов из камеры, галереи, хранилища и диска,
 * их открытие и разрешения на доступ к ним.
 */
public interface AttachmentViewHelper {

    /** Разрешения из [permissions], которые не выданы. */
    @NonNull
    List<String> getNotGrantedPermissions(@NonNull List<String> permissions);

    /** Результат запущенной активити. */
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    /** Выбраны документы диска в меню вложений. */
    void onDocumentsInAttachmentMenuSelected(@NonNull SelectedDiskDocuments selectedDocuments);

    /** Нажатие на недавний медиафайл. */
    void onRecentMediaClick(@NonNull File file);

    /** Выбраны недавние медиафайлы. */
    void onRecentMediaFilesChosen(@NonNull List<String> filenames);

    /** Восстановить состояние. */
    void onRestoreInstanceState(@Nullable Bundle savedInstanceState);

    /** Сохранить состояние. */
    void onSaveInstanceState(@NonNull Bundle outState);

    /** Открыть файл [currentFile] среди [fileList]. */
    void openAttachment(@NonNull File currentFile, @NonNull List<? extends File> fileList);

    /** Открыть хранилище документов для выбора файла. */
    boolean openDocumentsRepositoryToTakeFile(@NonNull MediaAttachmentsParams params);

    /** Открыть файл [image] среди [imageList]. */
    void openFile(@NonNull String image, @NonNull List<String> imageList);

    /** Открыть галерею для выбора файла. */
    boolean openPhotoGalleryToTakeFile(@NonNull MediaAttachmentsParams params);

    /** Запросить разрешения. */
    void requestPermissions(@NonNull List<String> permissions);

    /** Показать нижнее меню вложений. */
    void showBottomMenu(@NonNull MediaParams mediaParams);

    /** Открыть выбор документов диска. */
    void showSelectDocumentActivity(@NonNull MediaAttachmentsParams params);

    /** Открыть выбор документов из буфера диска. */
    void showSelectDocumentFromClipboardActivity(@NonNull MediaAttachmentsParams params);

    /** Запустить камеру, снимок сохранится по [nowTakingPhotoUri]. */
    boolean startCameraToTakePhoto(@NonNull String nowTakingPhotoUri);
}
