/*
 * Produces the document-sum element from the RpDocument rather than the task model, sized to wrap
 * its content and laid out with document_card_legacy_item_money.
 */
package ru.gardetra.sbis.document.card.legacy.details

import java.math.RoundingMode
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.legacy.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.BaseEdoDescElementFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

/** Создатель данных [Money] для списка компонентов [DescElement]. */
class MoneyItemFactory(
    rpDocExtractor: (TaskCardFullModel) -> RpDocument
) : BaseEdoDescElementFactory<TaskCardFullModel>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId: Int = R.layout.document_card_legacy_item_money

    /**
     * A null sum gives null. Otherwise the value is cut to whole units toward zero, so 1234.99
     * becomes "1234" and -5.7 becomes "-5".
     */
    override fun createElementData(doc: TaskCardFullModel, rpDocument: RpDocument): Any? {
        return rpDocument.doc.summ
            ?.let { summ -> Money(
                // дробная часть суммы отбрасывается
                summ.setScale(0, RoundingMode.DOWN)
                    .toString()
            ) }
    }
}
