/*
 * Declares the typed binding for the no-image in-progress layout: public references to its
 * container and two text views, the bindable message, and static factories that inflate or bind
 * that layout. Subclasses provide setMessage and do the actual view updates. Factories without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which hand R.layout.language_in_progress_content_no_img to ViewDataBinding.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage;

public abstract class LanguageInProgressContentNoImgBinding extends ViewDataBinding {
    /**
     * The view fields are final and are set once by the constructor from the views the subclass
     * located, so they stay fixed for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout languageInProgressContainer;
    @NonNull
    public final TextView languageInProgressDescription;
    @NonNull
    public final TextView languageInProgressTitle;
    @Bindable
    protected LanguageMessage mMessage;

    public LanguageInProgressContentNoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout languageInProgressContainer, TextView languageInProgressDescription,
        TextView languageInProgressTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageInProgressContainer = languageInProgressContainer;
        this.languageInProgressDescription = languageInProgressDescription;
        this.languageInProgressTitle = languageInProgressTitle;
    }

    /**
     * Implementations store the message and schedule a rebind. getMessage only returns the stored
     * field and triggers nothing.
     */
    public abstract void setMessage(@Nullable LanguageMessage Message);

    @Nullable
    public LanguageMessage getMessage() {
        return mMessage;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. root may be null.
     */
    @NonNull
    public static LanguageInProgressContentNoImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageInProgressContentNoImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanguageInProgressContentNoImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is typed by the generic argument. That is correct only because this layout id
        // is the one this class binds.
        return ViewDataBinding.<LanguageInProgressContentNoImgBinding>inflateInternal(inflater, R.layout.language_in_progress_content_no_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LanguageInProgressContentNoImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<LanguageInProgressContentNoImgBinding>inflateInternal(inflater, R.layout.language_in_progress_content_no_img, null, false, component);
    }

    /**
     * The view must already be inflated from the no-image layout.
     */
    public static LanguageInProgressContentNoImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageInProgressContentNoImgBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding for the view using this layout's id, then casts it to this
        // type.
        return (LanguageInProgressContentNoImgBinding)bind(component, view, R.layout.language_in_progress_content_no_img);
    }
}
