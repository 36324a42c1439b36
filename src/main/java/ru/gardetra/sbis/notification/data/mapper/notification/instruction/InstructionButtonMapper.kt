/*
 * Builds the action button for an instruction notification. The injected mapper first turns the
 * Notification into an instruction view model. A status takes precedence and gives a button with a
 * state icon; without a status, a plain button takes its text; with neither, mapping fails with
 * NOT_FOUND. Either kind of button may carry a dialog action that opens a bottom sheet of
 * accept/refuse options. The accept option launches the attachment-signing screen through the
 * optional factory. Icons, colors and names are defined only for the SIGNED and NOT_SIGNED states;
 * any other state makes those helpers throw.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.instruction

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorInt

import io.reactivex.functions.Function

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPane

/** Маппер для [Notification] -> [InstructionButtonCardVM]. */
class InstructionButtonMapper(
    context: Context,
    private val mapper: Function<Notification, InstructionNotificationVM>,
    @Nullable private val attachmentsSigningIntentFactory: AttachmentsSigningIntentFactory?
) : BaseModelMapper<Notification, InstructionButtonCardVM>(context) {

    @NotNull
    override fun apply(notification: Notification): InstructionButtonCardVM {
        // Every field used below comes from this delegated view model.
        val vm = mapper.apply(notification)
        // When a status is present, its title and a state icon are used, and the button check
        // below is skipped.
        vm.status?.let { status ->
            return InstructionButtonCardVM(
                status.statusTitle,
                getButtonIconByState(vm.confirmationState),
                false,
                generateDialogAction(vm)
            )
        }

        // Reached only without a status; this button shows its text with no icon.
        vm.button?.let { button ->
            return InstructionButtonCardVM(
                button.buttonText,
                null,
                true,
                generateDialogAction(vm)
            )
        }

        // Neither a status nor a button is present, so the card cannot be built.
        throw LoadDataException(LoadDataException.Type.NOT_FOUND)
    }

    /**
     * Сгенерировать действие по клику на уведомление.
     * Может быть null, если нет подписываемого объекта или документ уже подписан.
     */
    private fun generateDialogAction(vm: InstructionNotificationVM): NotificationDialogAction? {
        // No action in three cases: there is no object to sign (attachId is null and
        // extDocVersionId is null or empty), there is no state, or the document is already SIGNED.
        if ((vm.attachId == null && vm.extDocVersionId.isNullOrEmpty()) ||
            vm.confirmationState == null ||
            vm.confirmationState == InstructionState.SIGNED) return null

        val objectId: String
        val blObjectName: String
        // A non-empty extDocVersionId wins. For example, attachId "a" with extDocVersionId ""
        // gives objectId "a" with "FileSD"; the guard above ensures attachId is non-null on this
        // branch.
        if (vm.extDocVersionId.isNullOrEmpty()) {
            objectId = vm.attachId!!
            blObjectName = "FileSD"
        } else {
            objectId = vm.extDocVersionId!!
            blObjectName = INSTRUCTION_BL_OBJECT
        }

        return object : NotificationDialogAction() {
            override fun createDialogContent(): DialogContentCreator {
                // The option data is built on each call, so confirmationState is read again here
                // rather than when the action was created.
                val data = createOptionData(vm, blObjectName, objectId, vm.confirmationState!!)
                return NotificationOptionsPane.Creator(data)
            }

            /**
             * A fixed anchor tag, shared by every instruction action.
             */
            override fun getAnchorTag(): String = "InstructionActionButtonTag"

            override fun isListenAnchorLayoutAlways(): Boolean = true
        }
    }

    /**
     *
     * Сгенерировать иконку, соответствующую состоянию документа.
     * @param state состояние документа.
     * @return Единственная иконка + цвет.
     */
    private fun getButtonIconByState(state: InstructionState?): SbisButtonTextIcon? =
        if (state == null || state != InstructionState.SIGNED && state != InstructionState.NOT_SIGNED) null
        else SbisButtonTextIcon(
            icon = getOptionIcon(state),
            style = SbisButtonIconStyle(ColorStateList.valueOf(getOptionIconColor(state)))
        )

    /**
     * Создать модель - диалоговую опцию, соответствующую состоянию документа.
     * @param vm UI модель уведомления.
     * @param state состояние документа.
     * @return модель с опцией + цвет.
     */
    private fun createOptionData(
        vm: InstructionNotificationVM,
        blObjectName: String,
        objectId: String,
        state: InstructionState
    ): NotificationOptionData {
        // There are at most two options, and accept is always first. Refuse is added only when the
        // state is not already NOT_SIGNED: a NOT_SIGNED document gets only accept, any other state
        // gets both.
        val optionList = ArrayList<NotificationBottomSheetOption>(2)
        optionList.add(createBottomSheetOption(InstructionState.SIGNED, vm, blObjectName, objectId))
        if (state != InstructionState.NOT_SIGNED) {
            optionList.add(createBottomSheetOption(InstructionState.NOT_SIGNED, vm, blObjectName, objectId))
        }
        // The option list is tied to the notification by its UUID.
        return NotificationOptionData(vm.notificationUuid, optionList)
    }

    /**
     * Создать нативную опцию в шторке, соответствующую состоянию документа.
     *
     * @param state состояние документа.
     * @param vm UI модель уведомления.
     * @param blObjectName название бизнес-логического объекта вложения.
     * @param objectId идентификатор подписываемого объекта.
     * @return нативная опция, соответствующая состоянию документа + цвет.
     */
    private fun createBottomSheetOption(
        state: InstructionState,
        vm: InstructionNotificationVM,
        blObjectName: String,
        objectId: String
    ): NotificationBottomSheetOption =
        object : NotificationBottomSheetOption() {
            override fun getIntentAction(): NotificationIntentAction? {
                // Only the accept option has an intent; refuse returns null and is identified by
                // its params.
                return if (state == InstructionState.SIGNED) {
                    // The signing intent covers a one-element list holding the chosen object id
                    // and object name.
                    attachmentsSigningIntentFactory?.let { factory ->
                        val intent = factory.newAttachmentSigningActivityIntent(
                            mContext,
                            blObjectName,
                            ListUtils.singletonArrayList(objectId)
                        )
                        NotificationIntentActionFactory.createSignInstructionAction(vm, intent)
                    } ?: run {
                        // Without a factory the message goes to safeThrow; if that returns, the
                        // option has no intent.
                        val message = "The \"${AttachmentsSigningIntentFactory::class.java.name}\" is " +
                            "null, action unavailable!"
                        safeThrow(message, UnsupportedOperationException(message))
                        null
                    }
                } else null
            }

            // The only parameter is the state's value under the "state" key.
            override fun getOptionParams(): HashMap<String, Any> = HashMap<String, Any>(1).apply {
                put("state", state.value)
            }
        }.apply {
            // The display fields are set after construction; the icon is stored as the string of
            // its single character.
            optionValue = state.value
            icon = getOptionIcon(state).character.toString()
            iconColor = getOptionIconColor(state)
            name = getOptionName(state)
        }

    /**
     * Callers pass only SIGNED or NOT_SIGNED: the button icon path filters other states, and the
     * options pass constants.
     */
    @ColorInt
    private fun getOptionIconColor(state: InstructionState): Int = when (state) {
        InstructionState.SIGNED -> StyleColor.SUCCESS.getTextColor(mContext)
        InstructionState.NOT_SIGNED -> StyleColor.DANGER.getTextColor(mContext)
        else -> throw UnsupportedOperationException()
    }

    /**
     * Throws for any state other than SIGNED or NOT_SIGNED, like the color and name helpers.
     */
    private fun getOptionIcon(state: InstructionState) = when (state) {
        InstructionState.SIGNED -> SbisMobileIcon.Icon.smi_checked
        InstructionState.NOT_SIGNED -> SbisMobileIcon.Icon.smi_SignatureNot
        else -> throw UnsupportedOperationException()
    }

    /**
     * Names come from string resources, so they follow the context's locale.
     */
    private fun getOptionName(state: InstructionState): String = when (state) {
        InstructionState.SIGNED -> mContext.getString(R.string.notification_instruction_option_text_accept)
        InstructionState.NOT_SIGNED -> mContext.getString(R.string.notification_instruction_option_text_refuse)
        else -> throw UnsupportedOperationException()
    }
}
