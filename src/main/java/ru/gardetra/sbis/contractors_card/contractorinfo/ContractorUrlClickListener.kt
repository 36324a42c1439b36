package ru.gardetra.sbis.contractors_card.contractorinfo

/**
 * The interceptor asks this before its own path checks.
 */
internal interface ContractorUrlClickListener {
    /**
     * Вызывается при нажатии на url.
     * @return true если событие было обработано интерфейсом и [WebViewer] не необходимо проставлять игнорирование
     */
    fun onUrlClick(url: String) : Boolean
}
