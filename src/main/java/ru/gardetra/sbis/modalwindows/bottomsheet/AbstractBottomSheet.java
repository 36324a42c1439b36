/*
 * Base for bottom sheet dialogs that follow MVP. The presenter lives inside a ViewModel holder
 * stored under PRESENTER_KEY, so the same instance outlives re-creation of the fragment. The
 * holder gets a callback that calls the presenter's onDestroy. The view is attached in
 * onViewCreated and detached in onDestroyView. Subclasses supply createPresenter and
 * getPresenterView and may override inject, which runs in onCreate. The dark flag travels in the
 * arguments built by buildArgs.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import ru.gardetra.sbis.mvp.presenter.Holder;

/**
 * Нижняя шторка (BottomSheetDialogFragment) по паттерну MVP. Презентер создаётся {@link #createPresenter()}
 * один раз и переживает пересоздание шторки.
 *
 * @param <V> вью шторки.
 * @param <P> презентер шторки.
 */
public abstract class AbstractBottomSheet<V extends AbstractBottomSheetContract.View, P extends AbstractBottomSheetContract.Presenter<V>>
        extends BottomSheetDialogFragment implements AbstractBottomSheetContract.View {

    /**
     * This argument key is read by isDark. Missing arguments or a missing key both mean a light
     * sheet.
     */
    private static final String ARG_DARK = "AbstractBottomSheet.DARK";
    private static final String PRESENTER_KEY = "AbstractBottomSheet.PRESENTER";

    /**
     * A cache of the holder's presenter. The field is lost when the fragment is re-created, but
     * the holder in the ViewModelStore still returns the same instance.
     */
    @Nullable
    private P presenter;

    /**
     * Аргументы шторки.
     *
     * @param isDark шторка в тёмной теме.
     */
    @NonNull
    public static Bundle buildArgs(boolean isDark) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_DARK, isDark);
        return args;
    }

    /** Шторка в тёмной теме. */
    protected boolean isDark() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(ARG_DARK, false);
    }

    /** Внедрение зависимостей, по умолчанию не требуется. */
    public void inject() {
    }

    @NonNull
    public abstract P createPresenter();

    @NonNull
    public abstract V getPresenterView();

    /**
     * @deprecated Больше не используется.
     */
    @Deprecated
    public int getPresenterLoaderId() {
        return 0;
    }

    /** Презентер шторки. */
    @NonNull
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // Resolved lazily. The factory runs only when no holder exists yet under PRESENTER_KEY, so
        // createPresenter is called once per ViewModel store, not once per fragment instance.
        if (presenter == null) {
            ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                    // The lambda returns Unit.INSTANCE because the holder takes a Kotlin function
                    // type, which Java must satisfy with a Unit result.
                    return (VM) new Holder<P>(createPresenter(), p -> {
                        p.onDestroy();
                        return Unit.INSTANCE;
                    });
                }
            });
            // Fetched by key with the raw Holder class. The unchecked cast holds because this
            // factory is the one that creates the holder for this key.
            presenter = ((Holder<P>) provider.get(PRESENTER_KEY, Holder.class)).getInstance();
        }
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject runs after super.onCreate and before onViewCreated first asks for the presenter.
        inject();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(getPresenterView());
    }

    @Override
    public void onDestroyView() {
        // The view is detached before the fragment's view is torn down, so the presenter is told
        // to drop it first.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void closeDialog() {
        // dismissAllowingStateLoss closes the sheet even after the instance state was saved, where
        // dismiss would throw.
        dismissAllowingStateLoss();
    }
}
