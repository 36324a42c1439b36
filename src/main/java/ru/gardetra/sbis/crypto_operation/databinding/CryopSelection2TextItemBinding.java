/*
 * Base binding for a text list item: it holds a ListItemData.Text view model and offers static
 * bind and inflate entry points tied to the cryop_selection2_text_item layout. The overloads
 * without a component parameter pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads cast the result of the framework's bind or inflate call
 * to this type. Subclasses must implement setViewModel so that the field is stored and the views
 * are refreshed.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData;

public abstract class CryopSelection2TextItemBinding extends ViewDataBinding {

    @Bindable
    protected ListItemData.Text mViewModel;

    public CryopSelection2TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public static CryopSelection2TextItemBinding bind(@NonNull View view) {
        // Uses the default binding component, so no custom component has to be supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CryopSelection2TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true the inflated view is added to
        // root, and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ListItemData.Text getViewModel() {
        return mViewModel;
    }

    /**
     * Must store the model and schedule a rebind, or the text view keeps showing stale text.
     */
    public abstract void setViewModel(@Nullable ListItemData.Text viewModel);

    @Deprecated
    public static CryopSelection2TextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the text item layout for the cast to this type to be valid.
        return (CryopSelection2TextItemBinding)bind(bindingComponent, view, R.layout.cryop_selection2_text_item);
    }

    @Deprecated
    @NonNull
    public static CryopSelection2TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CryopSelection2TextItemBinding)inflateInternal(inflater, R.layout.cryop_selection2_text_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CryopSelection2TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CryopSelection2TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CryopSelection2TextItemBinding)inflateInternal(inflater, R.layout.cryop_selection2_text_item, null, false, bindingComponent);
    }
}
