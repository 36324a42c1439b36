package ru.gardetra.sbis.design.profile.hello

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Модель для отображения информации о пользователе на приветственном экране
 *
 * @property firstName имя пользователя
 * @property lastName фамилия пользователя
 * @property photoUrl ссылка на фото пользователя
 * @property uuid идентификатор пользователя
 */
@Parcelize
data class PersonHelloData(
        val firstName: String = "",
        val lastName: String = "",
        val photoUrl: String? = null,
        val uuid: UUID? = null,
        val initialsStubData: InitialsStubData? = null
) : Parcelable
