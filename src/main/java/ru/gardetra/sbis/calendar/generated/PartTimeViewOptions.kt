package ru.gardetra.sbis.calendar.generated

/**Флаги опций отображения, см. [PartTimeViewOptionsFlags]  */
public typealias PartTimeViewOptions = Int
