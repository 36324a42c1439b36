/*
 * A Feature that hands callers a ComplexPushSubscriber for contact-sync pushes, built from the
 * Android Context they pass in.
 */
package ru.gardetra.sbis.communicator.common.push

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber

interface ContactsPushSubscriberProvider: Feature {

    /**
     * Поставщик обработчика нотификаций о синхронизации контактов
     */
    fun getImportContactsPushSubscriber(context: Context): ComplexPushSubscriber
}
