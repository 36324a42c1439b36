package ru.gardetra.sbis.modalwindows.optionscontent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;

/**
 * Базовый презентер содержимого с опциями: хранит привязанную вью в {@link #mView}.
 *
 * @param <V> вью содержимого.
 * @param <T> тип опции.
 */
public abstract class BaseOptionsContentPresenter<V extends AbstractOptionSheetContentContract.View, T extends BottomSheetOption>
        implements AbstractOptionSheetContentContract.Presenter<V, T> {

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
}
