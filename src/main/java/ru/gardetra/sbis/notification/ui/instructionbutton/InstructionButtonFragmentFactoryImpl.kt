/*
 * Creates instruction-button fragments that are bound to one notification, whose UUID is fixed
 * when the factory is constructed.
 */
package ru.gardetra.sbis.notification.ui.instructionbutton

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Реализация создателя фрагментов для инструкции, представленной в виде кнопки с действием.
 */
internal class InstructionButtonFragmentFactoryImpl(
    private val notificationUuid: NotificationUUID
) : InstructionButtonFragmentFactory {

    /**
     * The attachment is identified only by its disk UUID in string form, and that string becomes
     * the fragment's attach id.
     */
    override fun createFragment(params: InstructionParams): Fragment =
        InstructionButtonFragment.newInstance(
            notificationUuid = notificationUuid,
            attachId = params.attachmentId.diskUuid.toString()
        )
}
