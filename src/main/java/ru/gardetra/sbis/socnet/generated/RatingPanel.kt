package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Панель рейтинга объекта.
 */
@Keep
data class RatingPanel(
    var rating: Rating = Rating(),
    var viewAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var likeAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var dislikeAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var laughAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var shockedAuthors: ArrayList<PersonBaseInfo> = ArrayList(),
    var angryAuthors: ArrayList<PersonBaseInfo> = ArrayList()
)
