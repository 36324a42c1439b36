package ru.gardetra.sbis.communicator_support_channel_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator_support_channel_list.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * View binding, автосгенерированная системой на основе файла разметки.
 * Предоставляет ссылки на View, которые получены из "communicator_support_channel_list_detail_fragment.xml"
 * детальной части реестра "Поддержки".
 */
@SuppressWarnings("PMD")
public final class CommunicatorSupportChannelListDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout communicatorSupportChannelListChatFragment;

    @NonNull
    public final LinearLayout communicatorSupportChannelListStubViewContainer;

    @Nullable
    public final Toolbar communicatorSupportChannelListStubViewToolbar;

    @NonNull
    public final StubView communicatorSupportChannelListStubView;

    @NonNull
    public final FrameLayout communicatorSupportChannelListFabPanel;

    @NonNull
    public final ImageView communicatorSupportChannelListFab;

    private CommunicatorSupportChannelListDetailFragmentBinding(@NonNull final FrameLayout rootView,
                                                                @NonNull final FrameLayout communicatorSupportChannelListChatFragment,
                                                                @NonNull final LinearLayout communicatorSupportChannelListStubViewContainer,
                                                                @Nullable final Toolbar communicatorSupportChannelListStubViewToolbar,
                                                                @NonNull final StubView communicatorSupportChannelListStubView,
                                                                @NonNull final FrameLayout communicatorSupportChannelListFabPanel,
                                                                @NonNull final ImageView communicatorSupportChannelListFab) {
        this.rootView = rootView;
        this.communicatorSupportChannelListChatFragment = communicatorSupportChannelListChatFragment;
        this.communicatorSupportChannelListStubViewContainer = communicatorSupportChannelListStubViewContainer;
        this.communicatorSupportChannelListStubViewToolbar = communicatorSupportChannelListStubViewToolbar;
        this.communicatorSupportChannelListStubView = communicatorSupportChannelListStubView;
        this.communicatorSupportChannelListFabPanel = communicatorSupportChannelListFabPanel;
        this.communicatorSupportChannelListFab = communicatorSupportChannelListFab;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunicatorSupportChannelListDetailFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunicatorSupportChannelListDetailFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.communicator_support_channel_list_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunicatorSupportChannelListDetailFragmentBinding bind(@NonNull final View rootView) {
        // Keeps the last ID looked up, so the exception names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.communicator_support_channel_list_chat_fragment;
            final FrameLayout communicatorSupportChannelListChatFragment = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportChannelListChatFragment == null) {
                break missingId;
            }
            id = R.id.communicator_support_channel_list_stub_view_container;
            final LinearLayout communicatorSupportChannelListStubViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportChannelListStubViewContainer == null) {
                break missingId;
            }
            // The toolbar is optional: layouts without it bind it as null.
            final Toolbar communicatorSupportChannelListStubViewToolbar =
                    ViewBindings.findChildViewById(rootView, R.id.communicator_support_channel_list_stub_view_toolbar);
            id = R.id.communicator_support_channel_list_stub_view;
            final StubView communicatorSupportChannelListStubView = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportChannelListStubView == null) {
                break missingId;
            }
            id = R.id.communicator_support_channel_list_fab_panel;
            final FrameLayout communicatorSupportChannelListFabPanel = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportChannelListFabPanel == null) {
                break missingId;
            }
            id = R.id.communicator_support_channel_list_fab;
            final ImageView communicatorSupportChannelListFab = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportChannelListFab == null) {
                break missingId;
            }
            return new CommunicatorSupportChannelListDetailFragmentBinding((FrameLayout) rootView,
                    communicatorSupportChannelListChatFragment, communicatorSupportChannelListStubViewContainer,
                    communicatorSupportChannelListStubViewToolbar, communicatorSupportChannelListStubView,
                    communicatorSupportChannelListFabPanel, communicatorSupportChannelListFab);
        }
        final String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
