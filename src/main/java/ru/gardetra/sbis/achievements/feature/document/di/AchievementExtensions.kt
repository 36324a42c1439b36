/*
 * Gathers the main, header, body and comment-field extensions into one injectable holder. A
 * consumer gets all four through a single dependency, and Dagger builds each extension itself.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import javax.inject.Inject

import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension

/**
 * Has no behaviour of its own. Each property is just the instance Dagger passed to the
 * constructor.
 */
internal class AchievementExtensions @Inject constructor(
    val main: MainExtension,
    val header: HeaderExtension,
    val body: BodyExtension,
    val comment: CommentFieldExtension
)
