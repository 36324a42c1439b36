package ru.gardetra.sbis.notification_ui.view.documentlistview;

import androidx.annotation.NonNull;

/**
 * Менеджер листа документов, использующий пулы во вьюхах {@link DocumentItemView}.
 */
public class PoolDocumentListViewManager extends AbstractDocumentListViewManager {

    @NonNull
    private final DocumentItemViewPool mPool;

    /**
     * Конструктор.
     *
     * @param pool пул для объектов {@link DocumentItemView}
     */
    public PoolDocumentListViewManager(@NonNull DocumentItemViewPool pool) {
        mPool = pool;
    }

    @NonNull
    @Override
    public DocumentItemView takeDocumentItemView() {
        // Views come from the shared pool rather than being inflated for each row.
        return mPool.take();
    }

    @Override
    public void releaseDocumentItemView(@NonNull DocumentItemView view) {
        // Returns the view to the pool so a later take can reuse it.
        mPool.put(view);
    }
}
