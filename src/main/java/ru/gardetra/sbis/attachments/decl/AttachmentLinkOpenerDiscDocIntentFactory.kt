package ru.gardetra.sbis.attachments.decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания Intent для открытия
 * ДД диплинков из библиотеки вложений.
 */
interface AttachmentLinkOpenerDiscDocIntentFactory : Feature {

    /**
     * Создавать Intent для открытия ДД диплинков.
     */
    fun createDiscDocOpenerIntent(
        context: Context,
        url: String,
        title: String
    ): Intent
}
