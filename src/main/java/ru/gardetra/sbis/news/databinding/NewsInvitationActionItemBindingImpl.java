/*
 * Wires the invitation item's accept and reject buttons, found through the included container's
 * binding, to one click handler. That handler reads the current listener and view model at click
 * time. Two OnClickListener callbacks with ids 1 and 2 are set on the buttons only on a full
 * rebind, and _internalCallbackOnClick uses the id to choose the primary or the secondary
 * InvitationButton. Invalidation, pending checks, lifecycle owner and execution are all passed on
 * to the included binding, so the parent and child rebind together.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

/**
 * Binds the invitation item of the news card: the included actions container, whose accept and
 * reject clicks go to the listener with the news uuid and the button's action.
 */
public class NewsInvitationActionItemBindingImpl extends NewsInvitationActionItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that hosts the included container, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"news_invitation_actions_container"},
            new int[] {1},
            new int[] {R.layout.news_invitation_actions_container});
        // No views are known only by id; every view this binding needs comes from tags or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NewsInvitationActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the RelativeLayout root in slot 0 and the included
        // container's binding in slot 1, as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsInvitationActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, and onFieldChange turns
        // its changes into flag 0x1.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding with this one, so the child's rebinds are tied to its
        // parent.
        setContainedBinding(this.newsInvitationActionsContainer);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It replaces any pending bits, and it is the only bit
                // that reattaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views also get a full rebind.
        newsInvitationActionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the included binding still has work, even when this binding's own flags are
        // clear.
        if (newsInvitationActionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewsInvitationActionVM == variableId) {
            setNewsInvitationActionVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM) variable);
        }
        else if (BR.NewsInvitationActionListener == variableId) {
            setNewsInvitationActionListener((ru.gardetra.sbis.news.adapter.listener.NewsActionListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids this layout does not declare.
            return variableSet;
    }

    @Override
    public void setNewsInvitationActionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM vm) {
        this.mNewsInvitationActionVM = vm;
        synchronized(this) {
            // Sets 0x2, but executeBindings does not test that bit. The handler reads
            // mNewsInvitationActionVM when a click happens, so a change takes effect without
            // rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NewsInvitationActionVM);
        super.requestRebind();
    }

    @Override
    public void setNewsInvitationActionListener(@Nullable ru.gardetra.sbis.news.adapter.listener.NewsActionListener listener) {
        this.mNewsInvitationActionListener = listener;
        synchronized(this) {
            // 0x4 is likewise not tested in executeBindings, because the listener is read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.NewsInvitationActionListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding follows the same lifecycle.
        newsInvitationActionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of local field 0, the included binding, is handled.
        // The 0x1 bit it sets only makes the rebind pending, because executeBindings does not test
        // it.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners are set only on a full rebind; they read the variables when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.newsInvitationActionsContainer.newsInvitationAcceptBtn.setOnClickListener(mCallback1);
            this.newsInvitationActionsContainer.newsInvitationRejectBtn.setOnClickListener(mCallback2);
        }
        // Runs the child's pending bindings after this one's, inside the same pass.
        executeBindingsOn(newsInvitationActionsContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.news.adapter.listener.NewsActionListener listener = mNewsInvitationActionListener;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM vm = mNewsInvitationActionVM;
        // Source 1 is the accept (primary) button, 2 the reject (secondary) one.
        if (listener == null || vm == null || vm.invitationData == null) {
            return;
        }
        ru.gardetra.sbis.news.adapter.item.data.InvitationData data = vm.invitationData;
        ru.gardetra.sbis.news.adapter.item.data.InvitationButton button = sourceId == 1 ? data.primaryButton : data.button;
        if (button != null) {
            listener.onActionClick(data.newsUuid, button.getActionType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsInvitationActionsContainer
        flag 1 (0x2L): NewsInvitationActionVM
        flag 2 (0x4L): NewsInvitationActionListener
        flag 3 (0x8L): null
    flag mapping end*/
}
