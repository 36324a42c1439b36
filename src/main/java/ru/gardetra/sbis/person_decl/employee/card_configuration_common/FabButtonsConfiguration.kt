package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable

/**
 * Общая логика для интерфейса конфигурации,
 * содержащей контролы выбора для ФАБ-плашек.
 *
 * @param T Контрол выбора для меню/поповера с доп. кнопками.
 */
interface FabButtonsConfiguration<T : Parcelable> : Parcelable {

    /** Флаг видимости кнопки написания сообщения. */
    val needSendMessageButton: Boolean

    /** Флаг видимости кнопки видеовызова. */
    val needVideoCallButton: () -> Boolean

    /** Конфигурация кнопки меню с доп. действиями. */
    val popupEtcMenuButtonConfiguration: T?
}
