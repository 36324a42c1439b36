package ru.gardetra.sbis.notification_ui.view.documentlistview;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams;

/**
 * Информация о документе, отображаемая в нотификации.
 *
 */
public class DocumentData {

    @NonNull
    private final String mTitle;
    @NonNull
    private final DocumentIconParams mIconParams;

    /**
     * Конструктор.
     *
     * @param title      заголовок документа
     * @param iconParams параметры для отображения типа документа, расширения файла, обложки файла
     */
    public DocumentData(@NonNull String title, @NonNull DocumentIconParams iconParams) {
        mTitle = title;
        mIconParams = iconParams;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals a plain DocumentData even
        // with the same title and icon params.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DocumentData that = (DocumentData) obj;

        // Both fields are non-null by contract, so they are compared without null checks.
        if (!mTitle.equals(that.mTitle)) {
            return false;
        }
        return mIconParams.equals(that.mIconParams);
    }

    /**
     * Возвращает параметры для отображения типа документа, расширения файла, обложки файла.
     *
     * @return {@link DocumentIconParams}
     */
    @NonNull
    public DocumentIconParams getIconParams() {
        return mIconParams;
    }

    /**
     * Возвращает название документа.
     *
     * @return Название документа {@code String}
     */
    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, title first, so equal objects always hash
        // alike: result = 31 * title hash + icon params hash.
        int result = mTitle.hashCode();
        result = 31 * result + mIconParams.hashCode();
        return result;
    }
}
