package ru.gardetra.sbis.person_card.features.host.ui.return_result

import android.os.Parcelable
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Результат дочернего экрана карточки сотрудника, по которому хост публикует метку [label].
 */
internal interface PersonCardHostLabelProducer : Parcelable {

    /** Метка хоста, соответствующая результату. */
    val label: PersonCardHostStore.Label
}
