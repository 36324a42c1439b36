package ru.gardetra.sbis.statement_documents

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementFragment
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фабрика для создания карточки специализированного редактора заявлений.
 * Умеет создавать фрагмент карточки заявления по моделе из фреймворка Документопоток.
 */
@Parcelize
class StatementDocumentsCardFactory : AppliedDocCardFactory {

    /**
     * Тип открывалки.
     */
    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    /**
     * Поддерживаемые типы документов.
     */
    override val supportedDocTypes: Set<String>
        get() = PersonalDocumentType.applications

    /**
     * Создание фрагмента карточки заявления по модели.
     */
    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        // Cards opened through this factory are always in View mode and never in Create mode.
        val viewType = config.docModel.getViewType()
        return StatementFragment.createFragment(viewType)
    }

    // PRIVATE FUNCTION
    // =================================================================================================================

    /**
     * Возвращает данные открываемой карточке заявления по объекту из фреймворка Документопоток.
     *
     * @return Модель редактора.
     * @see ViewType.View
     */
    private fun DocModel.getViewType(): ViewType.View {
        // DocData supplies its own active event. DefaultDocModel takes the document and event from
        // DocumentOpenArgs in customArgs. Any other model opens with no event.
        return when (this) {
            is DocData -> ViewType.View(docUuid, activeEvent)
            is DefaultDocModel -> {
                val args = customArgs as? DocumentOpenArgs
                // Without DocumentOpenArgs it falls back to the model's docUuid and a null event.
                if (args == null) ViewType.View(docUuid, null)
                else ViewType.View(args.documentUuid, args.eventUuid)
            }
            else -> ViewType.View(docUuid, null)
        }
    }
}
