/*
 * Base for share targets that hand shared files to the disk screen instead of saving them here.
 * share builds the launch parameters and starts the activity. Subclasses choose the tab and supply
 * the id, title, order, scope and permission check.
 */
package ru.gardetra.sbis.disk.diskmain.share

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget

/**
 * Базовая цель "поделиться" в Диск (для сохранения).
 * Содержит общие для Диска методы.
 */
internal abstract class DiskShareTarget(
    private val diskActivityIntentFactory: DiskActivityIntentFactory,
    private val diskParamsBuilderFactory: DiskParamsBuilderFactory
) : ShareTarget {

    override val isDirectShareSupported: Boolean = false

    override var isEnabled: Boolean = true

    /**
     * Accepts only non-contact files. Text is rejected even though createDiskParams can build text
     * parameters.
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
        val startIntent = diskActivityIntentFactory.createDiskActivityIntent(
            context,
            createDiskParams(content)
        )
        // Uses the caller's context, so the disk screen opens over whatever started the share.
        context.startActivity(startIntent)
        // Reports false right after launching, and no disposable is passed. The save outcome is
        // not tracked here.
        onResult(false)
    }

    /**
     * Настройка нужной вкладки в Диске.
     */
    abstract fun configureSelectedTab(builder: DiskTabsBuilder)

    /**
     * Подготовка параметров для запуска на Диске с учетом сценария - просто открыть Диск или сохранение файлов/текста.
     */
    private fun createDiskParams(
        content: ShareContent?
    ): Bundle {
        // The subclass hook runs inside the activeTabs block, so each target's tab is set during
        // building.
        val paramsBuilder = diskParamsBuilderFactory.newDiskParamsBuilder()
            .activeTabs {
                configureSelectedTab(this)
            }
        // Null content yields an empty Bundle, dropping the tab set above. For example, a null
        // share opens the screen with no parameters.
        return when (content) {
            is ShareContent.Text -> paramsBuilder.addDocumentsMode(content.content.toString())
            is ShareContent.Files -> paramsBuilder.addDocumentsMode(content.content)
            else -> Bundle()
        }
    }
}
