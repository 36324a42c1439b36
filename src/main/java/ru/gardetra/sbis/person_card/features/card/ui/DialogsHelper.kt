package ru.gardetra.sbis.person_card.features.card.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_dialogs.fragment.AlertDialogFragment
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

/**
 * Вспомогательный класс, который отображает диалоги согласно действиям пользователя.
 */
class DialogsHelper @Inject constructor() {

    /**
     * Реагирует на нажатие на элемент списка диалога.
     *
     * @param fragment     фрагмент, к которому относится диалог.
     * @param dialogCode   код диалога.
     * @param clickedValue значение нажатого элемента списка.
     * @param uuid         uuid пользователя.
     * @param copyCallback обратный вызов для копирования данных.
     */
    fun onItemClicked(fragment: Fragment,
                      dialogCode: Int,
                      clickedValue: String?,
                      uuid: UUID?,
                      copyCallback: (String) -> Unit) {
        // The codes here are the ones assigned to list dialogs in this class. An unknown code does
        // nothing, and both phone codes lead to the same call selection.
        when (dialogCode) {
            DIALOG_CODE_PHONES, DIALOG_CODE_INTERNAL_WORK_PHONES -> {
                showCallOptionsSelection(fragment, clickedValue, uuid)
            }
            DIALOG_CODE_EMAILS -> {
                CommonUtils.sendEmail(fragment.requireContext(), clickedValue)
            }
            DIALOG_CODE_SKYPES -> {
                CommonUtils.callSkype(fragment.requireContext(), clickedValue)
            }
            DIALOG_CODE_CONTACTS_FOR_COPY -> {
                // A null value skips copying. The other branches pass a possibly null value on.
                clickedValue?.let { value -> copyCallback.invoke(value) }
            }
            DIALOG_CODE_TELEGRAMS -> {
                CommonUtils.openTelegramChat(fragment.requireContext(), clickedValue)
            }
        }
    }

