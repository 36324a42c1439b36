package ru.gardetra.sbis.application.generated
