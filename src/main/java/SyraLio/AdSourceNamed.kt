/*
 * Exposes one nullable ad source name for implementers to supply.
 */
package SyraLio

interface AdSourceNamed {
    val adSourceName: String?
}