    /**
     * Обрабатывает нажатие на отдельный контакт в списке контактов.
     *
     * @param fragment фрагмент, к которому относится данный контакт.
     * @param contact  выбранный контакт из списка.
     */
    fun onSingleContactClick(fragment: Fragment, contact: Contact) {
        val info = contact.info
        // With no context attached to the fragment, the click is ignored.
        fragment.context?.let {
            when (contact.type) {
                // Internal work phones go straight to call selection here, but the combined-click
                // handler has no branch for them.
                ContactType.WORK_PHONE, ContactType.HOME_PHONE, ContactType.MOBILE_PHONE, ContactType.INTERNAL_WORK_PHONE -> {
                    showCallOptionsSelection(fragment, info.toString(), contact.personUUID)
                }
                ContactType.EMAIL -> {
                    CommonUtils.sendEmail(it, info.toString())
                }
                ContactType.SKYPE -> {
                    CommonUtils.callSkype(it, info.toString())
                }
                ContactType.TELEGRAM -> {
                    CommonUtils.openTelegramChat(it, info.toString())
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    /**
     * Обрабатывает нажатие на группу контактов в списке контактов.
     *
     * @param fragment      фрагмент, к которому относятся контакты.
     * @param combinedItems все контакты данной группы.
     */
    fun onCombinedContactClick(fragment: Fragment, combinedItems: List<Contact>) {
        // Every contact in the group is turned into its text form. The list items keep the order
        // of the input.
        val values = combinedItems.map {
            it.info.toString()
        }

        // The dialog kind is taken from the first contact only, so every item is treated as that
        // type. An empty list makes first() throw NoSuchElementException.
        when (combinedItems.first().type) {
            ContactType.WORK_PHONE, ContactType.HOME_PHONE, ContactType.MOBILE_PHONE -> {
                showPhonesDialog(fragment, values)
            }
            ContactType.EMAIL -> {
                getActionListDialog(fragment, values, DIALOG_CODE_EMAILS,
                        fragment.getString(ru.gardetra.sbis.person_card.R.string.person_card_option_compose)).show(
                        fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            ContactType.SKYPE -> {
                getActionListDialog(fragment, values, DIALOG_CODE_SKYPES,
                        fragment.getString(R.string.common_another_user_call)).show(
                        fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            ContactType.TELEGRAM -> {
                getActionListDialog(fragment, values, DIALOG_CODE_TELEGRAMS,
                        fragment.getString(ru.gardetra.sbis.person_card.R.string.person_card_option_write)).show(
                        fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Предоставляет диалог для выбора одного из контактов для дальнейшего копирования.
     *
     * @param fragment фрагмент, к которому привязан диалог.
     * @param contacts список контактов для копирования.
     */
    fun showContactsForCopyDialog(fragment: Fragment, contacts: List<String>) {
        // The copy dialog has no title. The picked value comes back under
        // DIALOG_CODE_CONTACTS_FOR_COPY and is passed to copyCallback.
        getActionListDialog(fragment, contacts, DIALOG_CODE_CONTACTS_FOR_COPY).show(
                fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * Отображает диалог с внутренними рабочими телефонами.
     *
     * @param fragment       фрагмент, к которому относится диалог.
     * @param intWorkPhones  список внутренних рабочих телефонов.
     */
    fun showInternalWorkPhonesDialog(fragment: Fragment, intWorkPhones: List<String>) {
        getActionListDialog(fragment, intWorkPhones, DIALOG_CODE_INTERNAL_WORK_PHONES,
                fragment.getString(R.string.common_another_user_call)).show(
                fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * Отображает диалог подтверждения копирования значения [value] с кодом [code].
     */
    fun getCopyDialog(fragment: Fragment, value: String, code: Int) {
        // The message dialog gets the caller's code as its id, so the caller must supply a code
        // that does not clash with the list dialog codes below.
        PopupConfirmation.newMessageInstance(code, value)
            .apply {
                requestPositiveButton(fragment.getString(ru.gardetra.sbis.person_card.R.string.person_card_copy_data_button))
                setEventProcessingRequired(true)
            }.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)

    }

    private fun showCallOptionsSelection(fragment: Fragment, value: String?, uuid: UUID?) {
        // A null number becomes an empty string before the call request.
        val phoneNumber = value ?: ""
        // If no call provider is available, nothing happens and no error is shown.
        PersonCardFeatureFacade.personCardDependency.getCallActivityProvider()
            ?.performSipOrPhoneCall(
                fragment.requireContext(),
                fragment.childFragmentManager,
                uuid.toString(),
                true,
                phoneNumber,
                false
            )
    }

    /**
     * Диалог с номером телефона.
     *
     * @param fragment фрагмент, к которому относится диалог.
     * @param phones список телефонов.
     */
    private fun showPhonesDialog(fragment: Fragment, phones: List<String>) {
        getActionListDialog(fragment, phones, DIALOG_CODE_PHONES, fragment.getString(R.string.common_another_user_call)).show(
                fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * Возвращает диалог со списком [list].
     *
     * @param fragment фрагмент, к которому относится диалог.
     * @param list     список, который передается диалогу.
     * @param dialogId идентификатор диалога.
     * @param title    title диалога.
     * @return         DialogFragment с указанными значениями
     *                 [list], [dialogId] и [title].
     */
    private fun getActionListDialog(
            fragment: Fragment, list: List<CharSequence>, dialogId: Int, title: String? = null): DialogFragment {
        // A title is requested only when one is given. Every list dialog gets a cancel button and
        // the same tag as the other dialogs.
        val dialogFragment: BaseAlertDialogFragment = PopupConfirmation.newListInstance(dialogId, list).apply {
            title?.let { requestTitle(it) }
            requestNegativeButton(fragment.getString(R.string.dialog_button_cancel))
            setEventProcessingRequired(true)
        }
        return dialogFragment
    }

    /**
     * Each code must be unique, because onItemClicked picks the action by code alone. Phones (10)
     * and internal work phones (17) stay separate but lead to the same action.
     */
    private companion object {
        // Диалоги
        /**
         * Код диалога выбора телефона.
         */
        const val DIALOG_CODE_PHONES = 10

        /**
         * Код диалога выбора внутреннего рабочего телефона.
         */
        const val DIALOG_CODE_INTERNAL_WORK_PHONES = 17

        /**
         * Код диалога выбора почты.
         */
        const val DIALOG_CODE_EMAILS = 11

        /**
         * Код диалога выбора скайпа.
         */
        const val DIALOG_CODE_SKYPES = 12

        /**
         * Код диалога выбора телеграма.
         */
        const val DIALOG_CODE_TELEGRAMS = 14

        /**
         * Код диалога выбора контактных данных для копирования.
         */
        const val DIALOG_CODE_CONTACTS_FOR_COPY = 20
    }
}
