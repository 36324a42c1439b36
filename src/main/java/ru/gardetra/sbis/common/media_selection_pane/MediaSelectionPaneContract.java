package ru.gardetra.sbis.common.media_selection_pane;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.List;

import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel;
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption;
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;
import ru.gardetra.sbis.mvp.presenter.BasePresenter;

/**
 * Контракт панели выбора медиаконтента.
 */
public interface MediaSelectionPaneContract {

    /**
     * Представление панели.
     */
    interface View {

        /** Показать опции панели. */
        void setOptions(@NonNull List<MediaPaneItem> items);

        /** Заменить элемент на позиции {@code position}. */
        void updateItem(@NonNull MediaPaneItem item, int position);

        /** Показать список последних медиафайлов. */
        void createMediaFilesView(@NonNull List<CheckableAttachmentRegisterModel> files);

        /** Обновить список последних медиафайлов. */
        void updateMediaFiles(@NonNull List<CheckableAttachmentRegisterModel> files);

        /** Скрыть список последних медиафайлов. */
        void hideRecentMediaList();

        /** Показать предупреждение. */
        void showAttentionMessage(@StringRes int message);

        /** Показать предупреждение. */
        void showAttentionMessage(@NonNull String message);

        /** Вернуть выбранную опцию со значением {@code value}. */
        void returnResultToMain(int value);

        /** Вернуть выбранные файлы (их uri). */
        void returnResultToMainWithFiles(@NonNull List<String> files);

        /** Вернуть выбранные документы. */
        void returnResultToMainWithDocuments(@NonNull SelectedDiskDocuments documents);

        /** Закрыть панель. */
        void closeDialog();
    }

    /**
     * Презентер панели.
     */
    interface Presenter extends BasePresenter<View>, CheckablePreviewClickListener {

        /** Нажата опция {@code option}. */
        void onItemInMenuClick(@NonNull MediaOption option);

        /** Список последних медиафайлов прокручен. */
        void onScroll(int firstVisibleItem, int visibleItemCount);

        /** Ориентация экрана изменилась. */
        void onViewChanged(boolean isLandscape);
    }
}
