package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class StatisticType {
    /**
     * Успешная регистрация (начало мероприятия, отметка пользователя)
      */
    REGISTER,

    /**
     * Окончание мероприятия для конкретного пользователя.
      */
    UNREGISTER,

    /**
     * Оценка качества видеовстречи.
      */
    QUALITY_VOTE,

    /**
     * Статистика PeersRouter.
      */
    PEERSROUTER_STATS,
}
