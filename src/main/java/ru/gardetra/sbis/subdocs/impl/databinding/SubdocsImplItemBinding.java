/*
 * Gives typed access to the views of the subdocs_impl_item layout and to the DocumentListItem
 * bound to it. The static bind and inflate methods pass a view or the layout id to
 * ViewDataBinding, which builds the concrete subclass; the result is then cast to this type. The
 * constructor keeps each child view in a final field, so callers never look views up by id. A
 * caller inflates or binds once, sets the item through setViewModel and reads it back through
 * getViewModel.
 */
package ru.gardetra.sbis.subdocs.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.document.list.item.DocumentListItem;
import ru.gardetra.sbis.subdocs.impl.R;
import ru.gardetra.sbis.tasks.shared.impl.view.AnimatedClockView;

/**
 * Abstract: the concrete subclass decides how setViewModel turns the item into view state, while
 * this class only fixes the view fields and the factory entry points.
 */
public abstract class SubdocsImplItemBinding extends ViewDataBinding {
    @NonNull
    public final AttachmentsView subdocsImplItemAttachmentsFrame;
    @NonNull
    public final TextView subdocsImplItemBellIcon;
    @NonNull
    public final TextView subdocsImplItemComment;
    @NonNull
    public final PersonView subdocsImplItemCommentAuthor;
    @NonNull
    public final ConstraintLayout subdocsImplItemContainer;
    @NonNull
    public final TextView subdocsImplItemDescription;
    @NonNull
    public final TextView subdocsImplItemMilestone;
    @NonNull
    public final PersonCollageView subdocsImplItemPersonsCollage;
    @NonNull
    public final TextView subdocsImplItemPersonsText;
    @NonNull
    public final TextView subdocsImplItemPhase;
    @NonNull
    public final TextView subdocsImplItemPriorityIcon;
    @NonNull
    public final TextView subdocsImplItemStateIcon;
    @NonNull
    public final AnimatedClockView subdocsImplItemSyncAnimation;
    @NonNull
    public final TextView subdocsImplItemTerm;
    @NonNull
    public final TextView subdocsImplItemTimeLabel;
    @Bindable
    public DocumentListItem mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass can watch. The remaining
     * arguments are child views the subclass has already located; each is stored as given and
     * never reassigned.
     */
    public SubdocsImplItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AttachmentsView subdocsImplItemAttachmentsFrame, TextView subdocsImplItemBellIcon, TextView subdocsImplItemComment,
                                     PersonView subdocsImplItemCommentAuthor, ConstraintLayout subdocsImplItemContainer,
                                     TextView subdocsImplItemDescription, TextView subdocsImplItemMilestone, PersonCollageView subdocsImplItemPersonsCollage,
                                     TextView subdocsImplItemPersonsText, TextView subdocsImplItemPhase, TextView subdocsImplItemPriorityIcon,
                                     TextView subdocsImplItemStateIcon, AnimatedClockView subdocsImplItemSyncAnimation, TextView subdocsImplItemTerm,
                                     TextView subdocsImplItemTimeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subdocsImplItemAttachmentsFrame = subdocsImplItemAttachmentsFrame;
        this.subdocsImplItemBellIcon = subdocsImplItemBellIcon;
        this.subdocsImplItemComment = subdocsImplItemComment;
        this.subdocsImplItemCommentAuthor = subdocsImplItemCommentAuthor;
        this.subdocsImplItemContainer = subdocsImplItemContainer;
        this.subdocsImplItemDescription = subdocsImplItemDescription;
        this.subdocsImplItemMilestone = subdocsImplItemMilestone;
        this.subdocsImplItemPersonsCollage = subdocsImplItemPersonsCollage;
        this.subdocsImplItemPersonsText = subdocsImplItemPersonsText;
        this.subdocsImplItemPhase = subdocsImplItemPhase;
        this.subdocsImplItemPriorityIcon = subdocsImplItemPriorityIcon;
        this.subdocsImplItemStateIcon = subdocsImplItemStateIcon;
        this.subdocsImplItemSyncAnimation = subdocsImplItemSyncAnimation;
        this.subdocsImplItemTerm = subdocsImplItemTerm;
        this.subdocsImplItemTimeLabel = subdocsImplItemTimeLabel;
    }

    /**
     * Attaches to a view that already holds the subdocs_impl_item layout, using the default
     * binding component.
     */
    public static SubdocsImplItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubdocsImplItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding type to produce for the view. The cast
        // holds only if the view came from subdocs_impl_item.
        return (SubdocsImplItemBinding) bind(component, view, R.layout.subdocs_impl_item);
    }

    @NonNull
    public static SubdocsImplItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot decides whether
        // the new root is added to viewGroup at once.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubdocsImplItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (SubdocsImplItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subdocs_impl_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static SubdocsImplItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubdocsImplItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back unattached and the caller
        // must add it to a container. LayoutInflater also ignores the root's layout params when
        // there is no parent.
        return (SubdocsImplItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subdocs_impl_item, null, false, component);
    }

    /**
     * Left to the subclass; getViewModel only returns what that implementation stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable DocumentListItem viewModel);

    @Nullable
    public DocumentListItem getViewModel() {
        return mViewModel;
    }
}
