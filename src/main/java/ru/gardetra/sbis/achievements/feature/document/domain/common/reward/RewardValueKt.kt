package ru.gardetra.sbis.achievements.feature.document.domain.common.reward
