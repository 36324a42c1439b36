/*
 * Plain mutable holder of the toolbar's display values; unlike the card's list items it has no
 * view type, binding variables or custom equality.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import kotlin.jvm.JvmField
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

class NewsToolbarVM {
    @JvmField
    var header: String? = null

    @JvmField
    var subHeader: String? = null

    @JvmField
    var recipients: List<String>? = null

    @JvmField
    var hiddenRecipientsCount = 0

    @JvmField
    var photos: List<PhotoData> = emptyList()

    @JvmField
    var isSbisContent = false

    @JvmField
    var isRepostConstructorContent = false
}
