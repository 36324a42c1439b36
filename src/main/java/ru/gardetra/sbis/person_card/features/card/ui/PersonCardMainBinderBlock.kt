/*
 * Wires the person card's MVI store to its view, and turns the store's one-off labels into their
 * effects, as a block run inside an MVIKotlin bindings builder. Each store state is mapped to a
 * view model and pushed to the view. View events become store intents through the controller's
 * mapper. Each label is either forwarded as an intent to the host store or handled on the fragment
 * by opening a link, copying, or showing a notification or confirmation. The controller supplies
 * both stores and the dialog helper, and the fragment supplies resources, context and the child
 * fragment manager, so the block needs an attached fragment.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.PersonCardState
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore.Intent

/**
 * Implemented as a function type so it can be passed wherever a bindings block is expected; it
 * keeps no state beyond its three collaborators.
 */
internal class PersonCardMainBinderBlock(
    private val controller: PersonCardController,
    private val view: PersonCardView,
    private val fragment: PersonCardFragment
) : (BindingsBuilder) -> Unit {
    /**
     * The calls below only register bindings with the builder; the flows run while the binder that
     * owns the builder is started.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // The view model is rebuilt from each full state. The loading flag is true only while
            // the card part of the state still equals the empty default, so the view shows loading
            // until the store replaces it.
            controller.store.states.map {
                it.personCardState.mapToModel(
                    resources = fragment.resources,
                    gender = it.workInfoState.gender,
                    stub = it.stub,
                    isPersonCardLoading = it.personCardState == PersonCardState.empty
                )
            } bindTo view
            // View events pass through the controller's mapping function before reaching the
            // store, so the view never builds store intents itself.
            view.events.map(controller.eventToIntent) bindTo controller.store
            // Branches either forward the label to the host store as an intent or act directly on
            // the fragment; no label is handled by both.
            controller.store.labels bindTo { label ->
                when (label) {
                    is PersonCardStore.Label.TabletTabsLabel.CommonPersonDataUpdated -> {
                        // The host store is read through value at the moment each label arrives,
                        // and the card's person data is copied field by field into the host
                        // intent.
                        controller.hostStore.value.accept(
                            Intent.CommonPersonDataUpdated(
                                personId = label.personId,
                                userName = label.userName,
                                userDepartment = label.userDepartment,
                                userImageURL = label.userImageURL,
                                isDarkTheme = label.isDarkTheme,
                                isPersonCardPermissionsGranted = label.isPersonCardPermissionsGranted
                            )
                        )
                    }
                    is PersonCardStore.Label.TabletTabsLabel.PermissionsForCardGranted -> {
                        controller.hostStore.value.accept(Intent.PermissionsForCardGranted(label.isRecordBookAvailable))
                    }
                    // Matched without is, so RouteBack is a single object; closing the detail card
                    // is requested from the host store instead of being done here.
                    PersonCardStore.Label.RouteBack -> {
                        controller.hostStore.value.accept(Intent.CloseDetailCard)
                    }
                    is PersonCardStore.Label.RouteToCalendar -> {
                        controller.hostStore.value.accept(Intent.OpenCalendar(label.params))
                    }
                    is PersonCardStore.Label.RouteToRecordBook -> {
                        controller.hostStore.value.accept(Intent.OpenRecordBook)
                    }
                    is PersonCardStore.Label.RouteToSocialNetwork -> {
                        // requireContext throws if the fragment is detached when this label
                        // arrives; the same holds for the other fragment-based branches.
                        CommonUtils.openLink(fragment.requireContext(), label.url)
                    }
                    is PersonCardStore.Label.ShowCopyDialog -> {
                        controller.apply {
                            // The URL is kept on the controller, so it remains available there
                            // after this label has been handled.
                            selectedCopyLink = label.url
                            // The controller's own fragment hosts the copy dialog
                            dialogsHelper.getCopyDialog(this.fragment, label.url, 4)
                        }
                    }
                    is PersonCardStore.Label.CopyLink -> {
                        // The popup uses the SUCCESS style whatever copyToClipboard does, and is
                        // pushed right after the copy call.
                        ClipboardManager.copyToClipboard(fragment.requireContext(), label.link)
                        SbisPopupNotification.push(
                            fragment.requireContext(),
                            SbisPopupNotificationStyle.SUCCESS,
                            fragment.getString(R.string.person_card_link_copied)
                        )
                    }
                    is PersonCardStore.Label.ShowToast -> {
                        // isSuccess chooses the style: true gives SUCCESS and false gives ERROR.
                        // The text is resolved against the fragment context only when the popup is
                        // shown.
                        with(SbisPopupNotification) {
                            push(
                                context = fragment.requireContext(),
                                style = if (label.isSuccess) SbisPopupNotificationStyle.SUCCESS else SbisPopupNotificationStyle.ERROR,
                                text = label.text.asString(fragment.requireContext())
                            )
                        }
                    }
                    is PersonCardStore.Label.ComplainUser -> {
                        controller.hostStore.value.accept(Intent.ComplainUser(label.uuid))
                    }
                    is PersonCardStore.Label.ShowBlockUserPopupConfirmation -> {
                        // The confirmation is shown in the child fragment manager and tagged with
                        // the PopupConfirmation class name; the chosen button is not handled in
                        // this block.
                        PopupConfirmation.newMessageInstance(
                            3,
                            fragment.getString(R.string.person_card_block_user_message_text)
                        )
                            .requestNegativeButton(fragment.getString(R.string.person_card_block_user_negative))
                            .requestPositiveButton(fragment.getString(R.string.person_card_block_user_positive))
                            .setEventProcessingRequired(true)
                            .show(fragment.childFragmentManager, PopupConfirmation::class.java.canonicalName)
                    }
                    is PersonCardStore.Label.RouteToCreateAchievement -> controller.hostStore.value.accept(Intent.OpenCreateAchievements)
                }
            }
        }
    }
}
