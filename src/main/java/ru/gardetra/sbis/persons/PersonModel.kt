package ru.gardetra.sbis.persons

/**
 * Модель персоны без данных.
 */
class PersonModel : IPersonModel
