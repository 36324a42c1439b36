package ru.gardetra.sbis.formatter.money

/**
 * Функция для сокрещения чисел.
 * Дробная часть убирается.
 * @property money                  - сумма.
 * @property denominator            - знаменатель на который делится сумма для уменьшения.
 *
 * @return Int                      - число после пересчета.
 */
private fun cutOfDigit(
    money: Long,
    denominator: Int
) = (money / denominator).toInt()


/**
 * Функция для сокращения полученной суммы до размеров с которыми может работать приложение.
 * Пример.
 * Принимаем numbers = 123_123_123_123L.
 * Возвращаем result = 123_123 MILLION.
 */
@Suppress("unused")
fun trim(money: Long) =
    when {
        // Если меньше миллиона величина не меняется
        money < 1_000_000L -> money.toInt() to MoneyUnit.NONE
        // Если меньше миллиарда переводим в тысячи
        money < 1_000_000_000L -> cutOfDigit(
            money,
            1_000
        ) to MoneyUnit.THOUSAND
        // Если меньше триллиона переводим в миллионы
        money < 1_000_000_000_000L -> cutOfDigit(
            money,
            1_000_000
        ) to MoneyUnit.MILLION
        // Если меньше квадрилиона переводим в миллиарды
        money < 1_000_000_000_000_000L -> cutOfDigit(
            money,
            1_000_000_000
        ) to MoneyUnit.BILLION
        // Если больше нужно добавлять новые разряды
        else -> money.toInt() to MoneyUnit.NONE
    }
