/*
 * Immutable holder for one string value, converted to and from JSON in CustomModelJson.
 */
package CyveLio

data class CustomModel(
    val customModel: String
)
