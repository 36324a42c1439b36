package ru.gardetra.sbis.calendar.generated
