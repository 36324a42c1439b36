/*
 * Lets a WebView hand blob-URL downloads to an Android DownloadListener. When a listener is set, a
 * script is evaluated on the current page and also registered with the viewer. The script catches
 * clicks on links whose href starts with blob:, reads the blob as a data URL through
 * XMLHttpRequest and FileReader, and passes it with the link's download name to save on the
 * exposed interface. save moves to the main thread, builds a name, MIME type and
 * Content-Disposition, and calls onDownloadStart. Passing null clears the listener, removes the
 * interface and unregisters the callback.
 */
package ru.gardetra.sbis.design.webview.js

import android.os.Handler
import android.os.Looper
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import timber.log.Timber
import java.util.Date

/**
 * Перехватчик скачивания файлов с помощью blob и атрибута download.
 */
internal class JsDownloadBlobInterceptor(
    private val viewer: SbisWebViewCompat,
    private val logger: Timber.Tree
) : JsDownloadFileInterceptor {

    /**
     * One instance lives as long as the interceptor, so repeated setDownloadListener calls expose
     * the same object and only swap its listener.
     */
    private val jsInterface = DownloadBase64JsInterface()

    companion object {
        // The script looks up and calls the interface by this same name, so both must match.
        private const val JS_INTERFACE = "DownloadBase64AndroidInterceptor"
    }

    /**
     * The androidClickInterceptorInstalled flag keeps a second run on the same page from adding
     * another click handler. The handler runs in the capture phase and uses closest('a'), so
     * clicks on elements nested inside a link also count. A missing download attribute becomes an
     * empty name, which save replaces. A non-200 status, an XHR error or a thrown exception only
     * logs to the console.
     */
    private val base64BlobScript: String get() = "if (window != null && !window.androidClickInterceptorInstalled) {\n" +
        "    \n" +
        "    document.addEventListener('click', function (e) {\n" +
        "        if (!$JS_INTERFACE) return;\n" +
        "        \n" +
        "        const a = e.target.closest('a');\n" +
        "        if (!a) return;\n" +
        "\n" +
        "        if (a.href && a.href.startsWith('blob:')) {\n" +
        "            e.preventDefault();\n" +
        "\n" +
        "            downloadBlobFromSameContext(a.href, a.download || '');\n" +
        "        }\n" +
        "    }, true);\n" +
        "    \n" +
        "    function downloadBlobFromSameContext(blobUrl, fileName) {\n" +
        "        try {                       \n" +
        "            const xhr = new XMLHttpRequest();\n" +
        "            xhr.open('GET', blobUrl);\n" +
        "            xhr.responseType = 'blob';\n" +
        "            xhr.onload = function () {\n" +
        "                if (xhr.status !== 200) {\n" +
        "                    console.error('Failed to load blob file');\n" +
        "                    return;\n" +
        "                }\n" +
        "        \n" +
        "                const reader = new FileReader();\n" +
        "                reader.onloadend = function () {\n" +
        "                    const androidInterface = $JS_INTERFACE;\n" +
        "                    if (androidInterface) {\n" +
        "                        androidInterface.save(reader.result, fileName);\n" +
        "                    }\n" +
        "                };\n" +
        "                reader.readAsDataURL(xhr.response);\n" +
        "            };\n" +
        "\n" +
        "            xhr.onerror = function () {\n" +
        "                console.error('Failed to load blob file, xhr error');\n" +
        "            };\n" +
        "            xhr.send();\n" +
        "        } catch (e) {\n" +
        "            console.error('Failed to load blob file:', e);\n" +
        "        }\n" +
        "    };\n" +
        "    \n" +
        "    window.androidClickInterceptorInstalled = true;\n" +
        "}"

    private val jsEvaluationCallback: JavaScriptEvaluationCallback =
        object : JavaScriptEvaluationCallback {
            override fun onJavaScriptEvaluationError(error: Throwable?) {
                logger.w(error, "Cannot register downloadBlobFromSameContext javascript function")
            }
        }

    override fun setDownloadListener(listener: DownloadListener?) {
        if (listener != null) {
            // The same script text is both run now and handed to registerPageJavaScriptMethod; the
            // listener is assigned last.
            val script = base64BlobScript
            viewer.evaluateJavaScript(script)
            viewer.registerPageJavaScriptMethod(script, jsEvaluationCallback)
            viewer.addJavaScriptInterface(jsInterface, JS_INTERFACE)
            jsInterface.listener = listener
        } else {
            // Clearing the listener first means a save already posted to the main thread finds
            // null when it runs and reports nothing.
            jsInterface.listener = null
            viewer.removeJavaScriptInterface(JS_INTERFACE)
            viewer.unregisterPageJavaScriptCallback(jsEvaluationCallback)
        }
    }

    /**
     * Class with JavascriptInterface to save base64 blob files to file.
     */
    class DownloadBase64JsInterface {
        var listener: DownloadListener? = null

        /**
         * file is the FileReader data URL in the form data:<mime>;base64,<payload>, and name is
         * the link's download attribute.
         */
        @JavascriptInterface
        fun save(file: String?, name: String?) {
            // Null or empty data is dropped at once; the rest is posted to the main looper.
            if (file.isNullOrEmpty()) return
            Handler(Looper.getMainLooper()).post {
                // A null or empty name is replaced by a generated name built from the current time
                // in the ONLY_DIGITS format.
                val fileName = name.takeIf { it.isNullOrEmpty().not() }
                    ?: "SabyWebFile_${DateFormatUtils.format(Date(), DateFormatTemplate.ONLY_DIGITS)}"
                // An empty extension becomes null, so no lookup is made; both that case and an
                // unknown extension leave mimeType as an empty string.
                val extension = FileUtil.getFileExtension(fileName, false)
                    .takeIf { it.isNotEmpty() }
                val mimeType = extension?.let {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }.orEmpty()

                // Counts encoded characters, not decoded bytes: for data:text/plain;base64,abcd
                // the segment after the first comma is abcd, giving 4. With no comma, the whole
                // string's length is used.
                val fileSize = file.split(",").getOrNull(1)?.length ?: file.length
                val contentDisposition = "attachment; filename*=UTF-8''$fileName"

                // The data URL itself is passed as the URL and the user agent is empty, so the
                // listener has to handle data: URLs.
                listener?.onDownloadStart(
                    file,
                    "",
                    contentDisposition,
                    mimeType,
                    fileSize.toLong()
                )
            }
        }
    }
}
