package ru.gardetra.sbis.regulation.generated
