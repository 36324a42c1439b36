/*
 * Builds doc card fragments from DefaultDocModel and reads the DocumentOpenArgs stored under
 * BUNDLE_ARGS_KEY in their arguments. A model with its own customArgs passes them through
 * unchanged. A model without them gets args rebuilt from its uuid and type, with an empty middle
 * id and no event uuid.
 */
package ru.gardetra.sbis.document.impl

import android.os.Bundle
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey

/**
 * Фабрика карточки документа, которую [DocumentPlugin] регистрирует в открывателе документов:
 * аргументы карточки из модели документа.
 */
@RunWith(RobolectricTestRunner::class)
class DocCardFactoryImplTest {

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    private fun cardArguments(factory: DocCardFactoryImpl, model: DefaultDocModel): Bundle =
        factory.newDocCardFragment(DocCardConfig(model)).requireArguments()

    @Test
    fun `the card takes the model's own open args, else rebuilds them from the model's ids`() {
        val uuid = UUID.randomUUID()
        val factory = DocCardFactoryImpl(TasksSourceSetKey)
        // eventUuid is set to a random value so that passing the args through can be told apart
        // from rebuilding them, which leaves eventUuid null.
        val ownArgs = DocumentOpenArgs(DocumentIds(uuid, "7", "ДоговорДок"), eventUuid = UUID.randomUUID())

        val withOwnArgs = cardArguments(factory, DefaultDocModel(uuid, "ДоговорДок", customArgs = ownArgs))
        assertEquals(ownArgs, withOwnArgs.getParcelable<DocumentOpenArgs>("BUNDLE_ARGS_KEY"))

        val rebuilt = cardArguments(factory, DefaultDocModel(uuid, "ДоговорДок"))
        assertEquals(
            DocumentOpenArgs(DocumentIds(uuid, "", "ДоговорДок"), eventUuid = null),
            rebuilt.getParcelable<DocumentOpenArgs>("BUNDLE_ARGS_KEY")
        )
    }
}
