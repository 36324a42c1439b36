package ru.gardetra.sbis.edo_decl.passage.mass_passage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator

/**
 * Способ выдачи документов на согласование.
 */
sealed interface MassPassagesExecutionType : Parcelable {

    /**
     * Документы добавляются в список на согласование для последующей выдачи, для выдачи документам
     * указывается список решений или задач, которые будут выданы.
     *
     * @property massPassagesOperationCreator Создатель операции массовой выдачи.
     * @property docListFragmentFactory Фабрика фрагмента, показывающего список документов с указанием результата выдачи each-to-each.
     */
    @Parcelize
    class ByOperation(
        val massPassagesOperationCreator: MassPassagesOperationCreator,
        val docListFragmentFactory: MassPassagesDocListFragmentFactory,
    ) : MassPassagesExecutionType

    /**
     * Документам добавляются указанные решения или задачи каждый-каждому.
     *
     * @property docs Список документов, каждому из которых будут добавлены указанные решения или задачи.
     * @property docListFragmentFactory Фабрика фрагмента, показывающего список документов с указанием результата выдачи each-to-each.
     */
    @Parcelize
    data class ByDocs(
        val docs: List<MassPassagesDocModel>,
        val docListFragmentFactory: MassPassagesDocListFragmentFactory?,
    ) : MassPassagesExecutionType
}
