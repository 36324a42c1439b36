/*
 * Builds and shows the person card's dialogs on the fragment's child fragment manager, then turns
 * the user's pick into an action. Every list dialog goes through showActionListDialog, which tags
 * it with a DIALOG_CODE_* constant or a ContactType's toString(). onItemClicked later switches on
 * that same tag, so the tag is the only link between the list that was shown and what happens on a
 * pick. Phone picks end in showCallOptionsSelection, other contact picks in
 * openContactInExternalApp, and copy picks are handed to PersonCardStore. onButtonClick does
 * nothing, so button presses in these dialogs cause no action here.
 */
package ru.gardetra.sbis.person_card.features.card.ui.dialog

import android.content.Context
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.common.R as MobileCommonR

/**
 * Each value is both the tag set on a dialog and a key that onItemClicked matches. If one ever
 * equalled a ContactType's toString(), its constant branch would win, because the constant
 * branches come before the else branch that resolves contact types.
 */
const val DIALOG_CODE_PHONES = "DIALOG_CODE_PHONES"
const val DIALOG_CODE_CONTACTS_FOR_COPY = "DIALOG_CODE_CONTACTS_FOR_COPY"
const val DIALOG_CODE_PHONE_NUMBERS_FOR_COPY = "DIALOG_CODE_PHONE_NUMBERS_FOR_COPY"
const val DIALOG_CODE_INTERNAL_WORK_PHONES = "DIALOG_CODE_INTERNAL_WORK_PHONES"

/**
 * Помощник для работы с диалоговыми окнами на карточке персоны.
 */
