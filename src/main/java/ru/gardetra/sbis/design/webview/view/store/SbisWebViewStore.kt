package ru.gardetra.sbis.design.webview.view.store

import android.net.Uri
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.webview.file.FilesChooserCallerContext
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Интерфейс хранилища состояний [SbisWebView].
 */
interface SbisWebViewStore : Store<SbisWebViewStore.Intent, SbisWebViewStore.State, SbisWebViewStore.Label> {

    /**
     * Интенты хранилища.
     *
     * @see ReloadPage
     * @see ShowFilesChooser
     * @see SendSelectedFiles
     * @see CancelSelectFiles
     * @see ConfigureBeforeRedirect
     * @see LoadUrlImmediately
     * @see HandlePageStarted
     * @see HandlePageFinished
     * @see HandlePageError
     * @see HandleRendererDeath
     * @see ShowLinkShareMenu
     */
    sealed interface Intent {

        /**
         * Интент для обновления текущей страницы.
         */
        data object ReloadPage : Intent

        /**
         * Интент для отображения окна выбора файла.
         *
         * @property callerContext тэг вью, инициировавшего вызов системного окна выбора файлов.
         */
        data class ShowFilesChooser(
            val callerContext: FilesChooserCallerContext,
        ) : Intent

        /**
         * Сообщение об успешно выбранных файлах.
         */
        data class SendSelectedFiles(
            val files: List<Uri>,
        ) : Intent

        /**
         * Сообщение об отмене выбора файлов.
         */
        data object CancelSelectFiles : Intent

        /**
         * Сообщение о том, что хранилище готово выполнить настройку для загрузки URL
         * перед обнаружением перенаправления.
         */
        data class ConfigureBeforeRedirect(
            val url: String,
            val pageConfig: WebViewPageConfiguration,
            val configConsumer: LinkConfigurationConsumer,
        ) : Intent

        /**
         * Сообщение о том, что содержимое страницы необходимо загрузить сразу
         * не учитывая пришедший до этого заголовок Content-Disposition.
         */
        data class LoadUrlImmediately(
            val url: String,
            val pageConfig: WebViewPageConfiguration,
            val configConsumer: LinkConfigurationConsumer,
        ) : Intent

        /**
         * Сообщение о том, что началась загрузка страницы по указанному адресу.
         */
        data class HandlePageStarted(
            val pageUrl: String,
        ) : Intent

        /**
         * Сообщение о том, что страница по указанному адресу загружена.
         */
        data class HandlePageFinished(
            val pageUrl: String,
        ) : Intent

        /**
         * Сообщение о том, что загрузка страницы по указанному адресу завершилась ошибкой.
         */
        data class HandlePageError(
            val pageUrl: String,
            val errorType: WebViewErrorType,
        ) : Intent

        /**
         * Сообщение о том, что процесс отрисовки страницы по указанному адресу завершился.
         */
        data class HandleRendererDeath(
            val pageUrl: String?,
        ) : Intent

        /**
         * Сообщение о том, что по ссылке [url] требуется отобразить меню "Поделиться".
         */
        data class ShowLinkShareMenu(
            val url: String,
        ) : Intent
    }

    /**
     * Состояние [SbisWebViewStore].
     *
     * @property contentState текущее состояние [WebView].
     */
    data class State(
        val contentState: WebViewContentState,
    )

    /**
     * Метки хранилища.
     *
     * @see DestroyWebView
     * @see ShowFilesPicker
     * @see CancelSelectFiles
     * @see SendSelectedFiles
     * @see ReloadPage
     * @see OpenUrlInBrowser
     * @see ShowLinkShareMenu
     */
    sealed interface Label {

        /**
         * Метка об уничтожении [WebView].
         */
        data object DestroyWebView : Label

        /**
         * Метка о запуске выбора файлов.
         */
        data object ShowFilesPicker : Label

        /**
         * [Label] оболочке веб-вью, чтобы та скорректировала состояние связанных с этим вью вещей.
         *
         * @property callerContext tag вью, инициировавшего показ окна выбора файлов.
         */
        data class CancelSelectFiles(
            val callerContext: FilesChooserCallerContext,
        ) : Label

        /**
         * Сообщение о выборе файлов. В [Label] пробрасываются файлы из [Intent.SendSelectedFiles].
         *
         * @property callerContext tag вью, инициировавшего вызов окна выбора файлов.
         * @property files выбранные файлы.
         */
        data class SendSelectedFiles(
            val callerContext: FilesChooserCallerContext,
            val files: List<Uri>,
        ) : Label

        /**
         * Сообщение о том, что необходимо перезагрузить текущую страницу в веб-вью.
         */
        data object ReloadPage : Label

        /**
         * Открывает url в сторонних приложения на устройстве (например в браузере)
         *
         * @property url ссылка.
         */
        data class OpenUrlInBrowser(val url: String) : Label

        /**
         * Сообщение о том, что по ссылке [url] требуется отобразить меню "Поделиться".
         */
        data class ShowLinkShareMenu(val url: String) : Label
    }
}
