@file:JvmName("BaseAttachMenuBtnVisibilityProviderKt")

package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.attachment_visibility

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider

// Кнопка меню вложений видна только в режиме просмотра.
fun <T : Any> getBaseAttachMenuBtnVisibilityProvider(): AttachMenuBtnVisibilityProvider<T> =
    AttachMenuBtnVisibilityProvider { _, attachmentState ->
        attachmentState is DocCardExtensionState.Active.InViewMode<*>
    }
