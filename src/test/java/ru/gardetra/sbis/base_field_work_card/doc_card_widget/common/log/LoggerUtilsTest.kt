/*
 * Plants a Timber tree that stores the tag of each message, logs twice through a logger from
 * createGlobalLogger with useRawAndroidLog false, and expects the given name as the tag both
 * times.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.log

import org.junit.Assert.assertEquals
import org.junit.Test
import timber.log.Timber

/**
 * Логгеры карточки документа, пишущие через Timber.
 */
class LoggerUtilsTest {

    @Test
    fun `a Timber logger tags every message it forwards`() {
        val tags = mutableListOf<String?>()
        val planted = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                tags += tag
            }
        }
        Timber.plant(planted)
        try {
            val logger = createGlobalLogger("Card", useRawAndroidLog = false)
            logger.i("first")
            logger.i("second")
        } finally {
            // Uprooting in finally keeps the capturing tree from staying planted for later tests,
            // even when logging throws.
            Timber.uproot(planted)
        }

        assertEquals(listOf("Card", "Card"), tags)
    }
}
