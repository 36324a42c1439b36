/*
 * Holds the data for one link preview as a Parcelable value that can be passed between Android
 * components. Every property is mutable and has a default, so an instance can be created empty and
 * then filled in field by field.
 */
package ru.gardetra.sbis.linkdecorator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.HashMap
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class. Parcelize generates the
 * Parcelable writing and reading from the constructor properties.
 */
@Keep
@Parcelize
data class LinkPreview(

    var href: String = "",
    var image: String? = null,
    var title: String = "",
    var subtitle: String = "",
    var urlType: Int = 0,
    var docType: Int = 0,
    var docSubtype: String = "",
    var fullRef: String = "", //ссылка на документ на диске
                                var parameters: HashMap<String, String> = hashMapOf(),
    var id: UUID? = null,

    var details: String? = null,
    var secondDetails: String? = null,
    var size: String = "",
    var date: String? = null,
    var dateTime: String? = null,
    var descriptionIcon: String? = null,
    var contentTemplateName: String? = null,
    var contentTemplateOptions: String? = null
) : Parcelable {

    /**
     * These compile-time constants sit outside the constructor, so they are never written into the
     * parcel.
     */
    companion object {

        /**
         * Name of the redirect type key. The two strings below are kept beside it.
         */
        const val REDIRECT_TYPE_KEY = "REDIRECT_TYPE"

        const val DYNAMIC_LINK_REDIRECT = "DYNAMIC_LINK"

        const val OTHER_LINK_REDIRECT = "OTHER"
    }
}
