package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

// Класс Прием
@Keep
data class Recruitment(
    var department: String? = null, //Подразделение
    var position: String? = null, //Должность
    var accruals: AccrualList? = null, // Начисления
    var probation: String? = null, //Испытание
    var employmentType: String? = null, //Тип занятости
    var rate: Double? = null, //Ставка
    var schedule: String? = null, //График работы
    var type: HireType? = null // тип найма
)
