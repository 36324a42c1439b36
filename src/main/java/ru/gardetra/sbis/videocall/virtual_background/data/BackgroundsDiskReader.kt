package ru.gardetra.sbis.videocall.virtual_background.data

import android.net.Uri

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoader

/**
 * Читает фоны из локального хранилища через [BackgroundsLoader].
 * Ошибка чтения даёт пустой результат.
 */
class BackgroundsDiskReader(
    private val loader: BackgroundsLoader
) {

    /** Преобразует uri в фоны: персональные получают id из uri, общие — пустой id. */
    private fun mapToBackgrounds(uris: List<Uri>, isPersonal: Boolean): Set<VirtualBackground> {
        return uris.map {
            // Every general background gets an empty id, so the id cannot tell them apart. The uri
            // is kept in path.
            VirtualBackground(
                backgroundId = if (isPersonal) it.toString() else "",
                type = if (isPersonal) VirtualBackgroundType.IMAGE_CUSTOM_LOCALE else VirtualBackgroundType.IMAGE_DEFAULT,
                path = it.toString()
            )
        }.toSet()
    }

    /** Персональные и общие фоны с диска. */
    fun loadFromDisk(): Set<VirtualBackground> {
        // The general and personal reads fail separately, so a failure in one still returns the
        // other.
        val general = mapToBackgrounds(
            runCatching { loader.getGeneralBackgroundsUri() }.getOrDefault(emptyList()),
            false
        )
        return loadPersonalFromDisk()
            .plus(general)
            .toSet()
    }

    /** Персональные фоны с диска. */
    fun loadPersonalFromDisk(): Set<VirtualBackground> {
        return mapToBackgrounds(
            runCatching { loader.getPersonalBackgroundsUri() }.getOrDefault(emptyList()),
            true
        )
    }

    /** Uri всех локальных фонов: общих, персональных и кэша облачных персональных. */
    fun localUris(): List<Uri> {
        // Unlike loadFromDisk, a failure in any of the three reads discards all of them and
        // returns an empty list.
        return runCatching {
            buildList {
                addAll(loader.getGeneralBackgroundsUri())
                addAll(loader.getPersonalBackgroundsUri())
                addAll(loader.getCloudPersonalCacheBackgroundsUri())
            }
        }.getOrDefault(emptyList())
    }
}
