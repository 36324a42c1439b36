/*
 * Share target that saves non-contact files straight into the buffer without opening a screen. On
 * share it first publishes a long-lived dynamic shortcut under the buffer id. It then subscribes
 * to the add-to-buffer Rx call and reports true on success or false on error. The subscription is
 * handed to the caller through onDisposable so it can be cancelled. No permission scope is
 * required, and the permission check always passes.
 */
package ru.gardetra.sbis.disk.diskmain.share

import android.content.Context
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import dagger.Reusable

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Serves both as the target id and as the dynamic shortcut id, keeping the two tied to one value.
 */
private val BUFFER_SHARE_TARGET_ID = NavxId.DISK_BUFFER.id

/**
 * Цель "поделиться" для сохранения во Внутренний диск через Буфер.
 */
@Reusable
internal class BufferShareTarget @Inject constructor(
    private val addToBufferUseCase: AddToBufferUseCase
) : ShareTarget {

    override val id = BUFFER_SHARE_TARGET_ID

    override val title = R.string.docview_share_target_title_buffer

    /**
     * Ordering value, compared with 300 for the personal and 400 for the company disk targets.
     */
    override val order = 500

    override val permissionScope: PermissionScope? = null

    override val isDirectShareSupported: Boolean = false

    override var isEnabled: Boolean = true

    /**
     * Returns true whatever permission and target are passed, consistent with the null scope.
     */
    override fun checkPermission(permission: PermissionInfo, target: Boolean): Boolean {
        return true
    }

    /**
     * Only file content that is not contacts qualifies. Text and null are rejected.
     */
    override fun isSupportShareContent(content: ShareContent?) = when (content) {
        is ShareContent.Files -> !content.isContacts
        is ShareContent.Text -> false
        null -> false
    }

    override fun share(
        context: Context,
        intent: Intent,
        content: ShareContent?,
        onResult: (Boolean) -> Unit,
        onDisposable: (Disposable) -> Unit
    ) {
        (content as? ShareContent.Files)?.let {
            // The shortcut is pushed before the upload starts, so it stays published even if the
            // upload fails.
            pushBufferDynamicShortcut(context)
            // Content that is not Files skips both the shortcut and the upload and still reports
            // true through the elvis branch.
            val disposable = addToBufferUseCase.addFilesToBufferRx(it.content)
                .subscribe({ onResult(true) }, { onResult(false) })
            onDisposable(disposable)
        } ?: onResult(true)
    }

    private fun pushBufferDynamicShortcut(context: Context) {
        // Создаём и публикуем shortcut буфера
        val sendIntent = Intent(Intent.ACTION_SEND)
        // Pushing with the same id on each share updates the one shortcut rather than adding new
        // ones. Its intent is a bare ACTION_SEND with no data.
        ShortcutManagerCompat.pushDynamicShortcut(
            context, ShortcutInfoCompat.Builder(context, BUFFER_SHARE_TARGET_ID)
                .setShortLabel(context.getString(R.string.docview_buffer))
                .setIcon(IconCompat.createWithResource(context, R.drawable.buffer_shortcut_icon))
                .setIntent(sendIntent)
                .setLongLived(true)
                .setCategories(setOf("ru.gardetra.sbis.droid.experemental.category.TEXT_SHARE_TARGET"))
                .build()
        )
    }
}
