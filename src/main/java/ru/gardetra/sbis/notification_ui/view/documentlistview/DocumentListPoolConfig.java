package ru.gardetra.sbis.notification_ui.view.documentlistview;

/**
 * Конфиг для пула в {@link DocumentListView}.
 *
 */
public class DocumentListPoolConfig {

    /**
     * Values are stored as given; zero or negative counts are not rejected here.
     */
    private final int mMaxShownDocumentsNumber;
    private final int mDocumentNotificationsOnScreenNumber;

    /**
     *
     * @param maxShownDocumentsNumber - максимальное количество документов, которое отображается в нотификации
     * @param documentNotificationsOnScreenNumber - максимальное количество документов, одновременно видимых на экране
     */
    public DocumentListPoolConfig(int maxShownDocumentsNumber,
                                  int documentNotificationsOnScreenNumber) {
        mMaxShownDocumentsNumber = maxShownDocumentsNumber;
        mDocumentNotificationsOnScreenNumber = documentNotificationsOnScreenNumber;
    }

    /**
     * Количество документов, одновременно видимых на экране.
     */
    public int getDocumentNotificationsOnScreenNumber() {
        return mDocumentNotificationsOnScreenNumber;
    }

    /**
     * Максимальное количество документов, которое отображается в нотификации.
     */
    public int getMaxShownDocumentsNumber() {
        return mMaxShownDocumentsNumber;
    }
}
