package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Настройки текущего пользователя.
 */
@Keep
data class AllPersonSettings (var basicSettings: BasicSettings = BasicSettings(),
                              var json: String = "",
                              var locale: String = "ru-Ru",
                              var lastUpdate: Date = Date(),
                              /**
                                * Типы серверных уведомлений (IEvent2).
                                */
                              var serviceTypes: HashSet<Long> = HashSet(),
                              /**
                                * Включенные типы уведомлений.
                                */
                              var enabledTypes: HashSet<Long> = HashSet(),
                              /**
                                * Выключенные типы уведомлений.
                                */
                              var disabledTypes: HashSet<Long> = HashSet(),
                              /**
                                * Бесшумные пуш( звук играет на основании настройки приложения, loud всегда со звуком).
                                * Включена группировка уведомлений(true).
                                */
                              var silentPush: Boolean = false,
                              /**
                                * Типы уведомлений. Которые должны оказывать бесшумно. (IEvent2).
                                */
                              var silentTypes: HashSet<Long> = HashSet(),
                              /**
                                * Рабочий календарь.
                                */
                              var workCalendar: HashMap<String, Long> = HashMap())
