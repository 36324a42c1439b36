package ru.gardetra.sbis.saby_maps.api.model.snapshot

import android.net.Uri
import java.security.NoSuchAlgorithmException
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт генерации статических снимков карты.
 */
public interface SabyMapStaticSnapshotApi : Feature {

    /**
     * Регистрирует запрос на создание статического снимка карты и возвращает [Uri] c
     * уникальным значением, которое можно использовать для отображения снимка.
     *
     * Возвращённую ссылку обязательно нужно очистить с помощью [release], когда снимок более не требуется.
     */
    @Throws(NoSuchAlgorithmException::class)
    public fun register(request: SnapshotRequest): Uri

    /** Удаляет зарегистрированный запрос по ссылке, полученной из [register]. */
    public fun release(uri: Uri)
}
