package ru.gardetra.sbis.contractors_card.purchaselicense

/**
 * Слушатель нажатия на кнопку возврата с заглушки покупки лицензии.
 */
interface PurchaseLicenseBackListener {

    /** Нажата кнопка возврата. */
    fun onBackClick()
}
