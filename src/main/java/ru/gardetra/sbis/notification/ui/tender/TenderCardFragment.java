/*
 * Shows a "Tender" notification card as a fragment on top of the shared single-notification base
 * class. onCreate first reads the identifiers from the arguments, then the base class runs.
 * createPresenter picks one of three Dagger components from the model type and notification type
 * and takes the presenter from it. createView inflates a data-binding layout bound to that
 * presenter, and initListView attaches a TenderCardAdapter that displayData fills and clearData
 * empties.
 */
package ru.gardetra.sbis.notification.ui.tender;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.tender.TenderCardAdapter;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTenderBinding;
import ru.gardetra.sbis.notification.di.tendercard.DaggerTenderComponent;
import ru.gardetra.sbis.notification.di.tendercard.DaggerTenderContractorComponent;
import ru.gardetra.sbis.notification.di.tendercard.DaggerTenderNotificationComponent;
import ru.gardetra.sbis.notification.di.tendercard.TenderBaseComponent;
import ru.gardetra.sbis.notification.ui.AbstractNotificationSingleFragment;

import unnamed.NotificationComponentHolder;

/**
 * Карточка уведомлений типа "Тендер", наследник {@link AbstractNotificationSingleFragment}.
 *
 * @see TenderCardContract для получения подробной информации о типах отображаемых данных.
 */
public class TenderCardFragment
        extends AbstractNotificationSingleFragment<TenderCardContract.View, TenderCardContract.Presenter>
        implements TenderCardContract.View {

    /**
     * Data-binding object for the inflated layout; it is null until createView runs.
     */
    private NotificationFragmentTenderBinding mViewHolder;
    /**
     * Created only in initListView; clearData and displayData dereference it, so they must not run
     * before the list view is initialised.
     */
    private TenderCardAdapter mAdapter;

    @NonNull
    private TenderBaseComponent buildComponent() {
        // -1 stands for an absent key; with it, the TENDER_RESULT branch is taken only if that
        // constant's value is also -1, and otherwise the choice falls to the notification type.
        int modelType = requireArguments().getInt("tender_model_type_key", -1);
        if (modelType == NotificationSyncType.TENDER_RESULT.getValue()) {
            // Tender-result cards use the notification uuid read from the arguments.
            return DaggerTenderComponent.builder()
                    .notificationSingletonComponent(NotificationComponentHolder.getNotificationSingletonComponent())
                    .contentUuid(mNotificationUuid)
                    .themeContext(SbisThemedContextFactory.createFrom(this))
                    .build();
        } else if (mNotificationType == NotificationType.CONTRACTROR) {
            // Contractor cards do not use mNotificationUuid; they build a NotificationUUID from
            // the validated document id paired with the same modelType read above.
            return DaggerTenderContractorComponent.builder()
                    .notificationSingletonComponent(NotificationComponentHolder.getNotificationSingletonComponent())
                    .contentUuid(new NotificationUUID(UUIDUtils.validateUuid(mDocumentId), modelType))
                    .themeContext(SbisThemedContextFactory.createFrom(this))
                    .build();
        } else {
            // Any other tender notification, including one with no model type argument, uses the
            // default notification component.
            return DaggerTenderNotificationComponent.builder()
                    .notificationSingletonComponent(NotificationComponentHolder.getNotificationSingletonComponent())
                    .contentUuid(mNotificationUuid)
                    .themeContext(SbisThemedContextFactory.createFrom(this))
                    .build();
        }
    }

    /**
     * Получение нового экземпляра фрагмента отображения карточки уведомлений типа "Тендер".
     * При использовании обязательно необходимо заполнить аргументы фрагмента сведениями об уведомлении!
     *
     * @param arguments Набор аргументов фрагмента
     * @return Новый экземпляр фрагмента отображения карточки уведомлений типа "Тендер"
     */
    @NonNull
    public static TenderCardFragment newInstance(Bundle arguments) {
        TenderCardFragment fragment = new TenderCardFragment();
        // Only stores the Bundle; the keys read in onCreate and buildComponent must already be in
        // it, as the Javadoc requires.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void clearData() {
        // Base-class cleanup runs first, then the adapter's rows are dropped, so the list empties
        // along with the rest of the card.
        super.clearData();
        mAdapter.clearItems();
    }

    @Nullable
    @Override
    public View createView(@NotNull LayoutInflater layoutInflater,
                           @Nullable ViewGroup viewGroup,
                           @Nullable Bundle savedState) {
        mViewHolder = NotificationFragmentTenderBinding.inflate(layoutInflater, viewGroup, false);
        // Binds the presenter into the layout so its expressions and handlers can reach it;
        // getPresenter() must already return a value when the view is created.
        mViewHolder.setTenderCardPresenter(getPresenter());
        // Applies the pending binding at once, so the returned root already reflects the presenter
        // and does not wait for the next frame.
        mViewHolder.executePendingBindings();
        return mViewHolder.getRoot();
    }

    @Override
    public int getListViewId() {
        return R.id.notification_items_list;
    }

    @Override
    public void initListView(@NotNull AbstractListView<? extends View, SimpleInformationView.Content> listView) {
        super.initListView(listView);
        // The adapter also receives the presenter, so list rows and the layout share one presenter
        // instance.
        mAdapter = new TenderCardAdapter(getPresenter());
        listView.setAdapter(mAdapter);
    }

    @Override
    public void inject() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The argument keys used here, plus tender_model_type_key in buildComponent, are the names
        // a caller's Bundle must contain; they are read before super.onCreate runs.
        fillDataFromArguments("tender_uuid", "tender_notification_uuid", "tender_type");
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public TenderCardContract.Presenter createPresenter() {
        // A new component is built per call, so the presenter's dependencies come from whichever
        // component the arguments select at that moment.
        return buildComponent().getTenderCardPresenter();
    }

    @Override
    public void displayData(@NonNull NotificationCardVM<UniversalBindingItem> cardVM) {
        super.displayData(cardVM);
        // Base handling runs first, then the card's data list replaces the adapter's content.
        mAdapter.setContent(cardVM.getDataList());
    }

    @NonNull
    @Override
    public TenderCardContract.View getPresenterView() {
        return this;
    }
}
