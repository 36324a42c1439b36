package ru.gardetra.sbis.contractors_card.contractorinfo.util

import android.net.Uri
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

/**
 * Утилита для парсинга урла контрагента.
 */
object ContractorUrlParser {

    private val CARD_PATH_REGEX = Regex("wasaby/[0-9]+")
    private val NO_LICENSE_CARD_PATH_REGEX = Regex("wasaby/nolicense/[0-9]+")

    /**
     * Парсит id, имя и id изображения контрагента из урла.
     *
     * @param contractorUrl Урл контрагент.
     *
     * @return [ContractorUrlData] или null в случае неудачи.
     */
    @JvmStatic
    fun getDataFromUrl(contractorUrl: String): ContractorUrlData? {
        val uri = Uri.parse(contractorUrl)
        // Opaque URIs have no hierarchical path or query, and getQueryParameter throws on them.
        if (uri.isOpaque) return null

        val path = uri.path
        if (path == null || (!CARD_PATH_REGEX.containsMatchIn(path) && !NO_LICENSE_CARD_PATH_REGEX.containsMatchIn(path))) {
            return null
        }

        // Null when the last segment is not a number or overflows Int.
        val id = uri.lastPathSegment?.toIntOrNull()
        val name = uri.getQueryParameter("name")
        val imageId = uri.getQueryParameter("catId")

        // A missing or empty catId becomes "0", so imageId is never null.
        return ContractorUrlData(
            id,
            name,
            if (imageId.isNullOrEmpty()) "0" else imageId
        )
    }
}
