/*
 * Handles one-off labels from the card store. Most labels become PersonCardHostStore intents sent
 * through controller.hostStore. Opening links, the copy dialog, clipboard copying and popup
 * notifications are done here using the fragment. Any label not matched is ignored.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Обрабатывает labels из [PersonCardStore].
 * */
internal class PersonCardLabelHandler(
    private val controller: PersonCardController,
    private val personCardFragment: PersonCardFragment,
) {

    /**
     * Обрабатывает [PersonCardStore.Label]
     *
     * @param label лейбл
     * */
    operator fun invoke(label: PersonCardStore.Label) {
        // RouteBack is matched as a single object, and the others by type. Because of the else
        // branch, a new label type compiles but does nothing until a branch is added here.
        when (label) {
            is PersonCardStore.Label.TabletTabsLabel.CommonPersonDataUpdated -> {
                // Passes all six fields of the label to the host intent in the same order.
                controller.hostStore.accept(
                    PersonCardHostStore.Intent.CommonPersonDataUpdated(
                        label.personId,
                        label.personName,
                        label.personDepartment,
                        label.personImageURL,
                        label.isDarkTheme,
                        label.isPersonCardPermissionsGranted
                    )
                )
            }

            is PersonCardStore.Label.TabletTabsLabel.PermissionsForCardGranted -> {
                controller.hostStore.accept(
                    PersonCardHostStore.Intent.PermissionsForCardGranted(label.isRecordBookAvailable)
                )
            }

            // Going back is left to the host, which closes the detail card.
            PersonCardStore.Label.RouteBack -> controller.hostStore.accept(PersonCardHostStore.Intent.CloseDetailCard)
            is PersonCardStore.Label.RouteToCalendar -> {
                val initParams = label.params
                controller.hostStore.accept(PersonCardHostStore.Intent.OpenCalendar(initParams))
            }
            is PersonCardStore.Label.RouteToRecordBook -> {
                controller.hostStore.accept(PersonCardHostStore.Intent.OpenRecordBook)
            }
            is PersonCardStore.Label.OpenDocDrv -> {
                val modelRequest = label.modelRequest
                controller.hostStore.accept(PersonCardHostStore.Intent.OpenDoc(modelRequest))
            }
            is PersonCardStore.Label.RouteToSocialNetwork -> {
                // requireContext throws if the fragment is detached when this label arrives.
                CommonUtils.openLink(personCardFragment.requireContext(), label.url)
            }
            is PersonCardStore.Label.ShowCopyDialog -> {
                val url = label.url
                // The link is saved on the controller before the dialog tagged
                // CLIPBOARD_COPY_DIALOG_TAG is requested, so it is still available after the
                // dialog is shown.
                controller.selectedCopyLink = url
                controller.dialogsHelper.getCopyDialog(url, "CLIPBOARD_COPY_DIALOG_TAG")
            }
            is PersonCardStore.Label.CopyLink -> {
                val context = personCardFragment.requireContext()
                val link = label.link
                ClipboardManager.copyToClipboard(context, link)
                // The success popup is shown after copying, with its text taken from the label's
                // string resource.
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.SUCCESS,
                    personCardFragment.getString(label.successMessageRes)
                )
            }
            is PersonCardStore.Label.ShowToast -> {
                // isSuccess selects the SUCCESS or ERROR style. The text is resolved with the
                // fragment's context, so the fragment must be attached.
                SbisPopupNotification.push(
                    if (label.isSuccess) SbisPopupNotificationStyle.SUCCESS else SbisPopupNotificationStyle.ERROR,
                    label.text.asString(context = personCardFragment.requireContext())
                )
            }
            is PersonCardStore.Label.ComplainUser -> {
                // Only the user's uuid goes to the host intent, for both complaining and blocking.
                controller.hostStore.accept(PersonCardHostStore.Intent.ComplainUser(label.uuid))
            }
            is PersonCardStore.Label.BlockUser -> {
                controller.hostStore.accept(PersonCardHostStore.Intent.BlockUser(label.personUuid))
            }

            is PersonCardStore.Label.RouteToCreateAchievement -> {
                controller.hostStore.accept(PersonCardHostStore.Intent.OpenCreateAchievements)
            }
            else -> Unit
        }
    }
}
