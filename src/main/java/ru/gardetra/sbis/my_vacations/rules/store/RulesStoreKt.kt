package ru.gardetra.sbis.my_vacations.rules.store
