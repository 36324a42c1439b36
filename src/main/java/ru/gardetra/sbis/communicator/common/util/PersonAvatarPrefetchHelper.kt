package ru.gardetra.sbis.communicator.common.util

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.prefetch
import ru.gardetra.sbis.saby_image.shared.provide
import timber.log.Timber

/**
 * Прогрев кеша аватарок участников переписки.
 *
 * @param appContext контекст приложения
 */
class PersonAvatarPrefetchHelper(private val appContext: Context) {

    /**
     * Ссылка превьювера на фото [url] размера [sizeDp], null, если ссылку не построить.
     */
    fun prepareUri(url: String, sizeDp: Int, scaleMode: PreviewerUrlUtil.ScaleMode): String? {
        val size = appContext.dpToPx(sizeDp)
        return PreviewerUrlUtil.formatImageUrl(url, size, size, scaleMode)
    }

    /**
     * Кеширует фото участников [persons] (их photoUrl уже подготовлены) и фото [photoUrl] размера [sizeDp].
     */
    fun prefetchBitmaps(persons: List<Person>, photoUrl: String?, sizeDp: Int) {
        try {
            val loader = SabyImageLoader.provide()
            persons.mapNotNull { it.photoUrl }.forEach { loader.prefetch(Uri.parse(it)) }
            photoUrl?.let { prepareUri(it, sizeDp, PreviewerUrlUtil.ScaleMode.RESIZE) }
                ?.let { loader.prefetch(Uri.parse(it)) }
        } catch (e: Exception) {
            Timber.e(e, "PersonAvatarPrefetchHelper.prefetchBitmaps")
        }
    }
}
