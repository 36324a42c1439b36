package ru.gardetra.sbis.link_opener.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Класс, собирающий аналитику по открытым  по ссылке документам.
 *
 * @property firebase экземпляр хелпера аналитики [FirebaseAnalytics]
 */
internal class Analytics(
    @JvmField val firebase: FirebaseAnalytics
) {

    /**
     * This injectable constructor resolves the FirebaseAnalytics instance from the context, while
     * the primary one takes a ready instance.
     */
    @Inject
    constructor(context: Context) : this(FirebaseAnalytics.getInstance(context))

    /**
     * Отправить аналитику.
     *
     * @param preview данные о загруженном документе.
     */
    inline fun <reified T : AnalyticsEvent> sendEvent(preview: LinkPreview) {
        // T is reified so its class can be matched at runtime. Only these five subtypes are
        // accepted; any other T throws IllegalArgumentException before anything is logged.
        val event: AnalyticsEvent = when (T::class) {
            AnalyticsEvent.OpenCardType::class -> AnalyticsEvent.OpenCardType()
            AnalyticsEvent.OpenSabylink::class -> AnalyticsEvent.OpenSabylink()
            AnalyticsEvent.OpenCustomTabsType::class -> AnalyticsEvent.OpenCustomTabsType()
            AnalyticsEvent.OpenWebViewType::class -> AnalyticsEvent.OpenWebViewType()
            AnalyticsEvent.OpenBrowserType::class -> AnalyticsEvent.OpenBrowserType()
            else -> throw IllegalArgumentException(
                "Unknown analytics event type ${T::class.java.simpleName}"
            )
        }

        // Both fields must be filled before buildParams reads them into the Bundle.
        event.docType = preview.docType.toString()
        event.docSubtype = preview.docSubtype.toString()

        // event.key is used as the logged event name.
        firebase.logEvent(event.key, buildParams(event))
    }

    /**
     * Сформировать набор [Bundle] параметров аналитики по документу.
     *
     * @param event событие аналитики.
     *
     * @return набор аналитических параметров.
     */
    fun buildParams(event: AnalyticsEvent): Bundle {
        return Bundle().apply{
            putString(DOC_TYPE, event.docType)
            putString(DOC_SUBTYPE, event.docSubtype)
        }
    }

    private companion object {
        /**
         * Параметр аналитики c подтипом документа.
         */
        @Deprecated("Устаревшие параметры")
        const val DOC_SUBTYPE = "link_opener_doc_subtype"

        /**
         * Параметр аналитики c типом документа.
         */
        @Deprecated("Устаревшие параметры")
        const val DOC_TYPE = "link_opener_doc_type"
    }
}
