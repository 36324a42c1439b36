package ru.gardetra.sbis.frescoutils

import com.facebook.cache.common.CacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Операции над кэшем изображений Fresco.
 */
object FrescoCache {

    /**
     * Удалить из кэша в памяти фото текущего пользователя [account], чтобы при следующем показе
     * оно было загружено заново. Фото ищется по идентификатору персоны в адресе изображения.
     */
    fun evictCurrentAccountPhoto(account: UserAccount) {
        if (!Fresco.hasBeenInitialized()) return
        val ids = listOfNotNull(account.personId.takeIf { it.isNotBlank() }, account.personUUID?.toString())
        if (ids.isEmpty()) return
        val matches: (CacheKey) -> Boolean = { key -> ids.any { key.uriString.contains(it) } }
        Fresco.getImagePipeline().bitmapMemoryCache.removeAll { key -> matches(key) }
    }
}
