/*
 * Shows the notification list as a two-way paginated list and acts as the presenter's view:
 * toolbar clicks, option picks, scroll-to-top requests and found items go to the presenter, which
 * calls back methods such as updateDataList, openReadMenuPane and updateSelectedFilterType.
 * onCreate builds the adapter and sets the tablet flag, and initViews reads that flag to choose
 * between a linear pagination layout on phones and a two-column staggered grid on tablets. Each
 * layout gets its own auto-scroller, which hears about full list replacements and inserted ranges.
 * While the fragment is resumed, push display for notification types is switched off and pending
 * pushes are cancelled.
 */
package ru.gardetra.sbis.notification.ui.notificationlist;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.adapter.StaggeredGridPaginationLayoutManager;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher;
import ru.gardetra.sbis.base_components.autoscroll.AutoScroller;
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller;
import ru.gardetra.sbis.base_components.autoscroll.StaggeredGridAutoScroller;
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;
import ru.gardetra.sbis.common.util.RecyclerViewExt;
import ru.gardetra.sbis.common.util.SharedPreferencesUtils;
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener;
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem;
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.theme.global_variables.IconSize;
import ru.gardetra.sbis.design.theme.global_variables.Offset;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity;
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType;
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder;
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment;
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination;
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager;
import ru.gardetra.sbis.mvp.presenter.PopupNotification;
import ru.gardetra.sbis.mvp.presenter.PopupNotificationKt;
import ru.gardetra.sbis.notification.NotificationPlugin;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationListAdapter;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationListBinding;
import ru.gardetra.sbis.notification.di.notificationlist.DaggerNotificationListComponent;
import ru.gardetra.sbis.notification.ui.notificationfilter.NotificationFilterFragment;
import ru.gardetra.sbis.notification.ui.notificationlist.delegate.WaitProgressViewDelegate;
import ru.gardetra.sbis.notification.view.EmptyItemDecoration;
import ru.gardetra.sbis.notification.view.NotificationListView;
import ru.gardetra.sbis.notification.view.NotificationOffsetItemDecoration;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;

import unnamed.NotificationComponentHolder;

/**
 * Главный контроллер экрана уведомлений.
 * <p>
 * 1) Отображение списка уведомлений.
 * 2) Обработка событий с view.
 * </p>
 */
