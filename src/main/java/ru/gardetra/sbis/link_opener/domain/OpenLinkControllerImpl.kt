/*
 * Turns links from intents or strings into opened screens: ScalableParser extracts the link,
 * LinkUriMapper maps it to a preview on the io scheduler, then on the main thread LinkRouter sends
 * it to a module handler or the browser, and each opening is reported to Analytics. The Observable
 * variants let the caller learn the outcome; the processAndForget variants subscribe themselves
 * and only report whether a link was found. Whether a link counts as the app's own is decided per
 * link from its host and the keyword arrays of the current strategy.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.link_opener.analytics.Analytics
import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent
import ru.gardetra.sbis.link_opener.contract.SelfLinkStrategy
import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.link_opener.data.map
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.link_opener.domain.parser.ScalableParser
import ru.gardetra.sbis.link_opener.domain.router.LinkRouter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Реализация [OpenLinkController].
 *
 * Ссылка разбирается в предпросмотр ([LinkUriMapper]) и отдается обработчикам модулей по приоритету, а
 * ссылку, которую не взял ни один из них, открывает внешний браузер ([LinkRouter]).
 *
 * @param contextProvider контекст, из которого открываются экраны
 * @param selfLinkStrategy стратегия проверки на саму себя ссылок
 */
internal class OpenLinkControllerImpl(
    private val context: Context,
    private val contextProvider: () -> Context,
    private val selfLinkStrategy: () -> SelfLinkStrategy,
    private val parser: ScalableParser,
    private val uriMapper: LinkUriMapper,
    private val router: LinkRouter,
    private val analytics: Lazy<Analytics>
) : OpenLinkController {

    /**
     * Emits nothing and completes when the intent holds no usable link; otherwise emits whether it
     * was opened.
     */
    override fun process(intent: Intent, isTextWrapper: Boolean): Observable<Boolean?> =
        processLink(linkOf(intent, isTextWrapper), isIntentSource = true)

    /**
     * True means a link was found and routing started, not that the link was opened.
     */
    override fun processAndForget(intent: Intent, isTextWrapper: Boolean): Boolean =
        processLinkAndForget(linkOf(intent, isTextWrapper), isIntentSource = true)

    override fun processYourself(intent: Intent, isTextWrapper: Boolean): Observable<LinkPreview> =
        preview(linkOf(intent, isTextWrapper), isIntentSource = true)

    /**
     * Strings given here are never treated as text with an embedded link.
     */
    override fun processAndForget(link: String): Boolean =
        processLinkAndForget(parser.parse(link, isTextWrapper = false), isIntentSource = false)

    override fun process(link: String, isTextWrapper: Boolean): Observable<Boolean?> =
        processLink(parser.parse(link, isTextWrapper), isIntentSource = false)

    override fun processYourself(link: String, isTextWrapper: Boolean): Observable<LinkPreview> =
        preview(parser.parse(link, isTextWrapper), isIntentSource = false)

    /**
     * Runs synchronously on the caller's thread, skipping parsing and mapping.
     */
    override fun processAndForget(linkPreview: LinkPreview) {
        open(linkPreview)
    }

    override fun processAndForget(linkPreviewData: LinkPreviewData) {
        // isIntentSource is taken from the wrapper, replacing the value in the mapped model.
        open(linkPreviewData.model.map().copy(isIntentSource = linkPreviewData.isIntentSource))
    }

    private fun linkOf(intent: Intent, isTextWrapper: Boolean): String? =
        if (isTextWrapper) {
            parser.parse(intent.getStringExtra(Intent.EXTRA_TEXT) ?: intent.dataString, isTextWrapper = true)
        } else {
            parser.parse(intent.dataString, isTextWrapper = false)
        }

    private fun processLinkAndForget(link: String?, isIntentSource: Boolean): Boolean {
        if (link == null) return false
        // Nothing here disposes the subscription, and errors are only logged.
        processLink(link, isIntentSource).subscribe(
            { opened -> Timber.d("Link $link opened: $opened") },
            { error -> Timber.e(error, "Link $link is not opened") }
        )
        return true
    }

    /**
     * Because preview switches to the main thread, open and so the module handlers run there.
     */
    private fun processLink(link: String?, isIntentSource: Boolean): Observable<Boolean?> =
        preview(link, isIntentSource).map { open(it) }

    private fun preview(link: String?, isIntentSource: Boolean): Observable<LinkPreview> {
        // Null means no link was parsed; an empty stream keeps callers from receiving false for
        // it.
        if (link == null) return Observable.empty()
        return Observable.fromCallable<LinkPreview> {
            // The self-link check runs on the io thread too, since it reads string array
            // resources; for outer links the mapper skips the decorating service.
            uriMapper.map(link, isIntentSource, isOuter = !isSelfLink(link))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Открыть ссылку [preview]: первым обработчиком модуля, который ее принял, иначе во внешнем браузере.
     *
     * @return true, если ссылка открыта
     */
    private fun open(preview: LinkPreview): Boolean =
        when (router.route(preview, contextProvider())) {
            // MODULE and BROWSER both count as opened; only the analytics event type differs, and
            // the first event creates Analytics.
            LinkRouter.Route.MODULE -> {
                analytics.value.sendEvent<AnalyticsEvent.OpenCardType>(preview)
                true
            }
            LinkRouter.Route.BROWSER -> {
                analytics.value.sendEvent<AnalyticsEvent.OpenBrowserType>(preview)
                true
            }
            // Neither a module nor the browser took the link.
            null -> false
        }

    /** Ведет ли ссылка на свои хосты: хост содержит одно из ключевых слов стратегии. */
    private fun isSelfLink(link: String): Boolean {
        val host = uriMapper.host(link)
        // Both host and keywords are lowercased, so case is ignored; it is a substring test, so
        // keyword abc matches both abc.org and xabc.org, and an empty host is always outer.
        return host.isNotEmpty() && keywords().any { host.contains(it) }
    }

    private fun keywords(): List<String> {
        // The strategy is fetched anew for each link.
        val arrays = when (val strategy = selfLinkStrategy()) {
            SelfLinkStrategy.Default -> listOf(R.array.link_opener_keywords)
            is SelfLinkStrategy.DomainKeywords -> listOf(strategy.domainKeywords, strategy.customDomainKeywords)
        }
        // Blank entries are dropped because an empty keyword is contained in every host and would
        // make every link the app's own.
        return arrays.flatMap { context.resources.getStringArray(it).asList() }
            .map { it.lowercase() }
            .filter { it.isNotBlank() }
    }
}
