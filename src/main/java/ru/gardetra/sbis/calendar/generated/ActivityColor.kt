package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ActivityColor {
    //! Общее событие.
    GENERAL_EVENT,
    //! Голубой
    COLOR_1_BLUES,
    //! Желтый
    COLOR_2_YELLOWS,
    //! Фиолетовый
    COLOR_3_VIOLETS,
    //! Коричневый
    COLOR_4_BROWNS,
    //! Cерый
    COLOR_5_GREYS,
    //! Циановый
    COLOR_6_CYANS,
    //! Зеленый
    COLOR_7_EMERALDS,
    //! Коралл
    COLOR_8_CORALS,
    //! Пурпурный
    COLOR_9_PURPLES,
    //! Сиреневый
    COLOR_10_LILACS,
    //! Зеленый 2
    COLOR_11_GREENS,
    //! Пепельный
    COLOR_12_ASHES,
}
