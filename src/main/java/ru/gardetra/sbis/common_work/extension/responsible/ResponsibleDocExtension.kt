/*
 * Turns each document into at most one list section holding a responsible-person card, and turns
 * taps on that card into phone calls, video calls or an opened person card. onDocChanged maps the
 * document through the config's mapper and publishes either a one-item section or an empty list.
 * The card's actions only write single-shot events, and the observers that bindUIHost registers
 * against the host's view lifecycle do the UI work. Choosing among several phones goes through a
 * menu dialog whose result comes back under the same tag and re-enters the call path as an
 * OpenCall state.
 */
package ru.gardetra.sbis.common_work.extension.responsible

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common_work.R
import ru.gardetra.sbis.common_work.extension.responsible.adapter.ResponsibleViewHolderHelper
import ru.gardetra.sbis.common_work.extension.responsible.model.ResponsibleModel
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.showAsDialogPanel
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

internal class ResponsibleDocExtension<Doc>(
    override val orderInList: Int,
    initialConfig: Config<Doc>,
) : DocCardExtension<Doc, ResponsibleDocExtension.Config<Doc>>(initialConfig), DocCardListExtension {

    /**
     * Carries the phone flow. It is written both by the card's call action and by the menu result
     * listener, and read by one observer in bindUIHost.
     */
    private val callDialogStateEvent = SingleLiveEvent<DialogState>()
    private val videoCallEvent = SingleLiveEvent<UUID>()
    private val openCardEvent = SingleLiveEvent<UUID>()

    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow()

    override val hasPaddings: Boolean = true

    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>,
    ) {
    }

    override fun bindUIHost(uiHost: UIHost) {
        // Reads the first chosen menu item and uses its id as the phone number, since
        // createPhoneItem sets each item's id to its phone. An empty result or an item that is not
        // an SbisMenuItem is dropped.
        SbisMenuFragmentResultApi.setMenuResultListener(
            lifecycleOwner = uiHost.lifecycleOwner,
            fragmentManager = uiHost.fragmentManager,
            requestKey = CHOOSE_PHONE_DIALOG_TAG,
        ) { items, _ ->
            items.firstOrNull<BaseMenuItem>()
                ?.let { it as? SbisMenuItem }
                ?.id
                ?.let { phone ->
                    callDialogStateEvent.value = DialogState.OpenCall(phone = phone)
                }
        }

        callDialogStateEvent.observe(uiHost.viewLifecycleOwner) { state ->
            when (state) {
                is DialogState.ChoosePhone -> {
                    // distinct removes repeated numbers before the menu is built, so ["1", "1",
                    // "2"] shows two entries.
                    createShowPhoneDialog(state.phoneList.distinct(), uiHost.screenContext)
                        .showAsDialogPanel(
                            context = uiHost.screenContext,
                            fragmentManager = uiHost.fragmentManager,
                            tag = CHOOSE_PHONE_DIALOG_TAG,
                            permissionId = CHOOSE_PHONE_DIALOG_TAG,
                        )
                }

                is DialogState.OpenCall -> {
                    // When callActivityProvider is null, the ?: falls back to dialing through
                    // CommonUtils.callPhone.
                    config.callActivityProvider?.performSipOrPhoneCall(
                        context = uiHost.screenContext,
                        fragmentManager = uiHost.fragmentManager,
                        initiatedByUsername = null,
                        incomingCall = false,
                        phonesRaw = state.phone,
                        callFromButton = false,
                        id = null,
                        logoUrl = null,
                    ) ?: CommonUtils.callPhone(uiHost.screenContext, state.phone)
                }

                is DialogState.PhoneNotFound -> {
                    SbisPopupNotification.pushToast(
                        uiHost.screenContext,
                        R.string.com_w_phones_not_found,
                        0,
                    )
                }

                // A null state needs no action.
                null -> Unit
            }
        }

        // This observer is registered only when a provider is configured. Without a provider,
        // values written to videoCallEvent by the card have no observer here.
        config.callActivityProvider?.let { callActivityProvider ->
            videoCallEvent.observe(uiHost.viewLifecycleOwner) { responsibleId ->
                responsibleId?.let {
                    callActivityProvider.performOutgoingCall(it.toString(), true)
                }
            }
        }

        // Like the video call observer, this one exists only when a person card factory is
        // configured.
        config.personCardIntentFactory?.let { personCardIntentFactory ->
            openCardEvent.observe(uiHost.viewLifecycleOwner) { personId ->
                if (personId != null) {
                    // Hides the keyboard of the host fragment's view, if there is one, before the
                    // person card activity starts.
                    uiHost.fragment?.view?.let(KeyboardUtils::hideKeyboard)

                    personCardIntentFactory.createPersonCardIntent(
                        context = uiHost.screenContext,
                        personId = personId,
                    )
                        .let(uiHost.screenContext::startActivity)
                }
            }
        }
    }

    /**
     * oldDoc is not used. Every change rebuilds the section list from newDoc alone, so a mapper
     * result of null clears the card.
     */
    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        val model = config.modelMapper(newDoc)
        sections.value = when {
            model != null -> {
                (
                    if (config.sectionOptions.cardOption is SingleCard) {
                        Options()
                    } else {
                        Options(hasTopMargin = true, hasBottomMargin = true)
                    }
                )
                    .let {
                        // openProfileAction passes on only a non-null personId. showProfileAction
                        // passes its UUID on as given, so both reach the same person card
                        // observer.
                        Item(
                            model = model,
                            holderFactory = ResponsibleViewHolderHelper(
                                openProfileAction = { data ->
                                    data.personId?.let { openCardEvent.value = it }
                                },
                                callAction = {
                                    withPhoneCall(
                                        phones = it,
                                        callDialogStateEvent = callDialogStateEvent,
                                        block = { phone ->
                                            callDialogStateEvent.value = DialogState.OpenCall(phone = phone)
                                        },
                                    )
                                },
                                videoCallAction = {
                                    videoCallEvent.value = it
                                },
                                writeAction = config.writeMessageAction,
                                showProfileAction = {
                                    openCardEvent.value = it
                                },
                            ),
                            options = it,
                        )
                    }
                    .asListSection(sectionOptions = config.sectionOptions)
            }

            else -> emptyList()
        }
    }

    sealed interface DialogState {

        data class ChoosePhone(val phoneList: List<String>) : DialogState

        data class OpenCall(val phone: String) : DialogState

        data object PhoneNotFound: DialogState
    }

    /**
     * The mapper decides whether a card is shown at all. The two nullable collaborators decide
     * whether the SIP call path, video calls and person cards are wired up.
     */
    class Config<Doc>(
        val modelMapper: (Doc) -> ResponsibleModel?,
        val sectionOptions: SectionOptions = ru.gardetra.sbis.list.view.section.Options(false, hasDividers = false),
        val callActivityProvider: CallActivityProvider?,
        val personCardIntentFactory: PersonCardIntentFactory?,
        val writeMessageAction: (UUID) -> Unit,
    )

    /**
     * Wraps this single item into a one-section list that uses the given section options.
     */
    private fun Item<out Any, out RecyclerView.ViewHolder>.asListSection(sectionOptions: SectionOptions): List<Section> = listOf(
        Section(items = listOf(this), options = sectionOptions)
    )

    private fun createShowPhoneDialog(phoneList: List<String>, context: Context): SbisMenu {
        return SbisMenu(
            menuItems = phoneList
                .map(::createPhoneItem),
            title =  context.getString(R.string.com_w_phone_chooser_title),
        )
    }

    /**
     * The phone serves as both id and title. The menu result listener reads the id back as the
     * number to call.
     */
    private fun createPhoneItem(phone: String): MenuItem {
        return SbisMenuItem(
            id = phone,
            title = phone,
        )
    }

    // Calls the only phone directly, offers a choice when there are several, reports when there are none.
    private fun withPhoneCall(
        phones: List<String>?,
        callDialogStateEvent: SingleLiveEvent<DialogState>,
        block: (String) -> Unit,
    ) {
        // For example, null or [] gives PhoneNotFound, ["123"] calls block("123"), and ["1", "2"]
        // gives ChoosePhone with both numbers.
        when {
            !phones.isNullOrEmpty() -> {
                when {
                    phones.size > 1 -> {
                        callDialogStateEvent.value = DialogState.ChoosePhone(phones)
                    }

                    else -> {
                        block(phones.first())
                    }
                }
            }

            else -> {
                callDialogStateEvent.value = DialogState.PhoneNotFound
            }
        }
    }

    companion object {
        /**
         * This tag serves as the menu result request key, the dialog's fragment tag and its
         * permission id. That is how the dialog's result reaches the listener set in bindUIHost.
         */
        const val CHOOSE_PHONE_DIALOG_TAG = "choose_phone_dialog_tag"
    }
}
