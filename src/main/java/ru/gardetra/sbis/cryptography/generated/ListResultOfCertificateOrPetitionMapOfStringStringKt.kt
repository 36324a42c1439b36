package ru.gardetra.sbis.cryptography.generated
