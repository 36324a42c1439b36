package ru.gardetra.sbis.knowledge.articlelist.list.ui

import androidx.fragment.app.FragmentManager
import java.io.File
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel

/**
 * The same tag is used both to look for an existing dialog and to add a new one, so the two must
 * stay equal.
 */
private const val ARTICLE_DOWNLOAD_DIALOG_TAG = "ARTICLE_DOWNLOAD_DIALOG_TAG"

/**
 * Класс для создания и показа диалога скачивания файла документа.
 */
internal object ArticleDownloadHelper {
    /**
     * Создание и показ диалога скачивания файла статьи.
     *
     * @param fragmentFactory Фабрика для создания диалога.
     * @param storage         Папка для загрузки файла.
     * @param fragmentManager Фрагмент-менеджер.
     * @param transferModel   Элемент списка с вложением.
     */
    fun downloadArticle(
        fragmentFactory: DownloadFragmentFactory,
        storage: File,
        fragmentManager: FragmentManager,
        transferModel: ArticleOptionsTransferModel
    ) {
        // Skips the request while a dialog with this tag is shown or its add is still pending, so
        // a quick second tap opens no duplicate.
        if (!fragmentManager.hasFragmentOrPendingTransaction(ARTICLE_DOWNLOAD_DIALOG_TAG)) {
            val request = createDownloadRequest(
                transferModel = transferModel,
                externalStorageDir = storage
            )
            // The add is committed even after state has been saved; a dialog added that late may
            // not survive a restore.
            fragmentManager
                .beginTransaction()
                .add(
                    fragmentFactory.createDownloadDialogFragment(request),
                    ARTICLE_DOWNLOAD_DIALOG_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Создание объекта запроса для скачивания файла статьи.
     *
     * @param externalStorageDir Папка для загрузки файла.
     * @param transferModel      Модель для передачи данных вложения.
     * @return Запрос для скачивания файла.
     */
    private fun createDownloadRequest(
        transferModel: ArticleOptionsTransferModel,
        externalStorageDir: File
    ): DownloadRequest {
        // A non-null downloadUrl takes precedence; without it the original attachment is requested
        // with no fallback URL.
        return if (transferModel.downloadUrl != null) {
            DownloadByUrlRequest(
                url = transferModel.downloadUrl,
                fileName = transferModel.getDownloadFileName(),
                destination = externalStorageDir
            )
        }
        else {
            DownloadOriginalRequest(
                model = transferModel.toAttachmentDownloadModel(),
                relativeUrl = null,
                destination = externalStorageDir
            )
        }
    }
}
