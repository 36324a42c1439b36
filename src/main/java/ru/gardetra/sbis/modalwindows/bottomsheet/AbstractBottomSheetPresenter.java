package ru.gardetra.sbis.modalwindows.bottomsheet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Базовый презентер нижней шторки с опциями: хранит привязанную вью в {@link #mView}.
 *
 * @param <V> вью шторки.
 * @param <T> тип опции.
 */
public abstract class AbstractBottomSheetPresenter<V extends AbstractBottomOptionsSheetContract.View, T extends BottomSheetOption>
        implements AbstractBottomOptionsSheetContract.Presenter<V, T> {

    /** Привязанная вью, null — вью не привязана. */
    @Nullable
    protected V mView;

    @Override
    public void attachView(@NonNull V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onCancelClick() {
        if (mView != null) {
            mView.closeDialog();
        }
    }
}
