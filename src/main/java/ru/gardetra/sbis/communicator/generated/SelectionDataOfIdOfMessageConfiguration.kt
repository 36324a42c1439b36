package ru.gardetra.sbis.communicator.generated
