package ru.gardetra.sbis.base_components.adapter.universal;

import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;

/**
 * Холдер элемента {@link UniversalBindingItem}: передаёт переменные элемента в разметку через data binding.
 * Постоянные переменные (например, обработчик нажатий) задаются один раз при создании холдера.
 *
 * @param <T> тип элемента
 */
public class UniversalViewHolder<T extends UniversalBindingItem> extends AbstractViewHolder<T> {

    @NonNull
    protected final ViewDataBinding mBinding;

    public UniversalViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * @param variableId идентификатор переменной BR для {@code variable}
     * @param variable   постоянное значение переменной разметки, например обработчик нажатий
     */
    public UniversalViewHolder(@NonNull ViewDataBinding binding, int variableId, @Nullable Object variable) {
        this(binding);
        mBinding.setVariable(variableId, variable);
    }

    /**
     * @param initialParams постоянные переменные разметки: идентификатор BR - значение
     */
    public UniversalViewHolder(@NonNull ViewDataBinding binding, @Nullable SparseArray<Object> initialParams) {
        this(binding);
        setVariables(initialParams);
    }

    /**
     * Привязка разметки холдера.
     */
    @NonNull
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void bind(T dataModel) {
        super.bind(dataModel);
        executeBind(dataModel);
    }

    /**
     * Передать переменные модели в разметку и сразу выполнить привязку.
     */
    @CallSuper
    public void executeBind(T dataModel) {
        if (dataModel != null) {
            setVariables(dataModel.createBindingVariables());
        }
        mBinding.executePendingBindings();
    }

    private void setVariables(@Nullable SparseArray<Object> variables) {
        if (variables == null) return;
        for (int i = 0; i < variables.size(); i++) {
            mBinding.setVariable(variables.keyAt(i), variables.valueAt(i));
        }
    }
}
