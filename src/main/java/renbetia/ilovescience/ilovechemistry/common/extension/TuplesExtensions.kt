/*
 * Gives same-typed Pair, Triple and Quadruple list-style iteration, and Quadruple positional
 * access. Each helper copies the components into a new list in declaration order, so actions see
 * first, second, third, then fourth, with indexes counting from 0.
 */
package renbetia.ilovescience.ilovechemistry.common.extension

inline fun <T> Pair<T, T>.forEach(action: (T) -> Unit): Unit {
    for (element in listOf(this.first, second)) action(element)
}

inline fun <T> Pair<T, T>.forEachIndexed(action: (Int, T) -> Unit): Unit {
    var index = 0
    for (item in listOf(first, second)) action(index++, item)
}

inline fun <T> Triple<T, T, T>.forEach(action: (T) -> Unit): Unit {
    for (element in listOf(first, second, third)) action(element)
}

inline fun <T> Triple<T, T, T>.forEachIndexed(action: (Int, T) -> Unit): Unit {
    var index = 0
    for (item in listOf(first, second, third)) action(index++, item)
}

inline fun <T> Quadruple<T, T, T, T>.forEachIndexed(action: (Int, T) -> Unit): Unit {
    var index = 0
    for (item in listOf(first, second, third, fourth)) action(index++, item)
}

inline fun <T> Quadruple<T, T, T, T>.forEach(action: (T) -> Unit): Unit {
    for (element in listOf(first, second, third, fourth)) action(element)
}

/**
 * Indexes 0 to 3 map to first through fourth; any other index throws IndexOutOfBoundsException
 * from the list.
 */
inline fun <T> Quadruple<T, T, T, T>.ith(index: Int): T = listOf(first, second, third, fourth)[index]

/**
 * Four values, like Pair and Triple.
 */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D) : java.io.Serializable
