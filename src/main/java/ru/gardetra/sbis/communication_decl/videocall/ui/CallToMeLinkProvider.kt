package ru.gardetra.sbis.communication_decl.videocall.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик ссылки "позвонить мне".
 */
interface CallToMeLinkProvider : Feature {

    /** Ссылка для звонка текущему пользователю. */
    suspend fun getCallToMeLink(): String
}
