/*
 * Maps each SharedUser to one SharedPersonVm, in the same order, copying token, name and company,
 * and builds PersonData from the photo URL and optional initials. Each item receives the
 * clickAction held at the moment apply runs, so it must be set before apply. clear only affects
 * later apply calls; items already built keep their callback.
 */
package ru.gardetra.sbis.auth_shared.ui.data

import javax.inject.Inject

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser

/** Маппер данных пользователя Provider-а в UI данные. */
internal class SharedUserMapper @Inject constructor() {

    /** Колбек на клик по персоне. */
    var clickAction: ((String) -> Unit)? = null

    /** Инициалы для аватарки, если данные заполнены. */
    private fun SharedUser.getInitialsIfContains(): InitialsStubData? {
        // An initials stub is made only when both initials and colour are non-null; if either is
        // null, no stub is made.
        return if (initials != null && photoStubHex != null) {
            InitialsStubData(
                initials = initials!!,
                colorHex = photoStubHex!!
            )
        } else {
            null
        }
    }

    /** Применить мапинг. */
    fun apply(list: List<SharedUser>): List<SharedPersonVm> {
        return list.map { user ->
            SharedPersonVm(
                token = user.token,
                title = user.name,
                subtitle = user.company,
                photoData = PersonData(
                    photoUrl = user.photoUrl,
                    initialsInfo = user.getInitialsIfContains()
                ),
                clickAction = clickAction
            )
        }
    }

    /** Очистить контекст. */
    fun clear() {
        clickAction = null
    }
}
