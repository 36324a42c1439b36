package ru.gardetra.sbis.settings_screen.v2.debug
