package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item

import javax.inject.Inject
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item.ListMapper
import ru.gardetra.sbis.cryptography.generated.UesPetition

/**
 * Маппер данных списка заявлений в данные для отображения в карточках.
 *
 * @see [CryopSelection2PetitionItemBinding] для разметки карточки
 * @see [PetitionsListFragment] где используется маппер
 * @see [ListMapper] для базовой реализации
 */
internal class PetitionsListMapper @Inject constructor() : ListMapper<UesPetition, PetitionItemData>() {

    private val itemLayoutId: Int = R.layout.cryop_selection2_petition_item

    override fun getItemLayoutId(): Int = itemLayoutId

    /**
     * Преобразование заявления в данные для отображения в строке списка.
     * Выбрать можно только заявление с непустым URL.
     *
     * @param isSelectable  признак возможности выбора
     * @param optionHandler обработчик опций элемента
     *
     * @return данные для отображения в строке
     */
    override fun UesPetition.toItemData(
        isSelectable: Boolean,
        optionHandler: (EntityListOption<UesPetition>) -> Unit
    ): PetitionItemData {
        // Only narrows the caller's flag: a null, empty or blank url such as "  " makes the item
        // unselectable even when isSelectable is true. A url never makes an item selectable when
        // the flag is false.
        return PetitionItemData(this, isSelectable && !uRL.isNullOrBlank())
    }
}
