/*
 * Wraps a single download URL with equality, hash and text form based on that URL alone.
 */
package ru.gardetra.sbis.diskmobile.generated

class DownloadUrlTaskParams(
    url: String = ""
) {

    var url = url

    override fun equals(other: Any?): Boolean {
        if (other is DownloadUrlTaskParams) {
            return url == other.url
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 17
        // An empty url hashes to 0, giving 31 * 17 + 0 = 527.
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        var string = "DownloadUrlTaskParams{"
        string = "${string}url=$url"
        string = "$string}"
        return string
    }
}
