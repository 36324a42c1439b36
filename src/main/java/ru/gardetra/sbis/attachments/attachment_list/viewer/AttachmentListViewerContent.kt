package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig

/**
 * Содержимое [AttachmentListViewerActivity]: фрагмент списка по конфигурации из интента.
 * Без конфигурации фрагмент не создаётся, и активити закрывается.
 */
internal object AttachmentListViewerContent : (Context, Intent?) -> Fragment? {

    override fun invoke(context: Context, intent: Intent?): Fragment? =
        intent?.getParcelableUniversally<AttachmentListViewerConfig>(AttachmentListViewerActivity.CONFIG_ARG_KEY)
            ?.let(AttachmentListViewerFragment::newInstance)
}
