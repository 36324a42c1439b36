/*
 * Holds the last page-load event a web client reported, with the URL it came for. The Error
 * variant also keeps the error code and the optional description.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

internal sealed class WebClientState(val url: String) {

    class Started(url: String) :
        WebClientState(url)

    class Finished(url: String) :
        WebClientState(url)

    class Error(val errorCode: Int, val description: String?, url: String) :
        WebClientState(url)
}
