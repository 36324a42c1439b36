/*
 * Holds typed references to the list component and the toolbar of the support channel list screen,
 * whose root is a ConstraintLayout. Every inflate ends in bind, which looks up both required
 * children by ID and fails fast if either is absent. The root and both children are fixed at
 * construction and never change.
 */
package ru.gardetra.sbis.communicator_support_channel_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator_support_channel_list.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * View binding, автосгенерированная системой на основе файла разметки.
 * Предоставляет ссылки на View, которые получены из "communicator_support_channel_list_fragment.xml" экрана списка чатов "Поддержки".
 */
@SuppressWarnings("PMD")
public final class CommunicatorSupportChannelListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListComponentView communicatorSupportChannelList;

    @NonNull
    public final Toolbar communicatorSupportChannelListToolbar;

    private CommunicatorSupportChannelListFragmentBinding(@NonNull final ConstraintLayout rootView,
                                                          @NonNull final ListComponentView communicatorSupportChannelList,
                                                          @NonNull final Toolbar communicatorSupportChannelListToolbar) {
        this.rootView = rootView;
        this.communicatorSupportChannelList = communicatorSupportChannelList;
        this.communicatorSupportChannelListToolbar = communicatorSupportChannelListToolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params apply and the view is not attached.
     */
    @NonNull
    public static CommunicatorSupportChannelListFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view to the parent only afterwards, so bind
     * always receives the layout root rather than the parent; passing true with a null parent
     * throws a NullPointerException at addView.
     */
    @NonNull
    public static CommunicatorSupportChannelListFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.communicator_support_channel_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout, so a view of any other type throws ClassCastException
     * once both children are found.
     */
    @NonNull
    public static CommunicatorSupportChannelListFragmentBinding bind(@NonNull final View rootView) {
        int id;
        // A failed lookup leaves this block with id still holding the ID being searched, so the
        // error names the first missing view; for example, a present list with an absent toolbar
        // reports the toolbar ID.
        missingId:
        {
            id = R.id.communicator_support_channel_list;
            final ListComponentView communicatorSupportChannelList = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportChannelList != null) {
                id = R.id.communicator_support_channel_list_toolbar;
                final Toolbar communicatorSupportChannelListToolbar = ViewBindings.findChildViewById(rootView, id);
                if (communicatorSupportChannelListToolbar != null) {
                    return new CommunicatorSupportChannelListFragmentBinding(
                            (ConstraintLayout) rootView, communicatorSupportChannelList, communicatorSupportChannelListToolbar);
                }
            }
            break missingId;
        }

        final String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
