/*
 * Builds an options list whose items come from the presenter and whose clicks go back to it. The
 * presenter lives in a ViewModel Holder under a fixed key, so getPresenter returns the same
 * instance when the view is recreated. createView asks the presenter for options in the dark or
 * light variant and hands them to the subclass adapter. The presenter is attached to the view in
 * onViewCreated and detached in onDestroyView.
 */
package ru.gardetra.sbis.modalwindows.optionscontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container;
import ru.gardetra.sbis.modalwindows.R;
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter;
import ru.gardetra.sbis.mvp.presenter.Holder;

/**
 * Содержимое контейнера со списком опций по паттерну MVP: опции создаёт презентер, выбор опции
 * передаётся ему же. Тёмная тема задаётся аргументами {@link AbstractBottomSheet#buildArgs(boolean)}.
 *
 * @param <V> вью содержимого.
 * @param <P> презентер содержимого.
 * @param <T> тип опции.
 */
public abstract class AbstractOptionSheetContentFragment<
        V extends AbstractOptionSheetContentContract.View,
        P extends AbstractOptionSheetContentContract.Presenter<V, T>,
        T extends BottomSheetOption> extends Fragment implements AbstractOptionSheetContentContract.View {

    /**
     * isDark reads this key from the arguments. If the arguments are absent or were written under
     * another key, the content uses the light variant.
     */
    private static final String ARG_DARK = "AbstractBottomSheet.DARK";
    /**
     * This is the key of the Holder in this fragment's ViewModelStore. provider.get returns the
     * Holder already stored under it, so an existing presenter is reused instead of being created
     * again.
     */
    private static final String PRESENTER_KEY = "AbstractOptionSheetContentFragment.PRESENTER";

    @Nullable
    private P presenter;

    /** Внедрение зависимостей, по умолчанию не требуется. */
    public void inject() {
    }

    /**
     * This is called from the ViewModel factory only when no Holder is stored under PRESENTER_KEY
     * yet.
     */
    @NonNull
    public abstract P createPresenter();

    @NonNull
    public abstract V getPresenterView();

    /**
     * Создать адаптер опций.
     *
     * @param options  опции.
     * @param isDark   содержимое в тёмной теме.
     * @param listener слушатель выбора опции.
     */
    @NonNull
    protected abstract BottomSheetOptionsAdapter<?> createOptionsAdapter(
            @NonNull List<? extends T> options,
            boolean isDark,
            @NonNull BottomSheetOptionsAdapter.Listener<T> listener
    );

    /** Разметка содержимого. */
    @LayoutRes
    protected int getLayoutRes() {
        // A custom layout must still contain the list that getOptionsRecyclerView looks up;
        // otherwise createView shows the layout with no options.
        return R.layout.modalwindows_bottom_option_sheet_container;
    }

    /** Список опций в разметке [view]. */
    @Nullable
    protected RecyclerView getOptionsRecyclerView(@NonNull View view) {
        return view.findViewById(R.id.modalwindows_options_list);
    }

    /** Менеджер раскладки списка опций. */
    @NonNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    /** Настроить список опций [view] с адаптером [adapter]. */
    protected void configureRecyclerView(@NonNull RecyclerView view, @NonNull RecyclerView.Adapter<?> adapter) {
        view.setLayoutManager(createLayoutManager());
        view.setAdapter(adapter);
    }

    /** Содержимое в тёмной теме. */
    protected boolean isDark() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(ARG_DARK, false);
    }

    /** Презентер содержимого. */
    @NonNull
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                    // The cast to VM holds because this factory only ever serves the Holder class
                    // requested below. The callback given to Holder calls the presenter's
                    // onDestroy.
                    return (VM) new Holder<P>(createPresenter(), p -> {
                        p.onDestroy();
                        return Unit.INSTANCE;
                    });
                }
            });
            // The first call for the key runs the factory. Later calls, including after a
            // configuration change, return the stored Holder and its presenter.
            presenter = ((Holder<P>) provider.get(PRESENTER_KEY, Holder.class)).getInstance();
        }
        return presenter;
    }

    /** Создать разметку содержимого со списком опций. */
    @NonNull
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        RecyclerView list = getOptionsRecyclerView(view);
        if (list != null) {
            // The theme flag is read once so that the options and the adapter use the same
            // variant.
            boolean dark = isDark();
            // Only the clicked option is passed to the presenter; its position and item view are
            // dropped.
            configureRecyclerView(list, createOptionsAdapter(
                    getPresenter().createOptions(dark),
                    dark,
                    (option, position, itemView) -> getPresenter().onOptionClick(option)
            ));
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so dependencies are ready when createView first reaches
        // createPresenter through getPresenter.
        inject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its view only once the view exists and loses it in onDestroyView,
        // while the presenter itself stays in the Holder for the next view.
        getPresenter().attachView(getPresenterView());
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }

    /** Закрыть контейнер, в котором показано содержимое. */
    @Override
    public void closeDialog() {
        // A parent that implements Container.Closeable is closed through closeContainer. Any other
        // DialogFragment parent is dismissed with state loss allowed. With any other parent, or
        // none, nothing happens.
        Fragment parent = getParentFragment();
        if (parent instanceof Container.Closeable) {
            ((Container.Closeable) parent).closeContainer();
        } else if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        }
    }
}
