package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.gardetra.sbis.modalwindows.R;

/**
 * Нижняя шторка со списком опций: опции создаёт презентер, выбор опции передаётся ему же.
 *
 * @param <V> вью шторки.
 * @param <P> презентер шторки.
 * @param <T> тип опции.
 */
public abstract class AbstractBottomOptionsSheet<
        V extends AbstractBottomOptionsSheetContract.View,
        P extends AbstractBottomOptionsSheetContract.Presenter<V, T>,
        T extends BottomSheetOption> extends AbstractBottomSheet<V, P> implements AbstractBottomOptionsSheetContract.View {

    /**
     * Создать адаптер опций.
     *
     * @param options  опции.
     * @param isDark   шторка в тёмной теме.
     * @param listener слушатель выбора опции.
     */
    @NonNull
    protected abstract BottomSheetOptionsAdapter<?> createOptionsAdapter(
            @NonNull List<T> options,
            boolean isDark,
            @NonNull BottomSheetOptionsAdapter.Listener<T> listener
    );

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modalwindows_default_options_bottom_sheet, container, false);
        RecyclerView list = view.findViewById(R.id.modalwindows_options_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        boolean dark = isDark();
        list.setAdapter(createOptionsAdapter(
                getPresenter().createOptions(dark),
                dark,
                (option, position, itemView) -> getPresenter().onOptionClick(option)
        ));
        return view;
    }
}
