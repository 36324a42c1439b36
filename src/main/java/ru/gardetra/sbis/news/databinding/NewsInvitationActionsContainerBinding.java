/*
 * Gives typed access to the invitation actions container's views: the accept and reject
 * SbisButtons and the invitation TextView. It declares no bindable variables, so a host binding or
 * other code fills these views.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * This is the generated binding to a layout file.
 * Original layout file: news_invitation_actions_container.xml
 */
@SuppressWarnings("unused")
public abstract class NewsInvitationActionsContainerBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, like the other two views.
     */
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton newsInvitationAcceptBtn;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton newsInvitationRejectBtn;
    @NonNull
    public final android.widget.TextView newsInvitationText;

    /**
     * The order is accept, reject, then text. The concrete subclass maps its slots to match this
     * order.
     */
    protected NewsInvitationActionsContainerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisButton newsInvitationAcceptBtn
        , ru.gardetra.sbis.design.buttons.SbisButton newsInvitationRejectBtn
        , android.widget.TextView newsInvitationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsInvitationAcceptBtn = newsInvitationAcceptBtn;
        this.newsInvitationRejectBtn = newsInvitationRejectBtn;
        this.newsInvitationText = newsInvitationText;
    }
}
