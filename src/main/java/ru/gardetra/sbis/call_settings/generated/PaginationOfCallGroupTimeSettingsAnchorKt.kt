package ru.gardetra.sbis.call_settings.generated
