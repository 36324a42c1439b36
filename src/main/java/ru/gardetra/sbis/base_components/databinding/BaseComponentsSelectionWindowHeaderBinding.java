/*
 * Binding class for the selection window header layout. It holds final references to eight header
 * views and a bindable FilterWindowHeaderItem view model. Its static factories either inflate
 * R.layout.base_components_selection_window_header or attach to an already inflated view, then
 * cast the result to this type. The variants without a component argument delegate to the ones
 * that take DataBindingUtil's default component. A concrete subclass supplies setViewModel.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

/**
 * Abstract: only the view references and the model getter are implemented here, so setViewModel
 * must be defined by a concrete subclass.
 */
public abstract class BaseComponentsSelectionWindowHeaderBinding extends ViewDataBinding {

    /**
     * Кнопка возврата на предыдущий экран.
     */
    @NonNull
    public final SbisTextView baseComponentsArrowBack;

    /**
     * Кликабельная зона для возврата на предыдущий экран.
     */
    @NonNull
    public final View baseComponentsBackClickArea;

    /**
     * Кнопка заголовка.
     */
    @NonNull
    public final SbisButton baseComponentsButton;

    /**
     * Счетчик в заголовке.
     */
    @NonNull
    public final SbisTextView baseComponentsCounter;

    /**
     * Текст заголовка фильтра.
     */
    @NonNull
    public final SbisTextView baseComponentsFilterLabel;

    @NonNull
    public final SbisTextView baseComponentsIcon;

    @NonNull
    public final SbisTextView baseComponentsIconButton;

    /**
     * Прокручиваемый однострочный текст заголовка.
     */
    @NonNull
    public final AutoScrollSingleLineTextView baseComponentsScrollableLabel;
    @Bindable
    public FilterWindowHeaderItem mViewModel;

    /**
     * The binding component, root view and local field count go straight to ViewDataBinding. The
     * views are stored exactly as passed and are never reassigned, since every view field is
     * final.
     */
    public BaseComponentsSelectionWindowHeaderBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount,
                                                         SbisTextView baseComponentsArrowBack, View baseComponentsBackClickArea,
                                                         SbisButton baseComponentsButton, SbisTextView baseComponentsCounter,
                                                         SbisTextView baseComponentsFilterLabel, SbisTextView baseComponentsIcon,
                                                         SbisTextView baseComponentsIconButton,
                                                         AutoScrollSingleLineTextView baseComponentsScrollableLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseComponentsArrowBack = baseComponentsArrowBack;
        this.baseComponentsBackClickArea = baseComponentsBackClickArea;
        this.baseComponentsButton = baseComponentsButton;
        this.baseComponentsCounter = baseComponentsCounter;
        this.baseComponentsFilterLabel = baseComponentsFilterLabel;
        this.baseComponentsIcon = baseComponentsIcon;
        this.baseComponentsIconButton = baseComponentsIconButton;
        this.baseComponentsScrollableLabel = baseComponentsScrollableLabel;
    }

    /**
     * No storage is done here; the concrete subclass decides how the item is kept in mViewModel
     * and applied to the views.
     */
    public abstract void setViewModel(@Nullable FilterWindowHeaderItem viewModel);

    @Nullable
    public FilterWindowHeaderItem getViewModel() {
        // Returns the field as is, so it is null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static BaseComponentsSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseComponentsSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseComponentsSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout under root, attaching it only when
        // attachToRoot is true. The result is cast to this type, so a layout whose binding is of
        // another class would fail with ClassCastException.
        return (BaseComponentsSelectionWindowHeaderBinding)inflateInternal(inflater, R.layout.base_components_selection_window_header,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseComponentsSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached and LayoutInflater does
        // not apply any parent's layout params to it.
        return (BaseComponentsSelectionWindowHeaderBinding)inflateInternal(inflater, R.layout.base_components_selection_window_header,
                null, false, component);
    }

    /**
     * The view must already hold this layout's hierarchy; no inflation happens.
     */
    public static BaseComponentsSelectionWindowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseComponentsSelectionWindowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order of ViewDataBinding.bind: component first, then the view, then
        // the layout id it is matched against.
        return (BaseComponentsSelectionWindowHeaderBinding)bind(component, view, R.layout.base_components_selection_window_header);
    }
}
