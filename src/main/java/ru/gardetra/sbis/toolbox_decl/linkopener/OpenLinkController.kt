package ru.gardetra.sbis.toolbox_decl.linkopener

import android.content.Intent
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открытие ссылок.
 */
interface OpenLinkController {

    /** Обработать ссылку из [intent]. Результат: удалось ли ее открыть. */
    fun process(intent: Intent, isTextWrapper: Boolean = false): Observable<Boolean?>

    /** Обработать ссылку из [intent], не дожидаясь результата. */
    fun processAndForget(intent: Intent, isTextWrapper: Boolean = false): Boolean

    /** Получить предпросмотр ссылки из [intent], не открывая ее. */
    fun processYourself(intent: Intent, isTextWrapper: Boolean = false): Observable<LinkPreview>

    /** Обработать ссылку [link], не дожидаясь результата. */
    fun processAndForget(link: String): Boolean

    /** Обработать ссылку [link]. Результат: удалось ли ее открыть. */
    fun process(link: String, isTextWrapper: Boolean = false): Observable<Boolean?>

    /** Получить предпросмотр ссылки [link], не открывая ее. */
    fun processYourself(link: String, isTextWrapper: Boolean = false): Observable<LinkPreview>

    /** Открыть ссылку по предпросмотру [linkPreview]. */
    fun processAndForget(linkPreview: LinkPreview)

    /** Открыть ссылку по предпросмотру [linkPreviewData]. */
    fun processAndForget(linkPreviewData: LinkPreviewData)

    /**
     * Поставщик [OpenLinkController].
     */
    interface Provider : Feature {

        val openLinkController: OpenLinkController
    }
}
