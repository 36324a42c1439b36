package ru.gardetra.sbis.login.screens.invite.merge.ui.list

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.login.R

/**
 * Модель данных для отображения аккаунтов для слияния в списке.
 *
 * @param photoData модель аватара
 * @param name имя
 * @param company компания
 */
internal data class InviteMergeVm(
    val photoData: PhotoData,
    val name: String,
    val company: String,
    val background: Int = R.drawable.auth_registration_account_type_background
)