public class NotificationListFragment extends BaseListFragmentWithTwoWayPagination<UniversalBindingItem,
        NotificationListAdapter, NotificationListContract.View, NotificationListContract.Presenter>
        implements NotificationListContract.View, UniversalImmutableOptionsContentFragment.OptionListener,
        ActiveTabOnClickListener {

    /**
     * Each tag is set on a toolbar icon, names the child container for the matching dialog, and is
     * read back from the icon as that dialog's anchor tag, so the icon and the container always
     * share one string.
     */
    private static final String NOTIFICATION_READ_MENU_TAG = "NOTIFICATION_READ_MENU_TAG";
    private static final String NOTIFICATION_FILTER_TAG = "NOTIFICATION_FILTER_TAG";

    /**
     * Bound in initViews and reused by onViewCreated, releaseViews and findFirstVisibleListItem,
     * so those methods rely on initViews having run first.
     */
    private NotificationFragmentNotificationListBinding mViewHolder;
    private Toolbar mSbisToolbar;

    /**
     * Null until initViews runs; on tablets it is replaced each time createLayoutManagerForTablet
     * builds a new grid, so it always matches the current layout manager.
     */
    @Nullable
    private AutoScroller mAutoScroller;

    @NonNull
    private final WaitProgressViewDelegate mWaitProgressDelegate = new WaitProgressViewDelegate(this);

    /**
     * Set once in onCreate; decides the layout in initViews and whether an empty update rebuilds
     * the grid.
     */
    private boolean mIsTablet;

    /**
     * Same threshold handed to both the linear and the staggered auto-scroller.
     */
    private static final int AUTO_SCROLL_THRESHOLD = 3;
    private static final int TABLET_SPAN_COUNT = 2;

    /**
     * Создает новый экземпляр фрагмента.
     *
     * @return Готовый к использованию фрагмента.
     */
    @NonNull
    public static NotificationListFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() on this instance returns a bundle
        // rather than null.
        final NotificationListFragment fragment = new NotificationListFragment();

        final Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Left empty because the presenter and its dependencies are built through the Dagger factory
     * in createPresenter.
     */
    @Override
    public void inject() {
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the data binding the presenter; releaseViews clears this again in onDestroyView.
        mViewHolder.setPresenter(getPresenter());
        initViewListeners();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is passed for both adapter parameters, so it takes both roles; on
        // re-creation the adapter restores the state it wrote in onSaveInstanceState.
        mAdapter = new NotificationListAdapter(getPresenter(), getPresenter());
        if (savedInstanceState != null) {
            ((NotificationListAdapter) mAdapter).onRestoreInstanceState(savedInstanceState);
        }

        mIsTablet = DeviceConfigurationUtils.isTablet(requireContext());
    }

    @Override
    public void onDestroyView() {
        // Listeners and the binding's presenter are cleared before the base class tears down the
        // view, while mViewHolder and mSbisToolbar still refer to live views.
        releaseViews();
        releaseViewListeners();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding the screen resets it to the top through the presenter; showing it again asks the
        // adapter to apply updates it has been holding back.
        if (hidden) {
            scrollListViewToTop();
        } else {
            mAdapter.forceDataSetPendingUpdates();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        mAdapter.onSavedInstanceState(outState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.notification_fragment_notification_list;
    }

    @Override
    public void initViews(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // If the inflated layout has no data binding, bind returns null and the screen cannot
        // work, so it fails at once rather than later with a NullPointerException.
        mViewHolder = DataBindingUtil.bind(view);
        if (mViewHolder != null) {
            mSbisListView = mViewHolder.notificationListView;
        } else {
            throw new IllegalStateException("Binding is not found.");
        }

        initToolbar();
        mSbisListView.setHasFixedSize(true);

        // Phone branch: a linear pagination layout with an offset decoration; the tablet branch
        // below uses a staggered grid with an empty decoration.
        if (!mIsTablet) {
            final PaginationLayoutManager layoutManager = new PaginationLayoutManager(requireContext(),
                    NotificationPlugin.commonSingletonComponentProvider.get().getScrollHelper());
            // The anonymous subclass keeps the base scroll and then tells the presenter, so a
            // scroll to the top started by the auto-scroller also reaches presentation logic.
            mAutoScroller = new LinearAutoScroller(
                    layoutManager,
                    AUTO_SCROLL_THRESHOLD,
                    new UniversalItemMatcher()
            ) {
                @Override
                public void scrollToTop() {
                    super.scrollToTop();
                    getPresenter().onScrollToTop();
                }
            };
            mSbisListView.setLayoutManager(layoutManager);
            mSbisListView.getRecyclerView().addItemDecoration(new NotificationOffsetItemDecoration(requireContext()));
        } else {
            // The horizontal padding is the negative of the Offset.X2S inset, while top and bottom
            // get the positive inset.
            final int inset = Offset.X2S.getDimenPx(requireContext());
            mSbisListView.getRecyclerView().setPadding(
                    -inset,
                    inset,
                    -inset,
                    inset
            );
            mSbisListView.setLayoutManager(createLayoutManagerForTablet());
            mSbisListView.getRecyclerView().addItemDecoration(new EmptyItemDecoration());
        }
        mSbisListView.setAdapter(mAdapter);

        // The stub configuration is built from the presenter, and the cast assumes the bound list
        // view is a NotificationListView.
        final StubConfiguration stubConfiguration = NotificationStubUtil.notificationListStubs(getPresenter());
        ((NotificationListView) mSbisListView).setConfiguration(stubConfiguration);
    }

    /**
     * Right icon 1 opens the read menu and right icon 2 the filter; the click listeners go on the
     * surrounding panels, not on the icons.
     */
    private void initToolbar() {
        mSbisToolbar = mViewHolder.notificationSbisToolbar;

        mSbisToolbar.getRightIcon1().setTag(NOTIFICATION_READ_MENU_TAG);
        mSbisToolbar.getRightIcon2().setTag(NOTIFICATION_FILTER_TAG);
        mSbisToolbar.getRightIcon1().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSbisToolbar.getRightIcon2().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Icon 2 shows a font glyph set as text in updateSelectedFilterType, so the IconSize.X4L
        // size sets both its width and its text size in pixels.
        final int size = IconSize.X4L.getDimenPx(requireContext());
        mSbisToolbar.getRightIcon2().getLayoutParams().width = size;
        mSbisToolbar.getRightIcon2().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        mSbisToolbar.getRightPanel1().setOnClickListener(v -> getPresenter().onReadMenuClick());
        mSbisToolbar.getRightPanel2().setOnClickListener(v -> getPresenter().onFilterClick());
    }

    private void releaseViews() {
        mViewHolder.setPresenter(null);
    }

    private void releaseViewListeners() {
        // Clears every listener on the toolbar views so the destroyed views no longer reach the
        // presenter.
        mSbisToolbar.getSpinner().setOnItemSelectedListener(null);
        mSbisToolbar.getRightPanel2().setOnClickListener(null);
        mSbisToolbar.getRightPanel1().setOnClickListener(null);
    }

    /**
     * Сбросить список на самый верх.
     */
    private void scrollListViewToTop() {
        // The presenter is asked to scroll only when a list view exists and can still scroll to
        // the top; otherwise the call does nothing.
        if (mSbisListView != null && mSbisListView.canScrollToTop()) {
            getPresenter().onScrollToTop();
        }
    }

    @NonNull
    @Override
    public NotificationListContract.Presenter createPresenter() {
        // The component is built with the default list configuration, a themed context for this
        // fragment and the shared notification dependencies, and only its presenter is kept.
        return DaggerNotificationListComponent.factory().create(NotificationListViewConfiguration.defaultConfiguration(),
                SbisThemedContextFactory.createFrom(this),
                NotificationComponentHolder.getDependencies()).getPresenter();
    }

    @NonNull
    @Override
    public NavigationDrawerContent.ToolbarState getToolbarState() {
        return NavigationDrawerContent.ToolbarState.HIDE;
    }

    @Override
    public void showInfoNotification(@NonNull String title, @Nullable String message) {
        PopupNotification.showInfoMessage(requireContext(), title, message);
    }

    @Override
    public void updateDataList(@Nullable List<UniversalBindingItem> items, int listUpdateMode) {
        // On a tablet, an empty or null list makes the staggered grid be built afresh, together
        // with a new auto-scroller, before the data is applied. The auto-scroller hooks wrap the
        // base update so they see the content before and after it.
        if ((items == null || items.isEmpty()) && mIsTablet) {
            invalidateLayoutManager();
        }
        onBeforeContentChanged(listUpdateMode);
        super.updateDataList(items, listUpdateMode);
        onAfterContentChanged(listUpdateMode);
    }

    @Override
    public void notifyItemsInserted(int startPosition, int size) {
        super.notifyItemsInserted(startPosition, size);

        // Inserted ranges reach the auto-scroller only after the base class has notified the
        // adapter.
        if (mAutoScroller != null) {
            mAutoScroller.onContentRangeInserted(startPosition, size);
        }
    }

    @NonNull
    @Override
    public Object createEmptyViewContent(int message) {
        // The given message comes with a fixed empty-list comment; the final argument is 0.
        return new SimpleInformationView.Content(
                requireContext(),
                message,
                R.string.notification_list_empty_comment,
                0
        );
    }

    @NonNull
    @Override
    public Object createEmptyViewContent(int title, int message) {
        return new SimpleInformationView.Content(
                requireContext(),
                title,
                message,
                0
        );
    }

    @Override
    public void showLoadingError(@NonNull String message) {
        PopupNotificationKt.popupErrorDelegate(this).showLoadingError(message);
    }

    @Override
    public void showLoadingError(final int error) {
        PopupNotificationKt.popupErrorDelegate(this).showLoadingError(error);
    }

    @Override
    public void onOptionClick(int optionId) {
        getPresenter().onReadOptionSelected(optionId);
    }

    @Override
    public void updateSelectedFilterType(final int filterTypeId) {
        final SbisMobileIcon.Icon selectedItemIcon;

        // A filter type of 0 selects smi_filterSelectedEqual and any other id selects
        // smi_filterEqual; the icon's character becomes the toolbar text.
        if (filterTypeId == 0) {
            selectedItemIcon = SbisMobileIcon.Icon.smi_filterSelectedEqual;
        } else {
            selectedItemIcon = SbisMobileIcon.Icon.smi_filterEqual;
        }
        mSbisToolbar.getRightIcon2().setText(String.valueOf(selectedItemIcon.getCharacter()));
    }

    @Override
    public void resetAllSwipeStates() {
        mAdapter.resetAllSwipeStates();
    }

    @Override
    public void closeAllSwipePanels() {
        mAdapter.closeAllSwipePanels();
    }

    @Override
    public void findFirstVisibleListItem() {
        // The position is checked against the adapter size, because the helper can return -1 or a
        // position the adapter no longer holds, for example after the data changed.
        final int position = RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition(
                mViewHolder.notificationListView.getRecyclerView());
        if (position > -1 && position < mAdapter.getItemCount()) {
            final UniversalBindingItem item = mAdapter.getItem(position);
            if (item != null) {
                getPresenter().onListItemFound(item);
            }
        }
    }

    @Override
    public void resetUiState() {
        super.resetUiState();
        // Besides the base reset, any swipe panels left open are closed.
        closeAllSwipePanels();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the screen is paused, pushes for notification types may be shown again; onResume
        // turns this off and cancels existing ones, so the two calls must stay paired.
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), false);
        cleanPushes();
    }

    @Override
    public void openReadMenuPane(@NonNull List<BottomSheetOption> optionList) {
        // The options are copied into a new ArrayList, and that copy is what the options creator
        // receives.
        final ArrayList<BottomSheetOption> options = new ArrayList<>(optionList);

        // Shown in the child fragment manager under the read menu tag, anchored at the end of
        // right icon 1 with an overlay and a fixed width.
        ContainerUtil.showInContainer(
                requireContext(),
                new UniversalImmutableOptionsContentFragment.Creator(options),
                getChildFragmentManager(),
                true,
                NOTIFICATION_READ_MENU_TAG,
                new VisualParamsBuilder()
                        .anchorWithTag(
                                (String) mSbisToolbar.getRightIcon1().getTag(),
                                AnchorType.TOP_WITH_OVERLAY,
                                AnchorGravity.END
                        )
                        .fixedWidth(R.dimen.notification_dialog_width_read_menu)
                        .build()
        );
    }

    @Override
    public void openFilterScreen() {
        // Same container pattern as the read menu, but anchored to right icon 2 under the filter
        // tag with its own fixed width.
        ContainerUtil.showInContainer(
                requireContext(),
                new NotificationFilterFragment.Creator(),
                getChildFragmentManager(),
                true,
                NOTIFICATION_FILTER_TAG,
                new VisualParamsBuilder()
                        .anchorWithTag(
                                (String) mSbisToolbar.getRightIcon2().getTag(),
                                AnchorType.TOP_WITH_OVERLAY,
                                AnchorGravity.END
                        )
                        .fixedWidth(R.dimen.notification_dialog_width_filter)
                        .build()
        );
    }

    private void cleanPushes() {
        final PushNotificationComponentProvider pushNotificationComponentProvider = PushNotificationComponentProvider.get(requireContext());
        // Cancels pushes of every type listed by NotificationSyncType.getAllPushTypes().
        pushNotificationComponentProvider.getPushCenter().cancelAll(NotificationSyncType.getAllPushTypes());
    }

    @Override
    public void showWaitProgressDialog() {
        mWaitProgressDelegate.showWaitProgressDialog();
    }

    @Override
    public void hideWaitProgressDialog() {
        mWaitProgressDelegate.hideWaitProgressDialog();
    }

    @Override
    public void onActiveTabClicked(final @NonNull NavigationItem item) {
        // Tapping the tab that is already active takes the same path as hiding the screen and
        // scrolls the list to the top through the presenter.
        scrollListViewToTop();
    }

    /**
     * Возвращает настройки лэйаута для планшетной версии.
     *
     * @return Настройки лэйаута.
     */
    @NonNull
    private RecyclerView.LayoutManager createLayoutManagerForTablet() {
        // Two vertical columns of staggered items.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridPaginationLayoutManager(
                TABLET_SPAN_COUNT,
                StaggeredGridLayoutManager.VERTICAL
        );
        // Lets items move between spans to close gaps that appear as items change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        // Rebuilding the grid also replaces mAutoScroller as a side effect. This override does not
        // call super.scrollToTop and only tells the presenter, unlike the phone version.
        mAutoScroller = new StaggeredGridAutoScroller(
                layoutManager,
                AUTO_SCROLL_THRESHOLD,
                new UniversalItemMatcher()
        ) {
            @Override
            public void scrollToTop() {
                getPresenter().onScrollToTop();
            }
        };
        return layoutManager;
    }

    private void invalidateLayoutManager() {
        // Does nothing on phones or before the list view is bound.
        if (mIsTablet && mSbisListView != null) {
            mSbisListView.setLayoutManager(createLayoutManagerForTablet());
        }
    }

    private void onBeforeContentChanged(int listUpdateMode) {
        // Only update mode 0 is reported to the auto-scroller, both before and after the change;
        // any other mode skips both hooks.
        if (mAutoScroller != null && listUpdateMode == 0) {
            mAutoScroller.onBeforeContentChanged(mAdapter.getContent());
        }
    }

    private void onAfterContentChanged(int listUpdateMode) {
        if (mAutoScroller != null && listUpdateMode == 0) {
            mAutoScroller.onAfterContentChanged(mAdapter.getContent());
        }
    }
}
