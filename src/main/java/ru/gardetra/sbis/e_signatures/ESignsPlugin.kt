package ru.gardetra.sbis.e_signatures
