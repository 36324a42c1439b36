package ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts

/**
 * Contract for a host that keeps the fab identified by fabId.
 */
interface FabKeeper {

    val fabId: Int

    fun forceChangeHidden(hide: Boolean)

    /**
     * Если не null, производится замена стандартного обработчика нажатий
     * */
    fun setFabClickListener(navigationFabClickListener: (() -> Unit)?)

}
