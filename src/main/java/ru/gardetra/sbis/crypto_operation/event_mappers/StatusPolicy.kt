package ru.gardetra.sbis.crypto_operation.event_mappers
