package ru.gardetra.sbis.main_screen.widget.navigation

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider

/**
 * Создаёт и разбирает интенты с данными для навигации.
 */
class NavxNavigationProvider(private val mainActivityProvider: MainActivityProvider) {

    /**
     * Информация об интенте для навигации.
     * @property pageId Page Id.
     * @property url URL.
     */
    data class IntentData(val pageId: String, val url: String?)

    /**
     * Создать интент с данными для навигации.
     * @param data информация для навигации, которую требуется добавить в интент.
     * @return Значение Intent.
     */
    fun create(data: IntentData): Intent {
        /**
         * Extras are put onto the intent returned by mainActivityIntent.
         */
        return mainActivityProvider.mainActivityIntent.apply {
            putExtra(PAGE_ID_KEY, data.pageId)
            // A null url is stored as is, and parse then returns a null url.
            putExtra(URL_KEY, data.url)
        }
    }

    /**
     * Разобрать [intent] для извлечения данных навигации.
     * @return Информация данных для навигации.
     */
    fun parse(intent: Intent): IntentData? =
        intent.getStringExtra(PAGE_ID_KEY)?.let { pageId ->
            IntentData(
                pageId = pageId,
                url = intent.getStringExtra(URL_KEY)
            )
        }

    private companion object {

        /**
         * Shared by create and parse; parse returns null when PAGE_ID is absent, while URL is
         * optional.
         */
        private const val PAGE_ID_KEY = "PAGE_ID"

        private const val URL_KEY = "URL"
    }
}
