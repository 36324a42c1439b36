package ru.gardetra.sbis.communication_decl.communicator.ui

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.person_decl.profile.model.Person

/**
 * Данные, необходимые чтобы заполнить тулбар.
 *
 * @property title Данные для отображения заголовка диалога в тулбаре
 * @property theme Данные для отображения темы сообщения
 * @property persons Список персон для отображения аватаров
 */
@Parcelize
data class ToolbarPreviewData(
    val title: CharSequence? = null,
    val theme: CharSequence? = null,
    val persons: List<Person>? = null
) : Parcelable
