package ru.gardetra.sbis.common_attachments;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;

/**
 * Слушатель действий меню прикрепления вложений.
 */
public interface AttachmentMenuActionListener {

    /**
     * Выбран пункт меню со значением {@code itemId}.
     */
    void onAttachmentMenuItemClick(int itemId);

    /**
     * Выбраны файлы {@code files} (их uri).
     */
    void onFilesInAttachmentMenuSelected(@NonNull List<String> files);

    /**
     * Выбраны документы Диска {@code documents}.
     */
    void onDocumentsInAttachmentMenuSelected(@NonNull SelectedDiskDocuments documents);
}
