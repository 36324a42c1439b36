package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Обсервер изменений [HierarchyCollection], реализуется на стороне Kotlin.
 *
 * @param VIEW_MODEL view model type
 * @param VIEW_MODEL_ID view model id type
 */
@Keep
interface HierarchyCollectionObserver<VIEW_MODEL, VIEW_MODEL_ID>
