/*
 * Holds the views of the consultation list item layout together with the
 * ConsultationViewModelBindingModel they show, and offers static factories that inflate that
 * layout or bind an existing view of it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands the
 * layout resource to ViewDataBinding.inflateInternal or bind and casts the result to this type.
 * Subclasses supply the views through the constructor and implement setViewModel. The field
 * mViewModel is the state shared by setViewModel, getViewModel and the subclass's binding pass.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator_support_consultation_list.R;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.ConsultationViewModelBindingModel;
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.design.profile.person.PersonView;

/**
 * Binding для доступа к View в разметке communicator_support_consultation_item.xml, генерируется и используется
 * Data Binding.
 */
public abstract class CommunicatorSupportConsultationItemBinding extends ViewDataBinding {
    /**
     * Group whose visibility the implementation sets from whether the view model text is empty:
     * GONE when it is, VISIBLE otherwise.
     */
    @NonNull
    public final Group communicatorSupportConsultationListChannelGroup;

    /**
     * Receives the view model's name, not its text, in the implementation's binding pass.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListChannelMessage;

    /**
     * Receives the view model's date string.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListChannelMessageDateSent;

    /**
     * Gets the view model's person data, which may be null, through the setDataOrGone adapter.
     */
    @NonNull
    public final PersonView communicatorSupportConsultationListChannelPersonPhoto;

    /**
     * No view model value is written to this view; the implementation finds it only by its id.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListChannelSendTaskIcon;

    /**
     * Layout guideline that is only held here; the binding pass never changes it, and neither does
     * it change the other guideline.
     */
    @NonNull
    public final Guideline communicatorSupportConsultationListGuidelineStart;

    @NonNull
    public final Guideline communicatorSupportConsultationListGuidelineVerticalSupportEnd;

    /**
     * Receives the view model's text; the same text decides the channel group's visibility.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListPersonText;

    /**
     * VISIBLE when the view model reports isClosed, otherwise INVISIBLE, so it keeps its space in
     * the layout.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListSuccessText;

    /**
     * Takes the unread count, with a null count unboxed to 0.
     */
    @NonNull
    public final SbisCounter communicatorSupportConsultationListUnreadCounter;

    /**
     * May be null; it is written by setViewModel and read once per binding pass, so assigning it
     * directly skips the dirty flag and schedules no refresh.
     */
    @Bindable
    public ConsultationViewModelBindingModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * in this package passes 0.
     */
    public CommunicatorSupportConsultationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group communicatorSupportConsultationListChannelGroup,
            TextView communicatorSupportConsultationListChannelMessage,
            TextView communicatorSupportConsultationListChannelMessageDateSent,
            PersonView communicatorSupportConsultationListChannelPersonPhoto,
            TextView communicatorSupportConsultationListChannelSendTaskIcon,
            Guideline communicatorSupportConsultationListGuidelineStart,
            Guideline communicatorSupportConsultationListGuidelineVerticalSupportEnd,
            TextView communicatorSupportConsultationListPersonText,
            TextView communicatorSupportConsultationListSuccessText,
            SbisCounter communicatorSupportConsultationListUnreadCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communicatorSupportConsultationListChannelGroup = communicatorSupportConsultationListChannelGroup;
        this.communicatorSupportConsultationListChannelMessage = communicatorSupportConsultationListChannelMessage;
        this.communicatorSupportConsultationListChannelMessageDateSent = communicatorSupportConsultationListChannelMessageDateSent;
        this.communicatorSupportConsultationListChannelPersonPhoto = communicatorSupportConsultationListChannelPersonPhoto;
        this.communicatorSupportConsultationListChannelSendTaskIcon = communicatorSupportConsultationListChannelSendTaskIcon;
        this.communicatorSupportConsultationListGuidelineStart = communicatorSupportConsultationListGuidelineStart;
        this.communicatorSupportConsultationListGuidelineVerticalSupportEnd = communicatorSupportConsultationListGuidelineVerticalSupportEnd;
        this.communicatorSupportConsultationListPersonText = communicatorSupportConsultationListPersonText;
        this.communicatorSupportConsultationListSuccessText = communicatorSupportConsultationListSuccessText;
        this.communicatorSupportConsultationListUnreadCounter = communicatorSupportConsultationListUnreadCounter;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable ConsultationViewModelBindingModel viewModel);

    @Nullable
    public ConsultationViewModelBindingModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, root is used as the parent to which the inflated layout is added.
     */
    @NonNull
    public static CommunicatorSupportConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static CommunicatorSupportConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; unlike the inflate methods, it carries no
     * NonNull annotation on its result.
     */
    public static CommunicatorSupportConsultationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate, but lets the caller choose the binding component, which
     * may be null.
     */
    @Deprecated
    @NonNull
    public static CommunicatorSupportConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunicatorSupportConsultationItemBinding>inflateInternal(inflater, R.layout.communicator_support_consultation_item, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, using the given component.
     */
    @Deprecated
    @NonNull
    public static CommunicatorSupportConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommunicatorSupportConsultationItemBinding>inflateInternal(inflater, R.layout.communicator_support_consultation_item, null, false, component);
    }

    @Deprecated
    public static CommunicatorSupportConsultationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from communicator_support_consultation_item, so binding
        // a view of another layout fails here or earlier.
        return (CommunicatorSupportConsultationItemBinding)bind(component, view, R.layout.communicator_support_consultation_item);
    }
}
