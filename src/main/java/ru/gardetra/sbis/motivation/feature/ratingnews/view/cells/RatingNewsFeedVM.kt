package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool

/**
 * Элемент ленты рейтингов.
 */
data class RatingNewsFeedVM(
     var date: String,
     var commentTop: String,
     val names: List<String>,
     val photos: List<PersonPhoto>,
     val participantsIsVisible: Boolean,
     val id: Long,
     val dateIsVisible: Boolean,
     val personViewPool: PersonCollageLineViewPool,

     val formattedNames: String = "$names".replace("[", "").replace("]", "")
)
