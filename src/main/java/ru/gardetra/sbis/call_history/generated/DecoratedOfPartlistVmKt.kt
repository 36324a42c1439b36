package ru.gardetra.sbis.call_history.generated
