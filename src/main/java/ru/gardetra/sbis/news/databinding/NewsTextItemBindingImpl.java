/*
 * Binds a news text item to a NewsBaseTextVM. It shows the VM's Spanned text in a RichViewLayout
 * and passes its widget body to a WidgetPlayer. There are no observable fields, so only
 * setNewsBaseTextVM (bit 0x1) or a full invalidate (bit 0x2) changes what is shown.
 * executeBindings takes and clears those bits, then updates both views together.
 */
package ru.gardetra.sbis.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsTextItemBindingImpl extends NewsTextItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper mboundView0;
    // number of observable fields tracked by this binding
    private static final int REBIND_FLAGS = 0;
    /* flag mapping
        flag 0 (0x1L): NewsBaseTextVM
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public NewsTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is asked for 3 slots: 0 is the root wrapper, 1 the widget player and 2 the
        // rich text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, NewsTextItemBindingImpl.REBIND_FLAGS, (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[2], (ru.gardetra.sbis.widget_player.WidgetPlayer) bindings[1]
            );
        // The root is a SocnetRichViewLayoutWrapper held here only so its tag can be cleared.
        this.mboundView0 = (ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper) bindings[0];
        this.mboundView0.setTag(null);
        this.newsContentText.setTag(null);
        this.newsWidgetPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NewsBaseTextVM == variableId) {
            setNewsBaseTextVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsBaseTextVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM NewsBaseTextVM) {
        this.mNewsBaseTextVM = NewsBaseTextVM;
        synchronized(this) {
            // Setting the view model raises 0x1, which is also inside the 0x3 mask, so a new VM
            // and a full invalidate do the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsBaseTextVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since this binding registers no observable fields (REBIND_FLAGS is
        // 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so a setter call during this pass causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned NewsBaseTextVMText = null;
        int newsContentTextAndroidViewViewGoneNewsBaseTextVMTextNullVisibleInt = 0;
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM NewsBaseTextVM = mNewsBaseTextVM;
        ru.gardetra.sbis.news.util.NewsWidgetBody NewsBaseTextVMWidgetBody = null;

        // 0x3 is 0x1 or 0x2, so this block runs on every pass that has work to do. With a null
        // view model both the text and the widget body stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (NewsBaseTextVM != null) {
                    // read NewsBaseTextVM.text
                    NewsBaseTextVMText = NewsBaseTextVM.text;
                    // read NewsBaseTextVM.widgetBody
                    NewsBaseTextVMWidgetBody = NewsBaseTextVM.widgetBody;
                }


                // read (NewsBaseTextVM.text) != null
                boolean newsBaseTextVMTextJavaLangObjectNull = (NewsBaseTextVMText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // The bits added here to the local copy are not read again in this method.
                if(newsBaseTextVMTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (NewsBaseTextVM.text) != null ? View.VISIBLE : View.GONE
                newsContentTextAndroidViewViewGoneNewsBaseTextVMTextNullVisibleInt = ((newsBaseTextVMTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text hides the rich text view with GONE. Any non-null Spanned, even an empty
            // one, keeps it VISIBLE.
            this.newsContentText.setVisibility(newsContentTextAndroidViewViewGoneNewsBaseTextVMTextNullVisibleInt);
            this.newsContentText.setText(NewsBaseTextVMText);
            // The widget body goes to the adapter even when it is null, so the player always gets
            // the current VM's value.
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setWidgetSource(this.newsWidgetPlayer, NewsBaseTextVMWidgetBody);
        }
    }
}
