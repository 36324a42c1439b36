package ru.gardetra.sbis.manage_features.data

/**
 * Получение значения облачной фичи.
 */
class GetValueInteractor(private val dataSource: DataSource) {

    /** Значение фичи [featureName] для клиента [clientId] и пользователя [userId]; пустое, если его нет. */
    fun getValue(featureName: String, clientId: Int, userId: Int): String =
        dataSource.getValue(featureName, clientId, userId).orEmpty()
}
