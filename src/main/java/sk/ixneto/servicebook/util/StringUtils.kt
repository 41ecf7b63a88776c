/*
 * Drops everything from the last dot onward, so "a.b.c" becomes "a.b".
 */
package sk.ixneto.servicebook.util

fun String.getNameWithoutExtension(): String {
    var result = this

    val lastDot = lastIndexOf('.')
    if (lastDot != -1) {
        result = substring(0, lastDot)
    }

    return result
}