internal class DialogsHelper @Inject constructor(
    private val fragment: PersonCardFragment,
    private val personUUID: UUID,
) : ConfirmationButtonHandler {

    /**
     * Показать список телефонов для копирования.
     */
    fun showPhoneNumbersForCopyDialog(numbers: List<String>) {
        // Shown without a title, so the dialog body is only the list; a pick is copied through
        // PersonCardStore.copyPhoneNumbersListSelectionToClipboard.
        showActionListDialog(numbers, DIALOG_CODE_PHONE_NUMBERS_FOR_COPY)
    }

    /**
     * Показать список контактов для копирования.
     */
    fun showContactsForCopyDialog(contacts: List<String>) {
        // Also untitled; a pick goes to PersonCardStore.copyContactsListSelectionToClipboard and
        // then the container is closed.
        showActionListDialog(contacts, DIALOG_CODE_CONTACTS_FOR_COPY)
    }

    /**
     * Показать список телефонов для звонка.
     */
    fun showInternalWorkPhonesDialog(phonesToCall: List<CharSequence>) {
        // Uses the same call caption as the combined phone list; a pick reaches
        // showCallOptionsSelection through the DIALOG_CODE_INTERNAL_WORK_PHONES branch of
        // onItemClicked.
        showActionListDialog(
            phonesToCall,
            DIALOG_CODE_INTERNAL_WORK_PHONES,
            fragment.getString(MobileCommonR.string.common_another_user_call)
        )
    }

    /**
     * Диалог копирования текста в буфер обмена
     */
    fun getCopyDialog(message: String, tag: String) {
        // The dialog has a single YES button labelled as the copy action and no cancel button. The
        // given tag is what a button handler receives, and this class's onButtonClick returns Unit
        // for any tag.
        ConfirmationDialog(
            message,
            null,
            {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.YES,
                        labelRes = ru.gardetra.sbis.person_card.R.string.person_card_copy_data_button,
                        viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_yes
                    )
                )
            },
            tag = tag
        ).show(fragment.childFragmentManager)
    }

    /**
     * Picks the dialog from the first contact's type only, so the list is expected to be non-empty
     * and of one type; first() throws on an empty list.
     */
    fun onCombinedContactClick(contacts: List<Contact>) {
        // Types with no branch here, such as INTERNAL_WORK_PHONE, show no dialog at all.
        when (contacts.first().type) {
            ContactType.HOME_PHONE,
            ContactType.WORK_PHONE,
            ContactType.MOBILE_PHONE -> showPhonesDialog(contacts.map { it.getInfoWithAdditionalNumber(fragment.requireContext()) })

            // The tag is the type's own toString(), so the else branch of onItemClicked can map a
            // pick back to EMAIL and then send an email.
            ContactType.EMAIL -> {
                showActionListDialog(
                    contacts.map { it.info },
                    ContactType.EMAIL.toString(),
                    fragment.getString(ru.gardetra.sbis.person_card.R.string.person_card_option_compose)
                )
            }

            // These types share one branch and use the first contact's type as the tag, so a pick
            // is resolved back to that type and opened in its app.
            ContactType.TELEGRAM,
            ContactType.VK,
            ContactType.MAX,
            ContactType.ODNOKLASSNIKI,
            ContactType.INSTAGRAM,
            ContactType.FACEBOOK,
            ContactType.TWITTER,
            ContactType.LINKEDIN -> {
                showActionListDialog(
                    contacts.map { it.info },
                    contacts.first().type.toString(),
                    fragment.getString(ru.gardetra.sbis.person_card.R.string.person_card_option_write)
                )
            }

            // Skype also uses its type name as the tag, and its title reuses the call caption.
            ContactType.SKYPE -> showActionListDialog(
                contacts.map { it.info },
                ContactType.SKYPE.toString(),
                fragment.getString(MobileCommonR.string.common_another_user_call)
            )

            else -> { /* остальные типы контактов не обрабатываем */
            }
        }
    }

    private fun showPhonesDialog(phones: List<CharSequence>) {
        showActionListDialog(
            phones,
            DIALOG_CODE_PHONES,
            fragment.getString(MobileCommonR.string.common_another_user_call)
        )
    }

    /**
     * When the feature dependency provides a call activity provider, the call goes through it with
     * the person's UUID as a string, SIP calls allowed and isCallFromCard false. Otherwise the
     * number is dialled directly with CommonUtils.callPhone. Both paths pass the number through
     * numberToCall first.
     */
    private fun showCallOptionsSelection(number: String) {
        val callActivityProvider = PersonCardFeatureFacade.personCardDependency.callActivityProvider
        if (callActivityProvider != null) {
            val fragment = fragment
            val context = fragment.requireContext()
            val fragmentManager = fragment.childFragmentManager
            val contactUuid = personUUID.toString()
            val areSipCallsAvailable = true
            val sipOrPhone = numberToCall(number, fragment.requireContext())
            val isCallFromCard = false
            callActivityProvider.performSipOrPhoneCall(
                context,
                fragmentManager, contactUuid, areSipCallsAvailable, sipOrPhone, isCallFromCard
            )
        } else {
            CommonUtils.callPhone(fragment.requireContext(), numberToCall(number, fragment.requireContext()))
        }
    }

    /**
     * Splits a number that contains the extension marker, a resource string, into a phone part and
     * an extension part joined by a comma. For example, "<phone> <marker> <ext>" becomes
     * "<phone>,<ext>". The phone part is taken before the first marker and the extension after the
     * last one, each trimmed. A number without the marker is returned unchanged.
     */
    private fun numberToCall(number: String, context: Context): String {
        val mExtNumber = context.getString(R.string.phone_input_view_ext_number)
        return if (number.contains(mExtNumber)) {
            val phone = number.substringBefore(mExtNumber).trim()
            val ext = number.substringAfterLast(mExtNumber).trim()
            "$phone,$ext"
        } else {
            number
        }
    }


    /**
     * Обработка нажатия на контакт: для телефонов показывается выбор способа звонка,
     * остальные контакты открываются во внешнем приложении.
     *
     * @param contact тип и значение контакта
     */
    fun onSingleContactClick(contact: Contact) {
        // If the fragment has no context, which is the case when it is not attached, the click is
        // ignored.
        fragment.context?.let { context ->
            when (contact.type) {
                // INTERNAL_WORK_PHONE is treated as a phone here, even though
                // onCombinedContactClick does not handle it.
                ContactType.WORK_PHONE, ContactType.HOME_PHONE, ContactType.MOBILE_PHONE, ContactType.INTERNAL_WORK_PHONE -> {
                    showCallOptionsForContact(contact)
                }

                else -> openContactInExternalApp(
                    context = context,
                    type = contact.type,
                    value = contact.info.toString()
                )
            }
        }
    }

    fun showCallOptionsForContact(contact: Contact) {
        // Uses the call form of the contact text, not the display form from
        // getInfoWithAdditionalNumber that the phone list shows.
        showCallOptionsSelection(contact.getInfoWithAdditionalNumberForCall())
    }

    /**
     * Button presses need no handling here. The cancel button is the only one in list dialogs.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) = Unit

    /**
     * Выполнение действия с контактом после выбора из диалогового окна списка контактов одного типа.
     */
    fun onItemClicked(store: PersonCardStore, dialogTag: String, item: String, container: SbisContainerImpl) {
        // Branches on the tag the dialog was shown with, so the tags must match those used in
        // showActionListDialog calls.
        when (dialogTag) {
            DIALOG_CODE_PHONES -> {
                showCallOptionsSelection(item)
            }

            DIALOG_CODE_CONTACTS_FOR_COPY -> {
                store.copyContactsListSelectionToClipboard(item)
            }

            DIALOG_CODE_PHONE_NUMBERS_FOR_COPY -> {
                store.copyPhoneNumbersListSelectionToClipboard(item)
            }

            DIALOG_CODE_INTERNAL_WORK_PHONES -> {
                showCallOptionsSelection(item)
            }

            else -> {
                // Any other tag is matched against ContactType names. If none matches, the method
                // returns before closeContainer, and the container stays open.
                val type = ContactType.entries.firstOrNull { it.toString() == dialogTag } ?: return
                openContactInExternalApp(fragment.requireContext(), type, item)
            }
        }
        // Reached after each handled pick, closing the dialog that showed the list.
        container.viewModel.closeContainer()
    }

    /**
     * Открытие контакта во внешнем приложении
     *
     * @param context [Context]
     * @param type тип контакта
     * @param value значение для действия
     */
    private fun openContactInExternalApp(context: Context, type: ContactType, value: String) {
        // Types without a branch, including every phone type, do nothing here. Phones are routed
        // to showCallOptionsSelection before they reach this method.
        when (type) {
            ContactType.EMAIL -> CommonUtils.sendEmail(context, value)
            ContactType.SKYPE -> CommonUtils.callSkype(context, value)
            ContactType.TELEGRAM -> CommonUtils.openTelegramChat(context, value)
            ContactType.VK -> CommonUtils.openVkContact(context, value)
            ContactType.MAX -> CommonUtils.openMaxBot(context, value)
            ContactType.ODNOKLASSNIKI -> CommonUtils.openOdnoklassnikiContact(context, value)
            ContactType.INSTAGRAM -> CommonUtils.openInstagram(context, value)
            ContactType.FACEBOOK -> CommonUtils.openFacebook(context, value)
            ContactType.TWITTER -> CommonUtils.openX(context, value)
            ContactType.LINKEDIN -> CommonUtils.openLinkedin(context, value)

            else -> { /* остальные типы контактов не обрабатываем */
            }
        }
    }

    /**
     * Показ диалога со списком действий.
     *
     * @param items список вариантов выбора
     * @param dialogTag код диалога
     * @param title заголовок диалога
     */
    private fun showActionListDialog(items: List<CharSequence>, dialogTag: String, title: String? = null) {
        // Items are turned into Strings because the content provider holds a List<String>. The
        // dialog has only a cancel (NO) button, and it closes through onItemClicked when a row is
        // picked.
        ConfirmationDialog(
            contentProvider = SimpleStringListContentProvider(dialogTag, items.map(CharSequence::toString), title),
            buttonsProvider = {
                listOf(
                    ButtonModel(
                        id = ConfirmationButtonId.NO,
                        labelRes = ru.gardetra.sbis.common.R.string.dialog_button_cancel,
                        viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_no
                    )
                )
            },
            tag = dialogTag
        )
            .show(fragment.childFragmentManager)
    }
}
