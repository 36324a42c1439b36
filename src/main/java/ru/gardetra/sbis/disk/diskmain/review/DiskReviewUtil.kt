package ru.gardetra.sbis.disk.diskmain.review

import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Создаёт коллбек добавления файлов, отправляющий событие [DiskReviewEvent.FILES_ADDED] в [reviewFeature].
 *
 * @param[reviewFeature] фича отзывов; если отсутствует, коллбек не создаётся.
 */
internal fun createDiskFilesAddedCallback(
    reviewFeature: ReviewFeature?
): ((List<SbisFile>) -> Unit)? {
    // Returns null when there is no review feature. The file list is ignored, so one event is sent
    // per call even for an empty list.
    return reviewFeature?.let { feature -> { _: List<SbisFile> -> feature.onEvent(DiskReviewEvent.FILES_ADDED) } }
}
