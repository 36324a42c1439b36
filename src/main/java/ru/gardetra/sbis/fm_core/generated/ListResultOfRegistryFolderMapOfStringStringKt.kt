package ru.gardetra.sbis.fm_core.generated
