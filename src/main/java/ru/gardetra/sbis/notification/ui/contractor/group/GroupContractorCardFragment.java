/*
 * Card fragment for a group of contractor events. It builds its presenter from the single
 * "contractor_uuid" argument and adds S-offset spacing between list items. When an event is
 * opened, it chooses between a tender card and a contractor card activity: event types without a
 * card are ignored, the three tender-related types open the tender card through a mapped sync
 * type, and every other type opens the contractor card. Both intents come from the notification
 * feature of the shared component, and each launch uses right-in and left-out animations.
 */
package ru.gardetra.sbis.notification.ui.contractor.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.theme.global_variables.Offset;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.adapter.groupcontractor.GroupContractorAdapter;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.groupcontractor.DaggerGroupContractorComponent;
import ru.gardetra.sbis.notification.ui.contractor.card.AbstractContractorCardFragment;

import unnamed.NotificationComponentHolder;

/**
 * Фрагмент уведомления группы контрагентов.
 */
public class GroupContractorCardFragment extends AbstractContractorCardFragment
        <GroupContractorItem, AbstractDataViewHolder<GroupContractorItem>, GroupContractorAdapter,
                GroupContractorCardContract.View, GroupContractorCardContract.Presenter, NotificationCardVM<GroupContractorItem>>
        implements GroupContractorCardContract.View {

    @NonNull
    public static Fragment newInstance(@Nullable Bundle arguments) {
        Fragment fragment = new GroupContractorCardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initListView(@NonNull AbstractListView<? extends View, SimpleInformationView.Content> listView) {
        // The spacing decoration is added after the base setup so it applies on top of whatever
        // the parent configures.
        super.initListView(listView);
        listView.addItemDecoration(
                new LinearSpaceItemDecoration(Offset.S.getDimenPx(requireContext()))
        );
    }

    @NonNull
    @Override
    public GroupContractorAdapter initListAdapter() {
        return new GroupContractorAdapter(getPresenter());
    }

    @Override
    public void openContractorEvent(@NonNull String contractorUuid, @NonNull ContractorEventType eventType) {
        // Events whose type reports no card open nothing at all.
        if (!eventType.hasCard()) {
            return;
        }

        Intent intent;
        // NEW_TENDER, NEW_CONTRACT and TENDER_RESULT are shown as tender cards, so they need a
        // sync type instead of a contractor UUID.
        if (eventType == ContractorEventType.NEW_TENDER || eventType == ContractorEventType.NEW_CONTRACT || eventType == ContractorEventType.TENDER_RESULT) {
            final NotificationSyncType notificationSyncType = ContractorEventType.toSyncTenderType(eventType);
            // If the tender type has no sync type mapping, the event is dropped silently and no
            // activity starts.
            if (notificationSyncType == null) {
                return;
            }
            intent = getTenderIntent(contractorUuid, notificationSyncType);
        } else {
            // Every other card-bearing event type opens the contractor card for that contractor
            // and event type.
            intent = getContractorIntent(contractorUuid, eventType);
        }

        startActivity(intent);
        // The animation override is applied right after startActivity, so the new card slides in
        // from the right while this one leaves to the left.
        getActivity().overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.left_out);
    }

@NonNull
private Intent getTenderIntent(@NonNull String contractorUuid, @NonNull NotificationSyncType notificationSyncType) {
        // The tender intent gets null as its first argument, the contractor id as a plain string,
        // the CONTRACTROR type value and the sync type value.
        return NotificationComponentHolder.getComponent().getNotificationFeature().getTenderCardActivityIntent(null, contractorUuid, NotificationType.CONTRACTROR.getValue(), notificationSyncType.getValue());
    }

    @NonNull
    private Intent getContractorIntent(@NonNull String contractorUuid, @NonNull ContractorEventType eventType) {
        // The contractor id string goes through UUIDUtils.validateUuid and is paired with the
        // event type's value in a new NotificationUUID, so the card knows both the contractor and
        // the event kind.
        return NotificationComponentHolder.getComponent().getNotificationFeature().
                getContractorCardActivityIntent(null,
                        new NotificationUUID(
                                UUIDUtils.validateUuid(contractorUuid),
                                eventType.getValue()
                        ));
    }

    @NonNull
    @Override
    public GroupContractorCardContract.Presenter createPresenter() {
        // Unlike the single contractor card, only the contractor UUID is read. requireArguments
        // throws when the fragment has no arguments, and a non-NotificationUUID value under the
        // key makes the cast throw.
        return DaggerGroupContractorComponent.builder()
                .notificationSingletonComponent(NotificationComponentHolder.getComponent())
                .contractorUuid((NotificationUUID) requireArguments().getSerializable("contractor_uuid"))
                .themeContext(SbisThemedContextFactory.createFrom(this))
                .build()
                .getGroupContractorCardPresenter();
    }

    @NonNull
    @Override
    public GroupContractorCardContract.View getPresenterView() {
        // The fragment is its own presenter view through the GroupContractorCardContract.View
        // interface.
        return this;
    }
}
