package ru.gardetra.sbis.mvp.fragment.selection;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Базовый презентер окна выбора: хранит привязанное представление и по закрытию окна закрывает его.
 *
 * @param <VIEW> тип представления
 */
public abstract class SelectionWindowPresenter<VIEW extends ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract.View>
        implements ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract.Presenter<VIEW> {

    @Nullable
    private VIEW mView;

    /**
     * Привязанное представление, null - если не привязано.
     */
    @Nullable
    public VIEW getView() {
        return mView;
    }

    @CallSuper
    @Override
    public void attachView(@NonNull VIEW view) {
        mView = view;
    }

    @CallSuper
    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onCloseClick() {
        if (mView != null) {
            mView.closeWindow();
        }
    }
}
