package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype
