package ru.gardetra.sbis.attachments.encryption.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента расшифровки вложения.
 */
interface AttachmentsDecryptFragmentFactory : Feature {

    /**
     * Создать фрагмент расшифровки вложения с параметрами [params].
     */
    fun createDecryptFragment(params: DecryptAttachmentParams): Fragment
}
