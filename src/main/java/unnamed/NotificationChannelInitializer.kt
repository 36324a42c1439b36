package unnamed

/**
 * Точка подготовки к созданию каналов уведомлений: вызывается перед [NotificationChannelBuilder], своих действий
 * не имеет.
 */
object NotificationChannelInitializer {

    /** @SelfDocumented */
    @JvmStatic
    fun initialize() = Unit
}
