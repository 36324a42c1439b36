package ru.gardetra.sbis.meetings.generated
