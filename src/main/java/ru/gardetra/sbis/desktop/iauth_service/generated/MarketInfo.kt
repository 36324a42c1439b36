package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Данные о маркете сервисов.
 *
 * @param actualVersion версия установленной программы
 * @param link ссылка для установки/обновления программы
 * @param name название сервиса, который открывается во внешнем приложении
 * @param icon путь к иконке, которая будет показана в маркете сервисов.
 */
@Keep
public data class MarketInfo(
    public var actualVersion: String? = null,
    public var link: String? = null,
    public var name: String = "",
    public var icon: String = ""
)
