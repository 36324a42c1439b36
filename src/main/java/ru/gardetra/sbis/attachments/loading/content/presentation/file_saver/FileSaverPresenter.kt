/*
 * Saves one attachment by copying a source file into a destination folder, or by writing the
 * Base64-decoded bytes of its text. If the target name is taken, it picks a free " (n)" suffix.
 * startDownload runs the work on the IO dispatcher and records the outcome in the shared state
 * field. It can delete the source after success, then switches to the main thread so
 * updateDownloadState can turn that state into a view callback. cancelDownload stops the job and
 * ends the flow.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation.file_saver

import android.util.Base64

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM
import ru.gardetra.sbis.attachments.loading.content.presentation.BaseDownloadPresenter
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadConfig
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadView
import ru.gardetra.sbis.attachments.loading.content.presentation.placeholderColor
import ru.gardetra.sbis.attachments.loading.content.presentation.placholderSize
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage

import timber.log.Timber

/**
 * Копирует файл-источник в папку назначения
 */
internal class FileSaverPresenter(
    private val config: DownloadConfig.Files,
    sbisExternalStorage: SbisExternalStorage,
    private val resourceProvider: ResourceProvider,
    fileInteractor: FileInteractor,
) : BaseDownloadPresenter(
    destinationFolder = config.destinationFolder,
    sbisExternalStorage = sbisExternalStorage,
    resourceProvider = resourceProvider,
    fileInteractor = fileInteractor
) {

    /**
     * Job started by startDownload, kept so cancelDownload can cancel it; null until a download
     * starts.
     */
    private var copyJob: Job? = null

    /**
     * Starts as Processing, is set to Success or Error by the IO job, and is read by
     * updateDownloadState.
     */
    private var state: State = State.Processing

    /**
     * Built on first access. The placeholder icon comes from the detected type of the source file,
     * and the load state starts at progress 0 with the "in processing" text.
     */
    override val downloadVM: AttachmentDownloadVM by lazy {
        AttachmentDownloadVM(
            title = sourceFile.name,
            previewViewModel = AttachmentPreviewViewModel(
                id = AttachmentPreviewId(
                    primaryId = "id1",
                    secondaryId = "id2"
                ),
                placeholder = AttachmentPreviewPlaceholder.ByDrawable(
                    id = "FileSaverPlaceholder",
                    drawable = DocumentIconDrawable(
                        resourceProvider.mContext,
                        DocumentIconParamsBuilder.create(resourceProvider.mContext)
                            .fromType(FileUtil.detectFileType(sourceFile))
                            .sizeRes(placholderSize)
                            .colorAttr(placeholderColor)
                            .build()
                    )
                ),
                null
            ),
            showProgress = false,
            state = AttachmentLoadState(
                progress = 0,
                desc = resourceProvider.getString(R.string.attachments_download_in_processing),
                isError = false
            )
        )
    }

    /**
     * Candidate target: the sanitized source name inside the destination folder, e.g. "a:b.txt"
     * becomes "a_b.txt"; the file actually written may get a " (n)" suffix instead.
     */
    private val destinationFile: File by lazy {
        val fileName = sourceFile.name.sanitizeFileName()
        File(config.destinationFolder, fileName)
    }

    /**
     * Read through config on every access rather than stored.
     */
    private val sourceFile get() = config.sourceFile

    /**
     * Возвращает имя без суффикса вида " (число)", если он есть
     */
    private fun extractBaseName(nameWithoutExtension: String): String {
        val suffixPattern = Regex(""" \(\d+\)$""")
        // Only a trailing space-plus-parenthesised number is stripped: "report (3)" becomes
        // "report", while "report(3)" stays as is.
        return if (nameWithoutExtension.matches(Regex(""".* \(\d+\)$"""))) {
            nameWithoutExtension.replace(suffixPattern, "")
        } else {
            nameWithoutExtension
        }
    }

    /**
     * Сканирует директорию и возвращает множество всех существующих номеров в скобках
     * для файлов с одинаковым базовым именем
     */
    private fun findExistingNumberSuffixes(originalFile: File): Set<Int> {
        // A file with no parent yields no numbers, so the caller falls back to suffix 1.
        val parentDir = originalFile.parentFile ?: return emptySet()
        val nameWithoutExtension = originalFile.nameWithoutExtension
        val extension = originalFile.extension

        val baseName = extractBaseName(nameWithoutExtension)

        // Паттерн для поиска файлов вида: "baseName (число).расширение"
        val pattern = Regex("""^${Regex.escape(baseName)} \((\d+)\)\.?${Regex.escape(extension)}$""")

        // Only regular files whose whole name fits the pattern count; a null listing becomes an
        // empty set. For base "doc" and extension "pdf", "doc (2).pdf" contributes 2.
        return parentDir.listFiles { file ->
            if (!file.isFile) return@listFiles false

            val matches = pattern.matches(file.name)
            matches
        }.orEmpty()
            .mapNotNull { file ->
                pattern.find(file.name)?.groupValues?.get(1)?.toIntOrNull()
            }
            .toSet()
    }

    /**
     * Находит минимальный свободный номер в последовательности 1, 2, 3, ...
     */
    private fun findSmallestMissingNumber(existingNumbers: Set<Int>): Int {
        // With no numbers taken, the first suffix is 1.
        if (existingNumbers.isEmpty()) return 1

        val sorted = existingNumbers.sorted()

        // Ищем первую "дырку" в последовательности
        for (i in sorted.indices) {
            // Sorted values are compared with 1, 2, 3…; e.g. {1, 2, 4} returns 3 at index 2, and
            // {2, 3} returns 1.
            val expected = i + 1
            if (sorted[i] != expected) {
                return expected
            }
        }

        // Все номера от 1 до max заняты, берём следующий
        return sorted.size + 1
    }

    /**
     * Sits after the field declarations, so copyJob, state and the lazy delegates are already set
     * when the base initialize() runs.
     */
    init {
        initialize()
    }

    /**
     * Генерирует имя файла с числовым суффиксом в скобках
     * Пример: "document (1).pdf", "image (42).jpg"
     */
    private fun generateFileWithSuffix(originalFile: File, counter: Int): File {
        val nameWithoutExtension = originalFile.nameWithoutExtension
        val extension = originalFile.extension

        // Убираем существующий суффикс, если он есть
        val baseName = extractBaseName(nameWithoutExtension)

        // Any old suffix is dropped first, so "doc (4).pdf" with counter 2 gives "doc (2).pdf"; a
        // name without extension gets no dot.
        val newName = if (extension.isNotEmpty()) {
            "$baseName ($counter).$extension"
        } else {
            "$baseName ($counter)"
        }

        // The new file stays in the same folder as the original.
        return File(originalFile.parent, newName)
    }

    private fun generateUniqueDestinationFile(originalFile: File): File {
        // A free candidate is used unchanged. Otherwise, with "doc.pdf", "doc (1).pdf" and "doc
        // (3).pdf" present, the numbers {1, 3} give "doc (2).pdf".
        if (!originalFile.exists()) {
            return originalFile
        }

        val existingNumbers = findExistingNumberSuffixes(originalFile)

        return if (existingNumbers.isEmpty()) {
            // Файл originalFile существует, но файлов с суффиксами нет
            generateFileWithSuffix(originalFile, 1)
        } else {
            // Находим минимальный свободный номер
            val smallestFree = findSmallestMissingNumber(existingNumbers)
            generateFileWithSuffix(originalFile, smallestFree)
        }
    }

    /**
     * Runs on IO and deletes only when the config asks for it. Exceptions are logged and not
     * rethrown, so the result is still reported, and the delete() result is ignored.
     */
    private suspend fun removeSourceIfNeed() = withContext<Unit>(Dispatchers.IO) {
        try {
            if (config.removeSourceAfterSave) {
                sourceFile.delete()
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Completion only finishes the presenter; finalPath is not used.
     */
    override fun applyCompleted(view: DownloadView, finalPath: String) = finish()
    /**
     * If no job was started, only finish runs.
     */
    override fun cancelDownload() {
        copyJob?.cancel()
        finish()
    }

    override fun startDownload() {
        // Launched in the base class's mainScope but on the IO dispatcher, so file work stays off
        // the main thread.
        copyJob = mainScope.launch(Dispatchers.IO) {
            try {
                val finalFile = generateUniqueDestinationFile(destinationFile)
                // copyTo without overwrite throws if the target exists, which ends in the Error
                // state.
                if (!config.decodeSourceByBase64) {
                    sourceFile.copyTo(finalFile)
                } else {
                    // The whole source is read into memory as text and decoded with
                    // Base64.DEFAULT; malformed input throws and becomes Error.
                    sourceFile.inputStream().use { inputStream ->
                        val inputBase64Text = inputStream.bufferedReader().readText()
                        val inputBytes = Base64.decode(inputBase64Text, Base64.DEFAULT)
                        finalFile.outputStream().use { it.write(inputBytes) }
                    }
                }
                // Holds the file actually written, which can differ from destinationFile by its
                // suffix.
                state = State.Success(finalFile)
            } catch (e: Exception) {
                // Any failure in naming, copying or decoding is logged and mapped to Error.
                Timber.w(e)
                state = State.Error
            } finally {
                // The source is removed only after a successful copy, when the config asks for it.
                if (state is State.Success) {
                    removeSourceIfNeed()
                }
            }
            // The view is updated on the main thread after both success and error.
            launch(Dispatchers.Main) {
                updateDownloadState()
            }
        }
    }

    override fun updateDownloadState() {
        when(val currentState = state) {
            is State.Success -> downloadCompleted(finalFilePath = currentState.finalFile.path)
            State.Error -> unknownError()
            // While still processing, the view is left unchanged.
            State.Processing -> {}
            State.AlreadyExist -> fileAlreadyDownloaded(destinationFile)
        }
    }

    /**
     * Outcomes of a single save; only Success carries data, namely the written file.
     */
    sealed interface State {
        data object Processing : State
        data object Error : State
        data class Success(val finalFile: File): State
        data object AlreadyExist : State
    }
}
