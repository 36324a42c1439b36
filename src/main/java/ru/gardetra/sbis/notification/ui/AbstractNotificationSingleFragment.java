/*
 * Base for notification card fragments. It takes the document id, notification UUID and
 * notification type from the fragment arguments, cancels the matching push notification on start,
 * and fills the toolbar title and icon from the card view model. onCreate obtains the PushCenter
 * and initToolbar looks up the title and icon views. onStart relies on the fields set by
 * fillDataFromArguments: if that has not run yet, the fields stay null and no cancel is sent.
 * displayData and clearData both go through the updateToolbarTitle overloads, which skip any view
 * the toolbar did not contain.
 */
package ru.gardetra.sbis.notification.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.ViewHolderUtil;
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment;
import ru.gardetra.sbis.mvp.presenter.PopupNotificationKt;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubUtil;
import ru.gardetra.sbis.notification.view.NotificationListView;
import ru.gardetra.sbis.pushnotification.PushType;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;

/**
 * Общий фрагмент для карточек уведомлений.
 * Наследники должны сами указать тип вью и презентера.
 * Задача отобразить данные будет переложена на наследника, но некоторые общие моменты (например, заполнение полей тулбара) реализованы здесь.
 *
 * @param <V> тип View для текущего фрагмента.
 * @param <P> тип Presenter для текущего фрагмента. Должен уметь работать с View типа V.
 */
public abstract class AbstractNotificationSingleFragment<V, P extends LoadContentPresenter<V>>
        extends BaseCardFragment<V, P, NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content> {

    /** Идентификатор текущего документа. */
    public String mDocumentId;
    /** Идентификатор текущего уведомления. */
    @Nullable
    public NotificationUUID mNotificationUuid;
    /** Тип уведомления. */
    @Nullable
    public NotificationType mNotificationType;
    /** Центр push-уведомлений, используется для отмены показанных уведомлений. */
    private PushCenter mPushCenter;
    /** View для установки заголовка уведомления. */
    @Nullable
    public SbisTitleView mToolbarTitleView;
    /** TextView для установки иконки заголовка уведомления. */
    @Nullable
    public SbisTextView mIconTextView;

    /**
     * The cast selects the CharSequence overload; a bare null would match both updateToolbarTitle
     * overloads and not compile.
     */
    private void clearToolbarTitle() {
        updateToolbarTitle((CharSequence) null);
    }

    /**
     * Sends title, subtitle, icon URL and scale type to the title view, and the icon text to the
     * icon view. Both views stay null until initToolbar has found them, so an earlier call changes
     * nothing.
     */
    private void updateToolbarTitle(@NonNull NotificationCardToolbarVM notificationCardToolbarVM) {
        if (mToolbarTitleView != null) {
            mToolbarTitleView.setNotificationTitle(
                    notificationCardToolbarVM.title,
                    notificationCardToolbarVM.subtitle,
                    notificationCardToolbarVM.iconUrl,
                    notificationCardToolbarVM.iconScaleType
            );
        }
        if (mIconTextView != null) {
            ViewHolderUtil.setSbisTextWithVisibility(
                    mIconTextView,
                    notificationCardToolbarVM.icon
            );
        }
    }

    /** Установить значение аргументов фрагмента в соответствующие поля класса. */
    public void fillDataFromArguments(
            @NonNull final String documentIdArgumentName,
            @NonNull final String notificationUuidArgumentName,
            @NonNull final String notificationTypeArgumentName) {
        // With no arguments bundle, all three fields keep their current values instead of being
        // reset to null.
        final Bundle args = getArguments();
        if (args != null) {
            mDocumentId = args.getString(documentIdArgumentName);
            mNotificationUuid = (NotificationUUID) args.getSerializable(notificationUuidArgumentName);
            // A missing type key is read as -1, and NotificationType.fromValue decides what that
            // maps to.
            mNotificationType = NotificationType.fromValue(args.getInt(notificationTypeArgumentName, -1));
        }
    }

    @Override
    public int getToolbarId() {
        return R.id.notification_sbis_toolbar;
    }

    @Override
    public void initListView(@NotNull AbstractListView<? extends View, SimpleInformationView.Content> listView) {
        super.initListView(listView);
        // The stub configuration is built from the presenter. The listView argument must really be
        // a NotificationListView, otherwise the cast below throws ClassCastException.
        listView.setHasFixedSize(true);
        final StubConfiguration configuration = NotificationStubUtil.notificationCardStubs((LoadContentPresenter) getPresenter());
        ((NotificationListView) listView).setConfiguration(configuration);
    }

    @Override
    public void initToolbar(@NotNull Toolbar toolbar) {
        super.initToolbar(toolbar);
        // findViewById returns null when the toolbar layout lacks these ids, which is why every
        // title update checks both fields for null.
        mToolbarTitleView = toolbar.findViewById(R.id.notification_title_view);
        mIconTextView = toolbar.findViewById(R.id.notification_title_icon_view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The push center is fetched here so that onStart, which runs after onCreate, can cancel
        // the shown notification.
        mPushCenter = PushNotificationComponentProvider.get(requireContext()).getPushCenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cancelling needs at least one identifier (document id or UUID) plus a type. If only the
        // document id is set, the UUID string is passed as null.
        if ((mDocumentId != null || mNotificationUuid != null) && mNotificationType != null && mPushCenter != null) {
            mPushCenter.cancel(PushType.fromValue(mNotificationType), PushCancelContract.createNotificationParams(mDocumentId, mNotificationUuid != null ? mNotificationUuid.getStringUuid(): null));
        }
    }

    @Override
    public void clearData() {
        clearToolbarTitle();
    }

    @Override
    public void displayData(NotificationCardVM<UniversalBindingItem> data) {
        if (data == null)
            clearToolbarTitle();
        else
            updateToolbarTitle(data.getToolbarVM());
    }

    @Override
    public void showLoadingProcess(boolean loading) {
        // The progress flag must be set before updateViewState so the refreshed state reflects it.
        // Only the end of loading also stops the swipe-refresh indicator; starting a load leaves
        // that indicator alone.
        final AbstractListView listView = getListView_2();
        listView.setInProgress(loading);
        listView.updateViewState();
        if (!loading) {
            listView.setRefreshing(false);
        }
    }

    @Override
    public void showLoadingError(@NonNull String error) {
        // Loading errors are shown as a popup through a delegate bound to this fragment, not
        // inside the list.
        PopupNotificationKt.popupErrorDelegate(this).showLoadingError(error);
    }

    @Override
    public void updateToolbarTitle(@Nullable final CharSequence title) {
        if (mToolbarTitleView != null) {
            mToolbarTitleView.setNotificationTitle(title != null ? title.toString() : null, null, null);
        }
        if (mIconTextView != null) {
            ViewHolderUtil.setSbisTextWithVisibility(mIconTextView, null);
        }
    }
}
