package ru.gardetra.sbis.attachments.loading.decl.presentation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания фрагментов, отображающих процесс скачивания вложений.
 */
interface DownloadFragmentFactory : Feature {

    /**
     * Создать фрагмент, отображающий процесс скачивания вложения.
     *
     * @param downloadRequest запрос на скачивание.
     *
     * @return созданный фрагмент.
     */
    fun createDownloadFragment(downloadRequest: DownloadRequest): Fragment

    /**
     * Создать диалоговый фрагмент, отображающий процесс скачивания вложения.
     *
     * @param downloadRequest     запрос на скачивание.
     * @param saveDownloadResult  флаг, указывающий, нужно ли сохранить результат скачивания.
     *
     * @return созданный диалоговый фрагмент.
     */
    fun createDownloadDialogFragment(downloadRequest: DownloadRequest,
                                     saveDownloadResult: Boolean = false): DialogFragment
}
