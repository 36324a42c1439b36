package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Описание ЭП документа.
 *
 * @property signeeName                     Имя лица, подписавшего документ.
 * @property signeeCompany                  Наименование организации лица, подписавшего документ.
 * @property signeeProfileUuid              Ключ профиля лица, подписавшего документ.
 * @property isMine                         true - эл.подпись принадлежит текущему пользователю.
 * @property certificateHash                Хеш сертификата.
 * @property title                          Наименование.
 */
@Keep
@Parcelize
data class Signature(

    var signeeName: PersonName = PersonName(),

    var signeeCompany: String = "",

    var signeeProfileUuid: UUID,

    var isMine: Boolean = false,

    var certificateHash: String = "",

    var title: String = ""

): Parcelable
