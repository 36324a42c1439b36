package ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data

/**
 * Данные, полученные из соцсети, для предзаполнения экрана регистрации.
 *
 * @property fio ФИО пользователя, null - неизвестно
 * @property phoneOrEmail телефон или адрес эл. почты
 */
internal data class SocInputScreenArgs(
    val fio: String?,
    val phoneOrEmail: String?
)
