/*
 * Declares the binding for the achievements detail layout. It holds twelve non-null view
 * references and a bindable AchievementsViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.achievements_fragment_detail.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel;
import ru.gardetra.sbis.common_views.motivation.MotivationTopDivider;
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

public abstract class AchievementsFragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView achievementsDetailsRecycler;
    @NonNull
    public final ConstraintLayout achievementsFragmentDetailRoot;
    @NonNull
    public final SbisLoadingIndicator achievementsFragmentProgressBar;
    @NonNull
    public final StubView achievementsFragmentStubView;
    @NonNull
    public final MotivationTopDivider achievementsHeaderDivider;
    @NonNull
    public final MessagePanel achievementsMessagePanel;
    @NonNull
    public final SbisPullToRefresh achievementsSwipeLayout;
    @NonNull
    public final SbisRoundButton achievementsToolbarEditDoneBtn;
    @NonNull
    public final FrameLayout achievementsToolbarEditDoneBtnRoot;
    @NonNull
    public final ImageView achievementsToolbarLogo;
    @NonNull
    public final Toolbar achievementsToolbarRoot;
    @NonNull
    public final SbisTitleView achievementsToolbarTitle;
    /**
     * getViewModel returns whatever was last stored here; this class never writes the field
     * itself.
     */
    @Bindable
    public AchievementsViewModel mViewModel;

    public AchievementsFragmentDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView achievementsDetailsRecycler,
        ConstraintLayout achievementsFragmentDetailRoot,
        SbisLoadingIndicator achievementsFragmentProgressBar, StubView achievementsFragmentStubView,
        MotivationTopDivider achievementsHeaderDivider, MessagePanel achievementsMessagePanel,
        SbisPullToRefresh achievementsSwipeLayout,
        SbisRoundButton achievementsToolbarEditDoneBtn,
        FrameLayout achievementsToolbarEditDoneBtnRoot, ImageView achievementsToolbarLogo,
        Toolbar achievementsToolbarRoot, SbisTitleView achievementsToolbarTitle) {
        // _localFieldCount is passed straight to ViewDataBinding and sets how many observable
        // local fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsDetailsRecycler = achievementsDetailsRecycler;
        this.achievementsFragmentDetailRoot = achievementsFragmentDetailRoot;
        this.achievementsFragmentProgressBar = achievementsFragmentProgressBar;
        this.achievementsFragmentStubView = achievementsFragmentStubView;
        this.achievementsHeaderDivider = achievementsHeaderDivider;
        this.achievementsMessagePanel = achievementsMessagePanel;
        this.achievementsSwipeLayout = achievementsSwipeLayout;
        this.achievementsToolbarEditDoneBtn = achievementsToolbarEditDoneBtn;
        this.achievementsToolbarEditDoneBtnRoot = achievementsToolbarEditDoneBtnRoot;
        this.achievementsToolbarLogo = achievementsToolbarLogo;
        this.achievementsToolbarRoot = achievementsToolbarRoot;
        this.achievementsToolbarTitle = achievementsToolbarTitle;
    }

    public abstract void setViewModel(@Nullable AchievementsViewModel viewModel);

    @Nullable
    public AchievementsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AchievementsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether
        // the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AchievementsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AchievementsFragmentDetailBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; it creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AchievementsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the result is typed as this abstract
        // class.
        return ViewDataBinding.<AchievementsFragmentDetailBinding>inflateInternal(inflater, R.layout.achievements_fragment_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AchievementsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<AchievementsFragmentDetailBinding>inflateInternal(inflater, R.layout.achievements_fragment_detail, null, false, component);
    }

    @Deprecated
    public static AchievementsFragmentDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view must come from the
        // achievements_fragment_detail layout.
        return (AchievementsFragmentDetailBinding)bind(component, view, R.layout.achievements_fragment_detail);
    }
}
