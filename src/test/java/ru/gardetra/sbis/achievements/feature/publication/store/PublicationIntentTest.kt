/*
 * Checks the publication form's intents against its State. Each intent is handled with IntentArgs
 * that fold dispatched messages into a local state and collect published labels. The intents run
 * in order against the latest state, so toggles made before ApplyChanges show up in what it hands
 * back.
 */
package ru.gardetra.sbis.achievements.feature.publication.store

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationConfig

/**
 * Форма публикации достижения: переключатели меняют настройки, применение возвращает их вызывающему.
 */
class PublicationIntentTest {

    @Test
    fun `switches change the settings and apply hands them back, keeping the form open with progress`() {
        val args = PublicationArgs(
            info = PublicationInfo(publishSenderWall = true),
            sender = null,
            config = PublicationConfig.DepartmentConfig(emptyList()),
            closeAfterApply = false
        )
        var state = State(initialArgs = args)
        val labels = mutableListOf<Label>()
        // Each dispatched message is reduced into state at once, so the next intent sees the
        // updated value.
        fun run(intent: Intent) = intent.handle(IntentArgs(state, { state = it.reduce(state) }, { labels += it }))

        run(Intent.RevertSenderCheckbox)
        run(Intent.RevertAllowCommentCheckbox)
        run(Intent.ApplyChanges)

        // publishSenderWall starts true and is flipped off, and allowComment is flipped on, so the
        // result equals an info built with only allowComment set.
        assertEquals(PublicationInfo(allowComment = true), state.publicationInfo)
        assertTrue(state.applyButtonInProgress)
        // Exactly one label is expected, carrying that info together with false; the args were
        // built with closeAfterApply false.
        assertEquals(listOf<Label>(Label.SendResult(PublicationInfo(allowComment = true), false)), labels)
    }
}
