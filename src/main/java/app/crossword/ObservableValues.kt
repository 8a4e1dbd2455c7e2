/*
 * Extension properties that map reads and writes of value onto get() and set() of the data-binding
 * observables, so each write still notifies their observers.
 */
package app.crossword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

// Kotlin property access to the data-binding observables, as the loaders of this package read and
// write them (`flag.value = true`).
internal var ObservableBoolean.value: Boolean
    get() = get()
    set(value) = set(value)

internal var ObservableInt.value: Int
    get() = get()
    set(value) = set(value)

/**
 * Typed T? because an ObservableField can hold null.
 */
internal var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)
