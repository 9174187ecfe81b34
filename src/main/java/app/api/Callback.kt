/*
 * Generic single-method contract for handing a value of type T to a consumer.
 */
package app.api

interface Callback<T> {
    fun accept(data: T)
}
