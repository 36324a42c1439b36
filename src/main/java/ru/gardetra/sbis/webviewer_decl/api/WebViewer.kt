package ru.gardetra.sbis.webviewer_decl.api

import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.OnScrollChangedListener
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor

/**
 * Интерфейс для WebView.
 * Предоставляет набор методов для загрузки ресурсов, управления историей и обработки событий,
 * связанных с веб-контентом, выполняя функцию Адаптера над непосредственно WebView.
 *
 */
interface WebViewer {
    /**
     * Получить JS-окружение веб-страницы, используемое для взаимодействия
     * с JavaScript-объектами.
     *
     * @return Интерфейс управления JS-окружением.
     */
    fun getJavaScriptEngine(): WebViewJsEngine

    /**
     * Установка слушателя желаемого заголовка страницы.
     * Установка `null` удаляет текущего слушателя.
     *
     * @param listener новый слушатель или `null`, чтобы удалить текущего слушателя.
     */
    fun setTitleLoadedListener(listener: TitleLoadedListener?)

    /**
     * Регистрация слушателя событий изменения статуса обработки страницы.
     * Слушатель будет уведомлен, если статус текущей просматриваемой страницы изменился.
     *
     * @param pageStatusListener слушатель статуса страницы.
     */
    fun addPageStatusListener(pageStatusListener: PageStatusListener)

    /**
     * Отмена регистрации слушателя событий изменения статуса обработки страницы.
     *
     * @param pageStatusListener слушатель статуса страницы.
     */
    fun removePageStatusListener(pageStatusListener: PageStatusListener)

    /**
     * Регистрация перехватчика загрузки URL.
     *
     * @param interceptor URL-перехватчик.
     */
    fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor)

    /**
     * Отмена регистрации перехватчика загрузки URL.
     *
     * @param interceptor URL-перехватчик.
     */
    fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor)

    /**
     * Регистрация перехватчика ресурсов.
     * Перехватчик будет уведомлен прежде, чем ресурс будет запрошен для просматриваемой страницы.
     *
     * @param interceptor перехватчик.
     */
    fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor)

    /**
     * Отмена регистрации перехватчика ресурсов.
     *
     * @param interceptor перехватчик.
     */
    fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor)

    /**
     * Регистрация слушателя событий изменения состояния скролла WebView.
     *
     * Слушатель больше не зарегистрирован когда вызывается [removeOnScrollChangedListener].
     *
     * @param listener слушатель событий скролла.
     */
    fun addOnScrollChangedListener(listener: OnScrollChangedListener): Unit = Unit

    /**
     * Отмена регистрации [OnScrollChangedListener].
     */
    fun removeOnScrollChangedListener(listener: OnScrollChangedListener): Unit = Unit

    /**
     * Вертикальная координата контента WebView.
     */
    fun getContentScrollY(): Int = 0

    /**
     * Получить текущий URL просматриваемой страницы.
     */
    fun getPageUrl(): String?

    /**
     * Загрузить веб-контент из указанной строки.
     *
     * @param html веб-контент для загрузки.
     */
    fun loadHtml(html: String)

    /**
     * Загрузить ресурс по указанному URL.
     *
     * @param url ссылка на загружаемый ресурс.
     * @param preventCaching признак запрета кэширования.
     */
    fun loadUrl(url: String, preventCaching: Boolean = false)

    /**
     * Загрузить текущую страницу снова.
     */
    fun reload()

    /**
     * Проверяет, можно ли перейти назад на последнюю просмотренную страницу в WebView
     */
    val canGoBack: Boolean

    /**
     * Вернуться на предыдущую загруженную страницу в истории.
     */
    fun goBack()

    /**
     * Очистить историю просмотра веб-страниц.
     */
    fun clearHistory()

    /**
     * Планирует очистку истории переходов по страницам в ходе рендеринга.
     */
    fun scheduleClearHistory()

    /**
     * Добавляет заголовок, который будет использоваться каждым запросом пользователя к WebView.
     * Функция должна быть вызвана до вызова [loadUrl] для успешной загрузки страницы.
     *
     * @param name имя заголовка.
     * @param value значение заголовка.
     */
    fun addHttpHeader(name: String, value: String)

    /**
     * Удаляет ранее установленный заголовок из запроса пользователя WebView.
     * Удаление заголовка должно быть произведено до вызова [loadUrl] для успешной загрузки страницы.
     *
     * @param name имя заголовка.
     */
    fun removeHttpHeader(name: String)

    /**
     * Вычислить переданную строку как Javascript код.
     *
     * @param script строка с JS кодом.
     * @param callback коллбек результата вычисления.
     */
    fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback? = null)

    /**
     * Регистрация JS-методов страницы для дальнейшего вызова, возвращая результаты вычисления методов.
     *
     * @param script строка с JS кодом методов.
     * @param callback коллбек результата вычисления js-методов.
     */
    fun registerPageJavaScriptMethod(script: String, callback: JavaScriptEvaluationCallback? = null)

    /**
     * Отмена регистрации коллбека результата выполнения JS-метода страницы.
     *
     * @param callback коллбек, возвращающий результаты вычисления js-методов.
     */
    fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback)

    /**
     * Добавить в корневой объект WebView объект JavaScript.
     * Таким образом JavaScript на этой странице сможет вызвать функции, определенные в [jsInterface].
     * Имя [name] таким образом будет доступно в корневом объекте WebView.
     */
    fun addJavaScriptInterface(jsInterface: Any, name: String)

    /**
     * Удалить из корневого объекта WebView JavaScript объект с именем [name].
     * Таким образом JavaScript на этой странице не сможет более вызвать функции, определенные в таком объекте.
     */
    fun removeJavaScriptInterface(name: String)

    /**
     * Уничтожить текущий экземпляр WebView.
     * После вызова данного метода все обращения к WebView будут считаться ошибочными.
     */
    fun release()
}
