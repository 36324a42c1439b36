/*
 * Declares the typed binding for one row of the language list: a check view, a short-code text, a
 * title text, and the LanguageItemVM that drives them. Subclasses implement setViewModel and the
 * view updates. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which pass R.layout.language_list_item to ViewDataBinding.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.language.presentation.LanguageItemVM;

public abstract class LanguageListItemBinding extends ViewDataBinding {
    /**
     * The check view is typed as SbisTextView, the type that the icon binding in the
     * implementation takes.
     */
    @NonNull
    public final SbisTextView languageCheck;
    @NonNull
    public final TextView languageCode;
    @NonNull
    public final TextView languageTitle;
    @Bindable
    protected LanguageItemVM mViewModel;

    public LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbisTextView languageCheck, TextView languageCode, TextView languageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageCheck = languageCheck;
        this.languageCode = languageCode;
        this.languageTitle = languageTitle;
    }

    /**
     * Implementations must store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable LanguageItemVM ViewModel);

    @Nullable
    public LanguageItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null. attachToRoot decides whether the row is added to it.
     */
    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type is correct only because this layout id is bound by this class.
        return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and without attaching.
        return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, null, false, component);
    }

    public static LanguageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing row view and casts it to this type.
        return (LanguageListItemBinding)bind(component, view, R.layout.language_list_item);
    }
}
